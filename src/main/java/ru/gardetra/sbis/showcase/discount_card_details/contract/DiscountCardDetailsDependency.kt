package ru.gardetra.sbis.showcase.discount_card_details.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.declaration.feature.referral_details.ReferralDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_share.ui.ReferralShareContentCreatorProvider
import ru.obnera.models.model.discountcard.DiscountCardNumberModel
import ru.obnera.models.model.discountcard.DiscountCardPhotoEditModel
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости экрана деталей дисконтной карты от других фич.
 */
interface DiscountCardDetailsDependency :
    ReferralCardDetailsContentCreatorProvider,
    ReferralShareContentCreatorProvider,
    ReferralDetailsFragmentProvider,
    ViewerSliderIntentFactory {

    /** Карточка компании, null если фича карточки не подключена. */
    fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment?

    /** Экран номера дисконтной карты, null если фича не подключена. */
    fun getDiscountCardNumberFragment(discountCardNumberModel: DiscountCardNumberModel): Fragment?

    /** Экран сохранения новой карты, null если фича не подключена. */
    fun getDiscountCardSaverFragmentForCreateNewCard(id: Long): Fragment?

    /** Экран замены фото карты, null если фича не подключена. */
    fun getDiscountCardSaverFragmentForEditCardPhoto(cardToEdit: DiscountCardPhotoEditModel): Fragment?
}
