package ru.gardetra.sbis.showcase.discount_card_details.contract.internal

import java.util.UUID
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.design.view.bonus.BonusCardViewModel
import ru.obnera.models.model.CameraCardStage
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Роутер экрана деталей дисконтной карты.
 */
interface DiscountCardDetailsRouter {

    /** Закрыть экран. */
    fun back()

    /** Открыть ссылку добавления карты в кошелёк. */
    fun openWallet(gPayCardLink: String)

    /** Показать панель бонусов карты. */
    fun showBonusDetails(viewModel: BonusCardViewModel)

    /** Показать панель реферальной программы. */
    fun showReferralDetails(params: ReferralDetailsParams)

    /** Открыть карточку заведения [salePointUuid]. */
    fun toCompanyDetails(salePointUuid: UUID)

    /** Открыть редактирование номера карты [cardId]. */
    fun toEditCard(cardId: String)

    /** Открыть просмотр фото карты. */
    fun toPhotoViewer(args: ViewerSliderArgs)

    /** Поделиться реферальной ссылкой компании [companyUuid]. */
    fun toShareReferralLink(companyUuid: UUID)

    /** Сфотографировать сторону [cardSide] карты [cardId]. */
    fun toTakePhotoImage(cardId: String, cardSide: CameraCardStage)
}
