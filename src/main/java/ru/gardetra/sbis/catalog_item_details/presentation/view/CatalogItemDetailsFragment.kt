/*
 * Shows the details card for one catalog nomenclature item as a fragment that a presenter drives.
 * The fragment draws data, errors and cart state when the presenter calls it, and it passes cart,
 * share, back and dialog button events back to the presenter. A Dagger component, built lazily
 * from the parcelable CatalogDetailsBy argument, supplies the presenter, the router and the share
 * button. The view binding and the share button exist only between onCreateView and onDestroyView.
 * The router is attached in onStart and cleared in onStop, and the presenter's instance UUID goes
 * through the state bundle so it survives recreation.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.math.BigDecimal

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureHeaderModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_item_details.CatalogItemDetailsPlugin
import ru.gardetra.sbis.catalog_item_details.R
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsViewContract
import ru.gardetra.sbis.catalog_item_details.databinding.CatalogItemDetailsFragmentBinding
import ru.gardetra.sbis.catalog_item_details.di.CatalogItemDetailsComponentProvider
import ru.gardetra.sbis.catalog_item_details.di.view.CatalogItemDetailsViewComponent
import ru.gardetra.sbis.catalog_item_details.di.view.DaggerCatalogItemDetailsViewComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListActions
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.utils.extentions.getBooleanFromAttr
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

import timber.log.Timber

import ru.gardetra.sbis.common_catalog_items_design.R as RCommonCatalogItems
import ru.gardetra.sbis.design.R as RDesign

/**
 * Фрагмент карточки номенклатуры.
 */
