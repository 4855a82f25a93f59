/*
 * Carries out navigation for the catalog item details screen on phones. Embedded lists are
 * obtained from CatalogItemDetailsDependency and added into fixed containers of this feature
 * through the child fragment manager of the current fragment. Each list is added only while its
 * container is still empty. Link sharing and order messages instead open in the common overlay
 * container through the activity fragment manager, with a back stack entry. Results go back to
 * other screens through the FragmentManager result API.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.router

import androidx.core.os.bundleOf

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.NomenclatureBindingModel
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareLink
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

internal class CatalogItemDetailsPhoneRouter(
    private val dependency: CatalogItemDetailsDependency,
    androidComponent: AndroidComponent,
) : AbstractRouter(androidComponent), CatalogItemDetailsRouter {

    override fun back() {
        popBackPressed()
    }

    override fun setFragmentResult(resultKey: String, isAdded: Boolean) {
        // The Bundle stores the flag under the same key that names the result, so a listener for
        // resultKey reads it with that key as well. For example, setFragmentResult("k", true)
        // delivers the bundle {k=true} to the listeners of "k".
        androidComponent.supportFragmentManager.setFragmentResult(resultKey, bundleOf(resultKey to isAdded))
    }

    override fun shareLink(link: String) {
        // The single link is wrapped into a one-element list for the share parameters.
        val params = SbisLinkShareParams(listOf(SbisLinkShareLink(link)))
        val linkShareContentCreator = dependency.getLinkShareContentCreator(params)
        // The share content is hosted in a movable panel whose expanded height fits its content.
        // The cast narrows the built object to ContainerMovableFragment.
        val fragment = ContainerMovableFragment.Builder()
            .setContentCreator(linkShareContentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build() as ContainerMovableFragment
        // Unlike toOrderMessageFragment, no fragment with this tag is looked up first, so each
        // call adds another panel.
        addFragmentWithBackStack(
            fragmentManager = androidComponent.supportFragmentManager,
            fragment = fragment,
            tag = SHARE_LINK_FRAGMENT_TAG,
            containerId = R.id.overlay_container
        )
    }

    override fun showAccountingCharacteristicsList(params: AccountingCharacteristicsParams) {
        // When there is no current fragment, the ?. chain makes the whole call do nothing.
        androidComponent.fragment?.childFragmentManager?.apply {
            val containerId = ru.gardetra.sbis.catalog_item_details.R.id.catalog_item_details_accounting_characteristics_container
            // Checking the container first keeps one child per container: a second call leaves the
            // fragment that is already there in place.
            if (findFragmentById(containerId) == null) {
                addFragment(
                    fragmentManager = this,
                    fragment = dependency.getAccountingCharacteristicsFragment(params),
                    containerId = containerId,
                )
            }
        }
    }

    override fun showAnalogsList(params: AdditionalNomenclaturesParams) {
        androidComponent.fragment?.childFragmentManager?.apply {
            // Analogs and related products use the same provider method and differ only in their
            // params and target container.
            val containerId = ru.gardetra.sbis.catalog_item_details.R.id.catalog_item_details_analogs_container
            if (findFragmentById(containerId) == null) {
                addFragment(
                    fragmentManager = this,
                    fragment = dependency.getAdditionalNomenclaturesFragment(params),
                    containerId = containerId,
                )
            }
        }
    }

    override fun showEditNomenclatureList(model: NomenclatureBindingModel, params: CatalogDetailsBy.RecordModel) {
        androidComponent.fragment?.childFragmentManager?.apply {
            val containerId = ru.gardetra.sbis.catalog_item_details.R.id.catalog_item_details_edit_nomenclature_container
            if (findFragmentById(containerId) == null) {
                val fragment = dependency.getEditNomenclatureFragment(model, params)
                // The provider may return null, in which case the container stays empty.
                if (fragment != null) {
                    addFragment(
                        fragmentManager = this,
                        fragment = fragment,
                        containerId = containerId,
                    )
                }
            }
        }
    }

    override fun showModifierList(params: ModifierListParams) {
        androidComponent.fragment?.childFragmentManager?.apply {
            val containerId = ru.gardetra.sbis.catalog_item_details.R.id.catalog_item_details_modifier_list_container
            if (findFragmentById(containerId) == null) {
                addFragment(
                    fragmentManager = this,
                    fragment = dependency.getModifierListFragment(params),
                    containerId = containerId,
                )
            }
        }
    }

    override fun showRelatedProductList(params: AdditionalNomenclaturesParams) {
        androidComponent.fragment?.childFragmentManager?.apply {
            val containerId = ru.gardetra.sbis.catalog_item_details.R.id.catalog_item_details_related_products_container
            if (findFragmentById(containerId) == null) {
                addFragment(
                    fragmentManager = this,
                    fragment = dependency.getAdditionalNomenclaturesFragment(params),
                    containerId = containerId,
                )
            }
        }
    }

    override fun toOrderMessageFragment(params: OrderMessageParams) {
        // The lookup is by tag in the activity manager, so while an order message screen is open,
        // a second request is ignored. This tag string must match the one passed to
        // addFragmentWithBackStack below.
        if (androidComponent.supportFragmentManager.findFragmentByTag("ORDER_MESSAGE_FRAGMENT_TAG") != null) return
        addFragmentWithBackStack(
            fragmentManager = androidComponent.supportFragmentManager,
            fragment = OrderMessageFragment.newInstance(params),
            containerId = R.id.overlay_container,
            tag = "ORDER_MESSAGE_FRAGMENT_TAG"
        )
    }

    private companion object {
        /**
         * The tag under which the share panel is added to the overlay container.
         */
        const val SHARE_LINK_FRAGMENT_TAG = "SHARE_LINK_FRAGMENT_TAG"
    }
}
