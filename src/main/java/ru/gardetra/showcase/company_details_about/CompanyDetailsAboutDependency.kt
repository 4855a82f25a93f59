/*
 * Fulfils the about screen's contract by looking up a provider on the CompanyDetailsAboutPlugin
 * object at each call. It takes that provider's value with get() and delegates with the arguments
 * unchanged. Nothing is cached here, so the caller gets whatever a provider yields at call time.
 * Return types are inferred from the delegated calls and must match the contract.
 */
package ru.gardetra.showcase.company_details_about

import android.content.Context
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
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Зависимости экрана "О компании": передаёт каждый вызов фиче, подключённой к [CompanyDetailsAboutPlugin].
 * Необязательные фичи (карточка компании, меню-чипсы) дают null, если их нет.
 */
internal class CompanyDetailsAboutDependency :
    ru.gardetra.showcase.company_details_about.contract.CompanyDetailsAboutDependency {

    override fun getBeautyMasterDetailsFragment(params: QueueDetailsParams) =
        CompanyDetailsAboutPlugin.queueDetailsFragmentProvider.get().getBeautyMasterDetailsFragment(params)

    override fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy) =
        CompanyDetailsAboutPlugin.catalogItemDetailsFragmentProvider.get().getCatalogItemDetailsFragment(paramBy)

    /**
     * The safe calls give null both when companyDetailsFragmentProvider is null and when its get()
     * returns null, which matches the contract's Fragment? result.
     */
    override fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy) =
        CompanyDetailsAboutPlugin.companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(companyDetailsParamBy)

    override fun getCompanyDetailsMapFragment(params: CompanyDetailsMapParams) =
        CompanyDetailsAboutPlugin.companyDetailsMapFragmentProvider.get().getCompanyDetailsMapFragment(params)

    override fun getGalleryFragment(params: GalleryParams) =
        CompanyDetailsAboutPlugin.galleryFragmentProvider.get().getGalleryFragment(params)

    override fun getOrderFlowHostFragment(params: OrderFlowParams) =
        CompanyDetailsAboutPlugin.orderFlowHostFragmentProvider.get().getOrderFlowHostFragment(params)

    /**
     * Despite its name, the contract types this result as ContentCreatorParcelable, not Fragment.
     */
    override fun getPromocodeDetailsFragment(params: PromocodeDetailsParams) =
        CompanyDetailsAboutPlugin.promocodeDetailsFragmentProvider.get().getPromocodeDetailsFragment(params)

    /**
     * A creator defers the screen: the fragment is built only when createFragment is called on the
     * result.
     */
    override fun getReferralDetailsContentCreator(params: ReferralDetailsParams) =
        CompanyDetailsAboutPlugin.referralDetailsFragmentProvider.get().getReferralDetailsContentCreator(params)

    override fun getReviewDetailsFragment(reviewUuid: UUID, reviewIdo: String, titleAction: ReviewDetailsTitleAction) =
        CompanyDetailsAboutPlugin.reviewDetailsFragmentProvider.get().getReviewDetailsFragment(reviewUuid, reviewIdo, titleAction)

    override fun getReferralShareContentCreator(companyUuid: UUID) =
        CompanyDetailsAboutPlugin.referralShareContentCreatorProvider.get().getReferralShareContentCreator(companyUuid)

    /**
     * The only member that needs a Context, and the only one producing an Intent instead of a
     * screen or creator.
     */
    override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs) =
        CompanyDetailsAboutPlugin.viewerSliderIntentFactory.get().createViewerSliderIntent(context, args)

    /**
     * Same null rule as getCompanyDetailsFragment: null when the chips menu provider is missing or
     * yields null.
     */
    override fun getFolderListPanelContentCreator(params: FolderListPanelParams) =
        CompanyDetailsAboutPlugin.chipsMenuFragmentProvider?.get()?.getFolderListPanelContentCreator(params)
}