class CatalogItemDetailsFragment :
    BasePresenterFragment<CatalogItemDetailsViewContract.View, CatalogItemDetailsViewContract.Presenter>(),
    CatalogItemDetailsViewContract.View, FragmentResultDelegateContract.View by FragmentResultDelegateImpl(),
    StatusBarColorKeeper, ConfirmationButtonHandler {

    //region Связанные с DI и параметрами
    private val paramBy: CatalogDetailsBy by lazy {
        // The argument is put in by newInstance. A fragment created without it fails here with a
        // NullPointerException from !! the first time paramBy is read, which is while the
        // component is being built.
        requireArguments().getParcelableUniversally(CATALOG_ITEM_DETAILS_PARAMS, CatalogDetailsBy::class.java)!!
    }

    /**
     * Built once per fragment instance on first use, from inject or createPresenter. It needs
     * requireActivity, so it cannot be touched before the fragment is attached.
     */
    private val component: CatalogItemDetailsViewComponent by lazy {
        DaggerCatalogItemDetailsViewComponent.builder()
            .component(CatalogItemDetailsComponentProvider.getComponent(requireActivity().application))
            .androidComponent(this)
            .paramBy(paramBy)
            .build()
    }
    //endregion

    //region Views
    private var _binding: CatalogItemDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any view method called outside that
     * window throws a NullPointerException here.
     */
    private val binding get() = _binding!!

    /**
     * Obtained from the component's dependency in onCreateView and released in onDestroyView.
     * While it is null, showCatalogNomenclatureData skips the share icon.
     */
    private var linkShareButton: View? = null
    //endregion

    //region Lifecycle Fragment
    override fun inject() = component.inject(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CatalogItemDetailsFragmentBinding.inflate(inflater, container, false)
        // The saved UUID and state reach the presenter before the result listener below is
        // registered.
        savedInstanceState?.let {
            parseSavedInstanceState(it)
        }
        linkShareButton = component.dependency.getLinkShareInvokerButton(requireContext())
        // The background follows the theme attribute: black when it marks the background as dark,
        // white otherwise.
        val backgroundColor = if (requireContext().getBooleanFromAttr(RDesign.attr.isBackgroundColorDark)) {
            Color.BLACK
        } else {
            Color.WHITE
        }
        binding.fragmentCatalogItemDetails.setBackgroundColor(backgroundColor)
        binding.catalogItemDetailsCartButton.run {
            setOnCartButtonClickListener {
                presenter.onCartButtonClick()
            }
            setOnMinusButtonClickListener {
                // The buttons send a delta of -1 or +1 only. The count on the button changes only
                // when changeQuantity is called.
                presenter.onCartCountChangerClick(-1)
            }
            setOnPlusButtonClickListener {
                presenter.onCartCountChangerClick(+1)
            }
        }
        // Subscribes the presenter to fragment results under the modifier list key, through the
        // delegated FragmentResultDelegateImpl.
        val keys = listOf(presenter.modifierListFragmentResultKey)
        setResultListener(presenter, keys)
        return binding.root
    }

    /**
     * Dropping the references keeps a fragment that stays alive without its view, for example on
     * the back stack, from holding the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        linkShareButton = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The presenter's router proxy holds a real router only between onStart and onStop.
        presenter.routerProxy.setRouter(component.getRouter())
    }

    override fun onStop() {
        // Cleared before super.onStop, mirroring onStart, where the router is set after
        // super.onStart.
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the key that parseSavedInstanceState reads back in the next onCreateView.
        outState.putString(CATALOG_ITEM_DETAILS_SAVED_STATE_PARAMS, presenter.instanceUuid)
        super.onSaveInstanceState(outState)
    }

    override fun getPresenterView(): CatalogItemDetailsViewContract.View = this

    override fun createPresenter(): CatalogItemDetailsViewContract.Presenter = component.getPresenter()
    //endregion

    //region View
    override fun showLoadingError(messageTextId: Int) {
        // Resolves the resource and reuses the String overload, so both variants show the same
        // ACCENT informer.
        showLoadingError(getString(messageTextId))
    }

    override fun showLoadingError(messageText: String) {
        CatalogItemDetailsPlugin.globalInformerInterface.get().showGlobalInformer(
            InformerData(InformerType.ACCENT, messageText)
        )
    }

    override fun showServiceUnavailableErrorInformer() {
        CatalogItemDetailsPlugin.globalInformerInterface.get().showServiceUnavailableErrorInformer()
    }

    override fun showNetworkErrorMessage() {
        CatalogItemDetailsPlugin.globalInformerInterface.get().showNetworkErrorInformer()
    }

    override fun showLoadingProcess(show: Boolean) {
        binding.catalogItemDetailsLoadingProgress.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Title and message are joined with a single space into one dialog title, because
     * BaseContentProvider gets null as its second argument.
     */
    override fun showEmptyKitError() {
        requestShowConfirmationDialog(
            EMPTY_KIT_ALERT_DIALOG_CODE,
            "${getString(RCommonCatalogItems.string.common_catalog_items_design_empty_kit_error_title)} " +
                getString(RCommonCatalogItems.string.common_catalog_items_design_empty_kit_error_msg),
            RCommonCatalogItems.string.common_catalog_items_design_default_error_ok_button
        )
    }

    override fun showSelectingModifiersError(message: String) {
        requestShowConfirmationDialog(
            MODIFIER_DIALOG_CODE,
            message,
            RCommonCatalogItems.string.common_catalog_items_design_default_error_ok_button
        )
    }

    override fun setCartButtonVisible(isVisible: Boolean) {
        binding.catalogItemDetailsCartButton.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * hasPicture is false for a null or empty image list. The share icon is toggled by
     * isShareLinkAvailable only when the share button exists. Copy-link clicks go to
     * presenter.shareLink, and back clicks go through the activity's OnBackPressedDispatcher.
     */
    override fun showCatalogNomenclatureData(nomenclature: Nomenclature, isShareLinkAvailable: Boolean) {
        binding.catalogItemDetailsToolbar.run {
            title = nomenclature.name
            hasPicture = !nomenclature.imagesList.isNullOrEmpty()
            linkShareButton?.let { linkIconAvailable(isShareLinkAvailable, it) }
            onClickCopyLinkCallback = presenter::shareLink
            onClickBack { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
        binding.catalogItemDetailsImagesGallery.setupForReadOnly(nomenclature.imagesList)
        binding.catalogItemDetailsHeader.setData(NomenclatureHeaderModel(nomenclature.name))
        binding.catalogItemDetailsPriceBalance.setData(nomenclature)
        binding.catalogItemDetailsNomenclatureBody.setNomenclature(nomenclature)
    }

    override fun changeQuantity(quantity: Int) {
        binding.catalogItemDetailsCartButton.count = quantity
    }

    /**
     * Only the first character of the currency sign is passed. An empty sign gives null.
     */
    override fun changePrice(price: BigDecimal) {
        binding.catalogItemDetailsCartButton
            .setPrice(price, paramBy.currencySign.firstOrNull())
    }

    override fun setBackIconForCartButton() {
        binding.catalogItemDetailsCartButton.setCartButtonIconRes(RDesign.string.design_mobile_icon_btn_forward)
    }
    //endregion

    //region Implementation
    override fun onBackPressed(): Boolean {
        // A modifier list child that reports it cannot go back keeps the presenter from handling
        // back. With no such child, the default true lets the presenter handle it. The method
        // always returns true, so the press counts as consumed even when it was blocked.
        val canToBack = modifierListActionsFragment?.canToBack() ?: true
        if (canToBack) {
            presenter.onBackPressed()
        }
        return true
    }

    /**
     * Both dialogs offer only a YES button. YES dismisses the container only for the two known
     * dialog tags, CANCEL dismisses it for any tag, and other button ids are ignored.
     */
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        if (buttonId == ConfirmationButtonId.YES.toString()) {
            if (tag == MODIFIER_DIALOG_CODE.toString() || tag == EMPTY_KIT_ALERT_DIALOG_CODE.toString()) {
                sbisContainer.dismiss()
            }
        } else if (buttonId == ConfirmationButtonId.CANCEL.toString()) {
            sbisContainer.dismiss()
        }
    }
    //endregion

    //region helpers
    private val modifierListActionsFragment: ModifierListActions?
        get() = try {
            // Null when the container holds no fragment, or holds one that does not implement
            // ModifierListActions. An IllegalStateException from childFragmentManager, which it
            // throws when the fragment is not attached, is logged and also yields null.
            childFragmentManager.findFragmentById(R.id.catalog_item_details_modifier_list_container) as? ModifierListActions
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }

    private fun parseSavedInstanceState(savedInstanceState: Bundle) {
        // A missing UUID leaves the presenter's current value in place, but the whole bundle is
        // still passed to the presenter.
        savedInstanceState.getString(CATALOG_ITEM_DETAILS_SAVED_STATE_PARAMS)?.let { saveState ->
            presenter.instanceUuid = saveState
        }
        presenter.parseSavedInstanceState(savedInstanceState)
    }

    private fun requestShowConfirmationDialog(dialogCode: Int, title: String, positiveBtn: Int) {
        // Requests that arrive after the state is saved are dropped, not queued, so that error is
        // never shown.
        if (childFragmentManager.isStateSaved) {
            return
        }
        // The tag is the numeric code as a string, and onButtonClick compares it against the same
        // codes to decide whether to dismiss.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(title, null),
            buttonsProvider = {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.YES,
                        textRes = positiveBtn,
                        style = getPrimaryButtonStyle(),
                        dismiss = true
                        )
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = dialogCode.toString(),
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL
        ).show(childFragmentManager)
    }
    //endregion

    override fun isStatusBarLightMode(): Boolean = true

    companion object {
        private const val CATALOG_ITEM_DETAILS_PARAMS = "CATALOG_ITEM_DETAILS_PARAMS"
        private const val CATALOG_ITEM_DETAILS_SAVED_STATE_PARAMS = "CATALOG_ITEM_DETAILS_SAVED_STATE_PARAMS"
        /**
         * The two dialog codes only need to differ from each other; they are used solely as dialog
         * tags through toString.
         */
        private const val MODIFIER_DIALOG_CODE = 49845

        private const val EMPTY_KIT_ALERT_DIALOG_CODE = 997_854


        //region Навигация
        fun newInstance(by: CatalogDetailsBy): Fragment =
            CatalogItemDetailsFragment().apply {
                // Stored under the same key that paramBy reads back lazily.
                arguments = Bundle().apply {
                    putParcelable(CATALOG_ITEM_DETAILS_PARAMS, by)
                }
            }
        //endregion
    }
}
