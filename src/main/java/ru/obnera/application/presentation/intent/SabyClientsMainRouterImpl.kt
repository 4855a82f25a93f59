/*
 * Routes the main screen's navigation requests by getting a fragment or content creator from the
 * injected dependency and passing it to addFragmentWithBackStack with the overlay container id and
 * a transition animation set. The catalog item details and receipt scan routes first look for a
 * fragment under a fixed tag and do nothing if one is already there. The debug settings route
 * clears the whole back stack before it adds its panel. Subclasses choose the concrete dependency
 * type through the DEPENDENCY parameter.
 */
package ru.obnera.application.presentation.intent

import androidx.fragment.app.FragmentManager
import ru.obnera.application.presentation.settings.BrandSettingsFragment
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import java.util.UUID
import ru.gardetra.sbis.common.R as CommonR

internal abstract class SabyClientsMainRouterImpl<DEPENDENCY : SabyClientsMainDependency>(
    private val dependency: DEPENDENCY,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), SabyClientsMainRouter {

    /**
     * Pops every back stack entry synchronously, because a null name with POP_BACK_STACK_INCLUSIVE
     * takes the whole stack. The pop runs only when allowPopBackStack() on the support fragment
     * manager returns true; otherwise the call does nothing.
     */
    override fun backInclusiveImmediate() {
        with(androidComponent.supportFragmentManager) {
            if (allowPopBackStack()) popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * Copies the four right-in/right-out resources and swaps in R.anim.nothing for the parts that
     * are turned off. The enter flag controls enter and popEnter, and the exit flag controls exit
     * and popExit. For example, withEnterAnim = false gives (nothing, exit, nothing, popExit), so
     * the screen appears at once but still slides out to the right.
     */
    fun createRightInRightOutAnimations(
        withEnterAnim: Boolean = true,
        withExitAnim: Boolean = true
    ): FragmentTransactionCustomAnimations {
        with(FragmentTransactionCustomAnimations.rightInRightOutAnimations) {
            return FragmentTransactionCustomAnimations(
                if (withEnterAnim) enter else R.anim.nothing,
                if (withExitAnim) exit else R.anim.nothing,
                if (withEnterAnim) popEnter else R.anim.nothing,
                if (withExitAnim) popExit else R.anim.nothing
            )
        }
    }

    override fun requestToUpdateReviewList() {
        // The qualified super call runs the default body that SabyClientsMainRouter declares.
        super<SabyClientsMainRouter>.requestToUpdateReviewList()
    }

    override fun showDebugSettingsFragment(sppUuid: UUID, companyName: String) {
        // Builds a movable panel that holds the brand settings screen and sizes its expanded
        // height to fit the content.
        val container = ContainerMovableFragment.Builder()
            .setContentCreator(BrandSettingsFragment.Creator(sppUuid, companyName))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .rootContainerContentDesc("main_screen_debug_tools_panel")
            .build()
        // The clear must run before the add. Because the pop is immediate, it finishes first, so
        // the new panel sits alone on an empty stack and is not popped with the old entries.
        backInclusiveImmediate()
        addFragmentWithBackStack(container, CommonR.id.overlay_container)
    }

    override fun showWebView(fullUrl: String) {
        addFragmentWithBackStack(
            dependency.getWebViewFragment(fullUrl),
            CommonR.id.overlay_container,
            createRightInRightOutAnimations()
        )
    }

    override fun toCatalogItemDetails(param: CatalogDetailsBy) {
        // Looks up the details fragment by its tag so that repeated requests, such as a double
        // tap, do not stack a second details screen.
        val detailsFragment =
            androidComponent.supportFragmentManager.findFragmentByTag(CATALOG_DETAILS_FRAGMENT_TAG)
        if (detailsFragment != null) return
        val intent = dependency.getCatalogItemDetailsFragment(param)
        addFragmentWithBackStack(
            intent,
            CommonR.id.overlay_container,
            createRightInRightOutAnimations(withEnterAnim = false),
            CATALOG_DETAILS_FRAGMENT_TAG
        )
    }

    override fun toCertificateDetails(certificateUuid: UUID, ownerUuid: UUID) {
        val contentCreator = dependency.getCertificateDetailsCreator(certificateUuid, ownerUuid)
        // Certificate details open in a movable panel without default header padding. No animation
        // set is passed here.
        addFragmentWithBackStack(
            ContainerMovableFragment.Builder()
                .setContentCreator(contentCreator)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setDefaultHeaderPaddingEnabled(false)
                .rootContainerContentDesc("main_screen_certificate_details_panel")
                .build(),
            CommonR.id.overlay_container
        )
    }

    override fun toChatFromPurchase(sabyGetOpenChatsParams: SabyGetOpenChatsParams) {
        val intent =
            dependency.createSabyGetChatsListHostFragment(sabyGetOpenChatsParams)
        addFragmentWithBackStack(
            intent,
            CommonR.id.overlay_container,
            FragmentTransactionCustomAnimations.fadeInFadeOutAnimations
        )
    }

    override fun toChatFromPush(crmChatParams: CRMConsultationParams) {
        addFragmentWithBackStack(
            dependency.createCRMConversationFragment(crmChatParams),
            CommonR.id.overlay_container,
            FragmentTransactionCustomAnimations.fadeInFadeOutAnimations
        )
    }

    override fun toNewsDetails(newsUuid: String) {
        addFragmentWithBackStack(
            dependency.getNewsCardFragment(newsUuid),
            CommonR.id.overlay_container,
            FragmentTransactionCustomAnimations(exit = R.anim.right_out, popExit = R.anim.right_out)
        )
    }

    override fun toPrestoTableOrder(params: PrestoTableOrderParams) {
        addFragmentWithBackStack(
            dependency.getPrestoTableOrderFragment(params),
            CommonR.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            "PRESTO_TABLE_HOST_FRAGMENT_TAG"
        )
    }

    override fun toPurchase(paramBy: PurchaseDetailsParamBy) {
        addFragmentWithBackStack(
            dependency.getPurchaseDetailsFragment(paramBy),
            CommonR.id.overlay_container,
            FragmentTransactionCustomAnimations(exit = R.anim.right_out, popExit = R.anim.right_out)
        )
    }

    override fun toReceiptScan(withEnterAnim: Boolean, strategy: ManualInputStrategy) {
        // This tag is used both for the duplicate lookup and when adding, so the two must stay
        // equal.
        val barcodeReaderFragmentTag = "CodeReaderFragment"
        val barcodeReaderFragment =
            androidComponent.supportFragmentManager.findFragmentByTag(barcodeReaderFragmentTag)
        if (barcodeReaderFragment != null) return
        // A null from the dependency means no scanner screen is available, and the request is
        // silently ignored.
        val codeReaderFragment = dependency.getCodeReaderFragment(strategy) ?: return
        with(FragmentTransactionCustomAnimations.bottomInBottomOutAnimations) {
            addFragmentWithBackStack(
                codeReaderFragment,
                CommonR.id.overlay_container,
                FragmentTransactionCustomAnimations(
                    enter = if (withEnterAnim) enter else R.anim.nothing,
                    exit = exit,
                    popEnter = if (withEnterAnim) popEnter else R.anim.nothing,
                    popExit = popExit
                ),
                barcodeReaderFragmentTag
            )
        }
    }

    override fun toReviewCreator(paramBy: PurchaseDetailsParamBy) {
        addFragmentWithBackStack(
            dependency.getReviewCreatorFragment(paramBy),
            CommonR.id.overlay_container,
            FragmentTransactionCustomAnimations(exit = R.anim.right_out, popExit = R.anim.right_out)
        )
    }

    override fun toReviewDetails(reviewUuid: UUID, reviewIdo: String) {
        addFragmentWithBackStack(
            dependency.getReviewDetailsFragment(reviewUuid, reviewIdo),
            CommonR.id.overlay_container,
            createRightInRightOutAnimations(withEnterAnim = false)
        )
    }

    companion object {

        /**
         * Shared by the duplicate lookup and the add call in toCatalogItemDetails.
         */
        private const val CATALOG_DETAILS_FRAGMENT_TAG = "CATALOG_DETAILS_FRAGMENT_TAG"

        const val AUTHORIZATION_PANEL_TAG = "AUTHORIZATION_PANEL_TAG"
    }
}
