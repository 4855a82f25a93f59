/*
 * Turns receipt-card actions into fragment navigation: going back, opening a product panel,
 * opening a related receipt and launching video monitoring. Each public method wraps its work in
 * runCommand from BaseRouter, whose lambda receives the fragment to act on. That fragment comes
 * from the LifecycleAttendant bound in init. Screens are keyed by tags and checked with
 * FragmentByTagFinder, so a repeated request for a screen that is already shown or pending does
 * nothing.
 */
package ru.gardetra.sbis.business.receipt.view.card

import androidx.fragment.app.Fragment

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.business.business_decl.LocalFeatures
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeatureConfiguration
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams
import ru.gardetra.sbis.business.common.ui.base.manageBy
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.utils.popLastBackStackState
import ru.gardetra.sbis.business.receipt.view.base.BaseRouter
import ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment
import ru.gardetra.sbis.common.util.FragmentByTagFinder
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo

class ReceiptRouter @Inject constructor(
    private val fragmentFinder: FragmentByTagFinder,
    private val receiptDependency: ReceiptDependency,
    @Named("isTablet") private val isTablet: Boolean,
    fragmentWrapper: LifecycleAttendant<out Fragment>
) : BaseRouter() {

    /**
     * Read from the dependency on first access only; because the tablet check below
     * short-circuits, a phone never triggers this read.
     */
    private val configuration: ReceiptFeatureConfiguration by lazy { receiptDependency.getFeatureConfiguration() }

    init {
        // Runs during construction, before any navigation method can be called, so each fragment
        // the wrapper delivers is passed to manageBy.
        fragmentWrapper.bind { manageBy(it) }
    }

    fun goBack() {
        runCommand { fragment, _ ->
            if (!fragment.parentFragmentManager.popLastBackStackState()) {
                fragment.activity?.supportFragmentManager?.popLastBackStackState()
            }
        }
    }

    fun showProductPanel(purchase: Purchase, productTag: String, listTag: String?, withNomenclature: Boolean) {
        runCommand { fragment, _ ->
            val childFragmentManager = fragment.childFragmentManager
            // A fixed tag per class allows at most one product panel per child manager, so a
            // second request while one is shown or pending is ignored.
            val tag = ProductPanelFragment::class.java.canonicalName!!
            if (!fragmentFinder.hasAlreadyFragmentOrPendingTransactionWithTag(childFragmentManager, tag)) {
                val productPanelFragmentCreator = ProductPanelFragment.Creator(purchase, withNomenclature)
                // Both conditions are needed: a tablet with supportTabletPanel false still gets
                // the bottom sheet. The tablet dialog is anchored to productTag, and listTag may
                // be null.
                val fragmentToShow: BaseContainerDialogFragment = if (isTablet && configuration.supportTabletPanel) {
                    TabletContainerDialogFragment()
                        .setVisualParams(
                            VisualParamsBuilder()
                                .horizontalMargin()
                                .autoAnchor(productTag, listTag = listTag)
                                .fixedWidth(R.dimen.receipt_tablet_product_panel_width)
                                .build()
                        )
                        .setContentCreator(productPanelFragmentCreator)
                } else {
                    ContainerBottomSheet()
                        .instant(false)
                        .setContentCreator(productPanelFragmentCreator)
                }

                // The dialog is already built above; the lambda just returns it.
                showDialog(
                    childFragmentManager,
                    tag
                ) { fragmentToShow }
            }
        }
    }

    fun showRelatedCheck(saleId: String, params: ReceiptParams, amount: Double?) {
        runCommand { fragment, _ ->
            if (fragment.isAdded) {
                // Including saleId lets receipts for different sales stack while blocking a
                // duplicate of the same one; for example, sale "42" yields a tag ending in ".42".
                val tag = ReceiptFragment::class.java.canonicalName + "." + saleId
                val masterDetail = fragment.findParentFragment(MasterDetailFragment::class.java)
                // A missing toggle service counts as off, which selects the externalUuid variant
                // and discards amount.
                val isFeatureActivated = receiptDependency
                    .localFeatureToggleService
                    ?.isFeatureActivated(LocalFeatures.NEW_RECEIPT_CLOUD_DATA_SOURCE.id)
                    ?: false

                // Inside a master-detail screen the receipt goes into that screen's child manager,
                // placed in the current fragment's container. Otherwise it goes into the
                // fragment's parent manager without an explicit container.
                if (masterDetail != null) {
                    if (!fragmentFinder.hasAlreadyFragmentOrPendingTransactionWithTag(
                            masterDetail.childFragmentManager,
                            tag
                        )
                    ) {
                        val receiptFragment = if (isFeatureActivated) {
                            ReceiptFragment.newInstance(
                                saleId = saleId,
                                params = params,
                                addToBackStack = true,
                                purchaseFormsTotalAmount = amount
                            )
                        } else {
                            ReceiptFragment.newInstance(
                                externalUuid = saleId,
                                params = params,
                                addToBackStack = true
                            )
                        }

                        showNewScreenFromRightToLeft(
                            fragmentMgr = masterDetail.childFragmentManager,
                            fragment = receiptFragment,
                            tag = tag,
                            clearBackStack = !isTablet,
                            containerId = fragment.id
                        )
                    }
                } else {
                    // This branch repeats the fragment choice above but checks the tag and shows
                    // the receipt through the parent manager.
                    val fm = fragment.parentFragmentManager
                    if (!fragmentFinder.hasAlreadyFragmentOrPendingTransactionWithTag(fm, tag)) {
                        val receiptFragment = if (isFeatureActivated) {
                            ReceiptFragment.newInstance(
                                saleId = saleId,
                                params = params,
                                addToBackStack = true,
                                purchaseFormsTotalAmount = amount
                            )
                        } else {
                            ReceiptFragment.newInstance(
                                externalUuid = saleId,
                                params = params,
                                addToBackStack = true
                            )
                        }

                        showNewScreenFromRightToLeft(
                            fragmentMgr = fm,
                            fragment = receiptFragment,
                            tag = tag,
                            clearBackStack = !isTablet
                        )
                    }
                }
            }
        }
    }

    fun showVideoMonitoring(
        cameras: List<CameraInfo>,
        saleCompanyId: Int,
        toolbarTitle: String,
        toolbarSubtitle: String
    ) {
        // When videoMonitoringFeature is null nothing is launched. The company id is passed as a
        // string affiliation, and the screen opens in R.id.container of the parent manager.
        runCommand { fragment, _ ->
            receiptDependency.videoMonitoringFeature?.launch(
                context = fragment.requireContext(),
                fragmentManager = fragment.parentFragmentManager,
                containerId = R.id.container,
                affiliation = CameraAffiliation.ofCompany(saleCompanyId.toString()),
                cameras = cameras,
                contextToolbarTitle = toolbarTitle,
                contextToolbarSubtitle = toolbarSubtitle
            )
        }
    }
}
