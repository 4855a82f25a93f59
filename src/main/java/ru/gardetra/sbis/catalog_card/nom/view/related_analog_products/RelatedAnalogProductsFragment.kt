/*
 * Shows a panel of related or analog products inside a parent movable container and turns the
 * panel's events into fragment results. onCreateView reads the type and model from the arguments,
 * feeds them to a new RelatedAnalogProductsPanelView and registers this fragment as the panel's
 * action handler. Clicks and list updates go to sendResult, which posts them under the caller's
 * request key. A delete first shows a yes/no dialog, and the confirmation comes back through
 * onContentAction, which removes the product from the panel.
 */
package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentResult.ClickProduct
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentResult.UpdateProductsList
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.ProductModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsPanelAction
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsPanelView
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsType
import ru.gardetra.sbis.catalog_common.getButtonModelWithDefaultAction
import ru.gardetra.sbis.catalog_common.showConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Фрагмент для создания контейнера аналогов.
 *
 * @see RelatedAnalogProductsFragmentContract
 *
 * @see RelatedAnalogProductsPanelView
 */
internal class RelatedAnalogProductsFragment : Fragment(), RelatedAnalogProductsPanelAction,
    ContentActionHandler {

    /**
     * Resolved once, on first use. It is null when the parent fragment is not a
     * ContainerMovableDelegate, and then the scroll provider is simply not registered.
     */
    private val containerMovableDelegate by lazy {
        parentFragment as? ContainerMovableDelegate
    }

    /**
     * Assigned only in onCreateView, so onContentAction relies on the view having been created
     * before any confirmation arrives.
     */
    private lateinit var relatedAnalogProductsPanelView: RelatedAnalogProductsPanelView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stretches the hosting container to full width. Assigning layoutParams back makes the
        // container apply the changed width.
        container?.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).let { lyParams ->
                lyParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lyParams
            }
        }

        return RelatedAnalogProductsPanelView(requireContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // The !! requires that the arguments hold both parcelables, as createFragment always
            // puts them.
            val relatedAnalogProductsType =
                requireArguments().getParcelableUniversally(TYPE_KEY, RelatedAnalogProductsType::class.java)!!
            setType(relatedAnalogProductsType)

            val relatedAnalogProductsModel =
                requireArguments().getParcelableUniversally(MODEL_KEY, RelatedAnalogProductsModel::class.java)!!
            setData(relatedAnalogProductsModel)
            // Inside apply, plain this is the panel, so the fragment is named explicitly as the
            // action handler.
            setActions(this@RelatedAnalogProductsFragment)
        }.also { panelView ->
            relatedAnalogProductsPanelView = panelView
            // The container gets the panel itself as its scroll view, so scrolling inside the
            // panel works with moving the container.
            containerMovableDelegate?.setCurrentScrollViewProvider { panelView }
        }
    }

    /**
     * dismiss is false, so the panel stays open while the caller receives each list change.
     */
    override fun updateProductList(type: RelatedAnalogProductsType, products: List<ProductModel>) {
        sendResult(
            UpdateProductsList(
                type,
                products
            ),
            false
        )
    }

    override fun clickProduct(product: ProductModel) {
        // Uses the default dismiss of true, so a click both reports the product and closes the
        // parent dialog.
        sendResult(ClickProduct(product))
    }

    override fun deleteProduct(product: ProductModel) {
        showAlertDialogRemoveProduct(product)
    }

    /**
     * The product is packed under the same key as the confirm button id, so onContentAction can
     * read it back with that one key.
     */
    private fun showAlertDialogRemoveProduct(productModel: ProductModel) {
        showConfirmationDialog(
            fragment = this,
            tag = PRODUCT_REMOVE_DIALOG_TAG,
            title = getString(R.string.catalog_card_remove_product_dialog_title),
            buttons = {
                listOf(
                    getButtonModelWithDefaultAction(
                        ru.gardetra.sbis.catalog_common.R.string.catalog_common_no_action,
                        isPrimary = false
                    ),
                    ButtonModel(
                        id = CONFIRM_PRODUCT_REMOVE_KEY,
                        textRes = ru.gardetra.sbis.catalog_common.R.string.catalog_common_yes_action,
                        isPrimary = true,
                    )
                )
            },
            bundle = listOf(CONFIRM_PRODUCT_REMOVE_KEY to productModel)
        )
    }

    /**
     * Only the confirm button is handled. Any other id, a null bundle or a bundle without a
     * product leaves the panel unchanged.
     */
    override fun onContentAction(actionId: String, data: Bundle?) {
        if (actionId == CONFIRM_PRODUCT_REMOVE_KEY) {
            data?.getParcelableUniversally(CONFIRM_PRODUCT_REMOVE_KEY, ProductModel::class.java)?.apply {
                relatedAnalogProductsPanelView.removeProduct(this)
            }
        }
    }

    companion object {

        /**
         * Argument key for the caller's request key, which sendResult reads when posting results.
         */
        private const val REQUEST_KEY = "REQUEST_KEY"

        private const val RESULT_KEY = "RESULT_KEY"

        private const val CONFIRM_PRODUCT_REMOVE_KEY = "CONFIRM_PRODUCT_REMOVE_KEY"

        private const val PRODUCT_REMOVE_DIALOG_TAG = "PRODUCT_REMOVE_DIALOG_TAG"

        private const val TYPE_KEY = "TYPE_KEY"

        private const val MODEL_KEY = "MODEL_KEY"

        /**
         * Builds the fragment with its only inputs stored as arguments, so they survive
         * re-creation and onCreateView can read them.
         */
        fun createFragment(
            requestKey: String,
            type: RelatedAnalogProductsType,
            model: RelatedAnalogProductsModel
        ): RelatedAnalogProductsFragment =
            RelatedAnalogProductsFragment().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_KEY, requestKey)
                    putParcelable(TYPE_KEY, type)
                    putParcelable(MODEL_KEY, model)
                }
            }

        /**
         * The !! throws if the bundle was not produced by sendResult, which stores the result
         * under RESULT_KEY.
         */
        fun extractResult(data: Bundle):
                RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentResult =
            data.getParcelableUniversally(
                RESULT_KEY,
                RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentResult::class.java
            )!!
    }

    /**
     * Posts to the parent fragment's parentFragmentManager, the manager that holds the parent
     * dialog, where the caller listens with the request key. With no parent fragment nothing is
     * sent.
     */
    private fun sendResult(
        data: RelatedAnalogProductsFragmentContract.RelatedAnalogProductsFragmentResult,
        dismiss: Boolean = true
    ) {
        parentFragment?.parentFragmentManager?.setFragmentResult(
            requireArguments()
                .getString(REQUEST_KEY)!!,
            bundleOf(
                RESULT_KEY to data
            )
        )
        // Closes only when the parent is a DialogFragment whose dialog is an AppCompatDialog;
        // otherwise the panel stays visible.
        if (dismiss) {
            (parentFragment as? DialogFragment)?.dialog?.let {
                it as? AppCompatDialog
            }?.dismiss()
        }
    }
}
