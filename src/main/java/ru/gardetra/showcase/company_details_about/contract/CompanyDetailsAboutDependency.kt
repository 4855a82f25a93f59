package ru.gardetra.showcase.company_details_about.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Экраны других фич, которые открывает экран "О компании".
 */
interface CompanyDetailsAboutDependency {

    /** @SelfDocumented */
    fun getBeautyMasterDetailsFragment(params: QueueDetailsParams): Fragment

    /** @SelfDocumented */
    fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy): Fragment

    /** Карточка компании; null, если фича карточки не подключена. */
    fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment?

    /** @SelfDocumented */
    fun getCompanyDetailsMapFragment(params: CompanyDetailsMapParams): Fragment

    /** @SelfDocumented */
    fun getGalleryFragment(params: GalleryParams): Fragment

    /** @SelfDocumented */
    fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment

    /** @SelfDocumented */
    fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable

    /** @SelfDocumented */
    fun getReferralDetailsContentCreator(params: ReferralDetailsParams): ContentCreatorParcelable

    /** @SelfDocumented */
    fun getReviewDetailsFragment(reviewUuid: UUID, reviewIdo: String, titleAction: ReviewDetailsTitleAction): Fragment

    /** @SelfDocumented */
    fun getReferralShareContentCreator(companyUuid: UUID): ContentCreatorParcelable

    /** @SelfDocumented */
    fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent

    /** Панель папок меню-чипсов; null, если фича меню-чипсов не подключена. */
    fun getFolderListPanelContentCreator(params: FolderListPanelParams): ContentCreatorParcelable?
}
