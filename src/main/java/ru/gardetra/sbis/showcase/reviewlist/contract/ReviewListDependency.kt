package ru.gardetra.sbis.showcase.reviewlist.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.chain.ui.ChainFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.review_purchase_chooser.ui.ReviewPurchaseChooserFragmentProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory

/**
 * Зависимости списка отзывов от других фич.
 */
interface ReviewListDependency :
    ReviewDetailsFragmentProvider,
    ChainFragmentProvider,
    AttachmentModelMapperFactory,
    ReviewPurchaseChooserFragmentProvider,
    PromocodeDetailsFragmentProvider {

    /** Карточка компании, null если фича карточки не подключена. */
    fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment?
}
