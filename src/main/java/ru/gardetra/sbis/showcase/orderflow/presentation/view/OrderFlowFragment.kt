/*
 * Hosts a multi-step order flow: a toolbar over a banner image, a subtitle list that becomes the
 * main list on the payment screen, a child container holding the current step's fragment, and a
 * bottom button group with cart and proceed actions. The presenter tracks the current ScreenType
 * and calls back through OrderFlowViewContract to switch content visibility, update the buttons,
 * and show stubs and confirmation dialogs. Dialog answers come back through onButtonClick, matched
 * by dialog tag. Shared order state lives in OrderFlowHostViewModel, whose LiveData and Rx streams
 * are observed from onViewCreated. The dagger component is built lazily from the arguments set in
 * newInstance, so those arguments must exist before inject runs.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.allViews
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.obnera.design.helper.convertRichText
import ru.obnera.design.view.ChangeCountPanel
import ru.obnera.design.view.SabyClientsButtonGroupWrapper
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.hasCustomSumOrNominal
import ru.obnera.models.model.company_courses.isPersonalCourse
import ru.obnera.models.model.table_reserving.SabyClientsHallItem
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.HideKeyboardOnScrollListener
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.setNotInvisible
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.servicesCount
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.Or
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.SinglePositionPredicate
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.insets.systemBarsInsets
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract
import ru.gardetra.sbis.showcase.orderflow.databinding.OrderFlowHostFragmentBinding
import ru.gardetra.sbis.showcase.orderflow.databinding.OrderFlowImageSubtitleViewBinding
import ru.gardetra.sbis.showcase.orderflow.di.view.common.DaggerOrderFlowViewComponent
import ru.gardetra.sbis.showcase.orderflow.di.view.common.OrderFlowViewComponent
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.SubtitleListAdapter
import ru.gardetra.sbis.showcase.orderflow.presentation.view.accompanying_content.AccompanyingContentView
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerDrawerBefore
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerItemDecoration
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.createDecorationDrawable
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.showcase.appcommon.helper.findPhoneNumber
import ru.gardetra.showcase.appcommon.helper.observeNotNull
import ru.gardetra.showcase.appcommon.ui.orderflow.OrderFlowNavigationButtonClickListener
import ru.gardetra.showcase.appcommon.ui.orderflow.OrderFlowProgressVisible
import timber.log.Timber

/**
 * Acts as both the MVP view and the ConfirmationButtonHandler, so every ConfirmationDialog shown
 * on childFragmentManager from here reports its buttons to onButtonClick. Fragment result
 * listening is delegated to FragmentResultDelegateImpl and wired to the presenter in
 * onViewCreated.
 */
internal class OrderFlowFragment :
    BasePresenterFragment<OrderFlowViewContract.View, OrderFlowViewContract.Presenter>(),
    OrderFlowViewContract.View,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl(),
    StatusBarColorKeeper,
    ConfirmationButtonHandler {

    /**
     * Filled by component.inject in inject() and handed to additionalFieldsComponent in
     * onCreateView, before the component's flows are collected.
     */
    @Inject
    internal lateinit var additionalFieldsConfig: AdditionalFieldsComponentConfig

    /**
     * Shared between the subtitle list, which uses it as its adapter, and the scrollToPaymentItem
     * handler, which searches its content by item type to find a scroll position.
     */
    @Inject
    internal lateinit var subtitleAdapter: SubtitleListAdapter

    /**
     * Container whose current child fragment receives back presses, proceed progress visibility
     * and navigation button clicks; each of these looks the fragment up with
     * childFragmentManager.findFragmentById on this id.
     */
    private val contentContainerId: Int by lazy {
        R.id.order_flow_main_content
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, which is why subtitleListObserver checks this field first.
     */
    private var _binding: OrderFlowHostFragmentBinding? = null
    /**
     * Collects the Rx subscriptions made in setClickListener and observeHostViewModel; it is
     * disposed in onDestroy.
     */
    private val disposer = CompositeDisposable()
    /**
     * Holds at most one slide subscription, for the current menu text panel. Setting a new one
     * disposes the previous, so recreating the panel never stacks slide handlers.
     */
    private val movablePanelDisposer = SerialDisposable()

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, because
     * of the `!!`.
     */
    internal val binding
        get() = _binding!!

    private val changeCountPanel: ChangeCountPanel
        get() = binding.orderFlowChangeCountButton

    private val imageContainer: OrderFlowImageSubtitleViewBinding
        get() = binding.orderFlowImageSubtitleContainer

    /**
     * Built on first access, which normally happens in inject(). Building it reads
     * ORDER_FLOW_PARAMS from the arguments, so the fragment must come from newInstance, or the
     * `!!` throws. It also forces hostViewModel.
     */
    internal val component: OrderFlowViewComponent by lazy {
        DaggerOrderFlowViewComponent.builder()
            .component(OrderFlowPlugin.singletonComponent)
            .hostViewModel(hostViewModel)
            .androidComponent(this)
            .params(requireArguments().getParcelableUniversally(ORDER_FLOW_PARAMS, OrderFlowParams::class.java)!!)
            .build()
    }
    /**
     * Reading params builds the component if it does not exist yet, so the same arguments
     * requirement applies.
     */
    private val params: OrderFlowParams
        get() = component.params

    /**
     * Created lazily on first use by getViewModel. It is passed into the component builder and
     * read by most UI updates.
     */
    private val hostViewModel: OrderFlowHostViewModel by lazy {
        getViewModel()
    }

    /** Панель для текстового описания меню ресторана. */
    private var menuTextPanel: MovablePanel? = null

    /**
     * Расчетное значение слайда для состояния [collapsedPeekHeight]
     * Используется для выбора числа строк текста в [menuTextPanel].
     */
    private var collapsedSlideOffset = 0f

    /** Полностью скрытое состояние [menuTextPanel] по [MovablePanelPeekHeight]. */
    private val hiddenPeekHeight = MovablePanelPeekHeight.Percent(0f)

    /** [MovablePanelPeekHeight] полной высоты панели с описанием меню. */
    internal var fitContentPeekHeight: MovablePanelPeekHeight.Absolute =
        MovablePanelPeekHeight.Absolute(0)

    /** [MovablePanelPeekHeight] свернутой панели с описанием меню. */
    internal var collapsedPeekHeight: MovablePanelPeekHeight.Absolute =
        MovablePanelPeekHeight.Absolute(0)

    /**
     * Created by the component's factory, with this fragment passed for both arguments. Its first
     * use is in onCreateView, where it is given the config and edit mode before its flows are
     * collected.
     */
    internal val additionalFieldsComponent: AdditionalFieldsComponent by lazy {
        component.additionalFieldsComponentFactory.getOrCreateComponent(this, this)
    }

    /**
     * Wraps the navigation button view from the binding, hidden until the presenter's screen logic
     * or proceedButtonVisible makes it visible. Being lazy, it is created on the first call that
     * touches it.
     */
    private val navButton: SabyClientsButtonGroupWrapper by lazy {
        SabyClientsButtonGroupWrapper(requireContext(), binding.orderFlowNavigationButton).apply {
            setVisible(false)
        }
    }

    /**
     * Mirrors the proceed progress state. While true, both the toolbar back button and the system
     * back press call onCloseButtonClick instead of going to the previous screen.
     */
    private var proceedButtonProgressBarVisible: Boolean = false

    /**
     * True when onCreateView received a saved state bundle, so the presenter and view model were
     * restored before the view was configured.
     */
    override var isRestoreStateLaunch: Boolean = false

    /**
     * Вызвать метод бекстека в контенте
     *
     * @return True - если бекстек доставлен, False - в остальных случаях
     */
    private fun delegateBackPressToContent(): Boolean =
        if (binding.orderFlowMainContent.visibility == View.VISIBLE) {
            // An IllegalStateException from the lookup is logged and treated as no fragment, so
            // the method returns false.
            val fragment = try {
                childFragmentManager.findFragmentById(contentContainerId)
            } catch (e: IllegalStateException) {
                Timber.e(e)
                null
            }
            // Only a content fragment implementing FragmentBackPress can consume the press. A
            // missing or non-implementing fragment gives false, and onBackPressed then goes to the
            // previous screen.
            val fragmentBackPress = fragment as? FragmentBackPress
            fragmentBackPress?.onBackPressed() ?: false
        } else {
            false
        }

    /**
     * Resets the panel reference and both measured peek heights to zero before a new panel is
     * built. This matters because the collapsed content view records its height only while
     * collapsedPeekHeight is still zero.
     */
    private fun initMenuTextPanel() {
        menuTextPanel = null
        fitContentPeekHeight = MovablePanelPeekHeight.Absolute(0)
        collapsedPeekHeight = MovablePanelPeekHeight.Absolute(0)

        // The layout params start at zero size. The real bounds come from the ConstraintSet in
        // createAndShowMenuTextPanel, which pins all four sides to the parent. The fixed id lets a
        // later call find and remove this panel.
        menuTextPanel = MovablePanel(requireContext())
            .apply {
                rootContentDescription = "order_flow_menu_text_panel"
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
                id = R.id.order_flow_menu_text_panel_id
            }
    }

    private fun setClickListener() {
        with(navButton) {
            setProceedButtonOnClickListener {
                // On the payment screen, the proceed button first runs
                // handleAdditionalFieldsResult in a coroutine tied to the view lifecycle. On every
                // other screen the presenter handles the click directly.
                if (presenter.isPaymentScreen) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        handleAdditionalFieldsResult()
                    }
                } else {
                    presenter.onNavigationButtonClicked()
                }
            }

            setCartButtonOnClickListener {
                presenter.onCartButtonClick()
            }
        }

        // A quantity change updates the presenter first, then recomputes the button price from
        // hostViewModel.
        changeCountPanel.setOnQuantityInCartChangeListener { newQuantityInCart ->
            presenter.onCertificateQuantityInCartChanged(newQuantityInCart)
            changeCertificatePrice()
        }

        // Clicks are throttled by subscribeThrottleClick. The back button follows the same rule as
        // onBackPressed: while proceed progress is visible it closes the flow instead of stepping
        // back.
        disposer += binding.orderFlowNavigationToolbarBackButton
            .subscribeThrottleClick()
            .subscribe {
                if (proceedButtonProgressBarVisible) {
                    presenter.onCloseButtonClick()
                } else {
                    presenter.requestShowPreviousScreen(fromDeliveryAddressEditor = false)
                }
            }

        disposer += binding.orderFlowNavigationToolbarCloseButton
            .subscribeThrottleClick()
            .subscribe { presenter.onCloseButtonClick() }
    }

    /**
     * Builds the content view with no line limit, whose measured height defines
     * fitContentPeekHeight. The height is recomputed on every size change; a 300 px view gives 300
     * plus MENU_TEXT_PANEL_ADDITIONAL_HEIGHT. Clicking this view sets the panel to the collapsed
     * height.
     */
    private fun createMenuTextContentLayoutFit(
        menuText: String,
        viewId: Int
    ): View {
        val context = requireContext()
        val onContentClick = { showMenuTextPanel() }
        val view: AccompanyingContentView = object : AccompanyingContentView(context, onContentClick, viewId) {
            init {
                id = viewId
            }

            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                super.onSizeChanged(w, h, oldw, oldh)
                // Updated on every resize, unlike collapsedPeekHeight, so the full height follows
                // any text relayout.
                fitContentPeekHeight = MovablePanelPeekHeight.Absolute(h + MENU_TEXT_PANEL_ADDITIONAL_HEIGHT)
            }
        }
        view.setData(menuText, Int.MAX_VALUE)
        return view
    }

    /**
     * Builds the line-limited content view, which stays visible in the panel. Clicking it expands
     * the panel to the full-content height through showMenuTextPanelFit.
     */
    private fun createMenuTextContentLayout(
        menuText: String,
        maxLines: Int,
        viewId: Int
    ): View {
        val context = requireContext()
        val onContentClick = { showMenuTextPanelFit() }
        val view: AccompanyingContentView = object : AccompanyingContentView(context, onContentClick, viewId) {
            init {
                id = viewId
            }

            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                super.onSizeChanged(w, h, oldw, oldh)
                // Only the first non-zero measurement is kept. Later slides may raise this same
                // view to unlimited lines, and its larger height must not replace the collapsed
                // peek height.
                if (collapsedPeekHeight.value == 0) {
                    collapsedPeekHeight = MovablePanelPeekHeight.Absolute(h + MENU_TEXT_PANEL_ADDITIONAL_HEIGHT)
                }
            }
        }
        view.setData(menuText, maxLines)
        return view
    }

    private fun showMenuTextPanel() {
        // Acts only when menu text has been stored in hostViewModel by createAndShowMenuTextPanel,
        // and does nothing if no panel exists.
        if (hostViewModel.menuText.isNotEmpty()) {
            menuTextPanel?.apply { peekHeight = collapsedPeekHeight }
        }
    }

    internal fun showMenuTextPanelFit() {
        if (hostViewModel.menuText.isNotEmpty()) {
            // A value of 0 means the full-content view has not been measured yet, so the collapsed
            // height is used instead.
            menuTextPanel?.apply { peekHeight = fitContentPeekHeight.takeIf { it.value != 0 } ?: collapsedPeekHeight }
        }
    }

    private fun closeMenuTextPanel() {
        if (hostViewModel.menuText.isNotEmpty()) {
            menuTextPanel?.apply {
                // The zero-percent peek height hides the panel. createAndShowMenuTextPanel
                // compares against this same value to decide whether a replaced panel may be
                // rebuilt.
                peekHeight = hiddenPeekHeight
            }
        }

        // Removes the first MovablePanel found among the root's views, whether or not menu text is
        // set.
        binding.root.removeView(
            binding.root.allViews.firstOrNull { it is MovablePanel }
        )
    }

    override fun onDestroyView() {
        // Listeners that reach views through the binding are cleared here, before _binding is
        // nulled. The keyboard is hidden only when some view in the activity holds focus.
        navButton.clearListeners()
        binding.orderFlowSubtitleList.viewTreeObserver.removeOnGlobalLayoutListener(subtitleListObserver)
        if (activity?.currentFocus != null) {
            hideKeyboard()
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the permission compat delegate through the static ActivityCompat setter.
        ActivityCompat.setPermissionCompatDelegate(null)
        // Disposes the current panel slide subscription before the shared disposer is released.
        movablePanelDisposer.get()?.dispose()
        disposer.dispose()
        super.onDestroy()
    }

    private fun observeHostViewModel() {
        // LiveData observers are bound to viewLifecycleOwner and stop with the view. Rx
        // subscriptions go into disposer and last until onDestroy.
        with(hostViewModel) {
            snackbar.observeNotNull(viewLifecycleOwner) { showSnackBar(it) }
            // Whatever the error payload is, an error clears both the loading overlay and the
            // proceed progress.
            errorDialog.observeNotNull(viewLifecycleOwner) {
                setLoadingProgressVisible(false)
                setProceedButtonProgressBarVisible(false)
            }
            // The count panel appears only when the proceed button is visible and the current
            // screen is the certificate screen.
            proceedButtonVisible.observeNotNull(viewLifecycleOwner) { isVisible ->
                navButton.setVisible(isVisible)
                changeCountPanel.isVisible = isVisible &&
                    presenter.currentScreenType == ScreenType.CERTIFICATE
            }
            certificateSum.observeNotNull(viewLifecycleOwner) { changeCertificatePrice() }
            // A hall scheme emission shows the menu panel with both cartEmpty and expanded set to
            // true, so the text starts with no line limit.
            disposer += hallSchemeInfoProcessing.subscribe { menuText ->
                createAndShowMenuTextPanel(
                    menuText,
                    true,
                    true
                )
            }
            additionalFieldsData.observeNotNull(viewLifecycleOwner) { additionalItemsModels ->
                additionalFieldsComponent.setModels { additionalItemsModels }
            }
            // indexOfFirst returns -1 when no item has the requested type, and takeIf turns that
            // into null, so no scroll happens. A found item is scrolled to the top with zero
            // offset. The cast assumes the list uses a LinearLayoutManager.
            disposer += scrollToPaymentItem.subscribe { type ->
                val index = subtitleAdapter.content.indexOfFirst { it.type == type }.takeIf { it >= 0 }
                if (index != null) {
                    (binding.orderFlowSubtitleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                }
            }
            disposer += orderCreationResultUpdated.subscribe {
                // Exposes saleId and saleUuid through AccessibilityTool on two view ids. The
                // values are supplied as lambdas, so they are read when the tool asks for them.
                AccessibilityTool.configure(
                    binding.root,
                    mapOf(
                        R.id.order_flow_sale_id to { saleId.toString() },
                        R.id.order_flow_sale_uuid to { saleUuid.toString() }
                    )
                )
            }
            // Network errors are only logged here; the user-facing stub comes from
            // showNetworkErrorStub.
            disposer += networkError.subscribe { Timber.e(it.toString()) }
            disposer += repeatRegistrationForCourseDialog.subscribe { showRepeatRegistrationForCourseDialog() }
        }
    }

    /**
     * Returns early once state is saved, so no dialog appears then. A YES answer reaches
     * onButtonClick under REPEAT_REGISTRATION_FOR_COURSE and calls
     * presenter.repeatCourseRegistration.
     */
    private fun showRepeatRegistrationForCourseDialog() {
        if (isStateSaved) return
        val title = getString(R.string.order_flow_repeat_registration_for_course_message)
        val comment = getString(R.string.order_flow_repeat_registration_for_course_comment)
        val confirmationDialog = ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = title,
                message = comment,
            ),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, android.R.string.no),
                    ButtonModel(ConfirmationButtonId.YES, android.R.string.yes)
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = REPEAT_REGISTRATION_FOR_COURSE,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            showCloseButton = true,
        )
        confirmationDialog.show(childFragmentManager)
    }

    /**
     * Checks the flow flags in this order, and the first true one picks the title. The course flow
     * uses the course title from params. The certificate flow picks the certificate or season
     * string by orderFlowType. An unknown flow is logged and falls back to the delivery title.
     */
    private fun getOrderFlowTitle(): String =
        when {
            presenter.isBeautySalonFlow -> getString(R.string.order_flow_navigation_toolbar_title_salon)
            presenter.isTableBookingFlow -> getString(R.string.order_flow_navigation_toolbar_title_booking)
            presenter.isDeliveryFlow -> getString(R.string.order_flow_navigation_toolbar_title_delivery)
            presenter.isCourseOrderFlow -> {
                params.courseModel.title
            }
            presenter.isCertificateOrderFlow -> getString(
                if (params.orderFlowType == OrderFlowType.CERTIFICATE_PURCHASING) {
                    R.string.order_flow_navigation_toolbar_title_certificate
                } else {
                    R.string.order_flow_navigation_toolbar_title_season
                }
            )
            else -> {
                Timber.e(Exception("No such flow"))
                getString(R.string.order_flow_navigation_toolbar_title_delivery)
            }
        }

    /**
     * Only the salon and table booking flows have their own finish titles. Delivery, certificate,
     * course and unknown flows all share the delivery finish title; an unknown flow is also
     * logged.
     */
    private fun getFinishOrderFlowTitle(): String {
        val stringId = when {
            presenter.isBeautySalonFlow -> {
                R.string.order_flow_finish_salon_reservation_title
            }
            presenter.isTableBookingFlow -> R.string.order_flow_finish_restaurant_reservation_title
            presenter.isDeliveryFlow -> R.string.order_flow_finish_delivery_reservation_title
            presenter.isCertificateOrderFlow -> R.string.order_flow_finish_delivery_reservation_title
            presenter.isCourseOrderFlow -> R.string.order_flow_finish_delivery_reservation_title
            else -> {
                Timber.e(Exception("No such flow"))
                R.string.order_flow_finish_delivery_reservation_title
            }
        }
        return getString(stringId)
    }

    private fun setDecorations(recyclerView: RecyclerView) {

        // Draws a solid divider of large_separator_size in the unaccented background color. Its
        // conditions are built with When, for view types other than the additional field item, and
        // Or, for items followed by a comment item.
        Decoration().apply {
            drawer(
                SolidDividerDrawer(
                    recyclerView.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor),
                    recyclerView.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.large_separator_size)
                )
            )
            When(viewTypeNotIn(ru.obnera.design.R.id.obnera_design_additional_field_item))

            Or(
                nextViewTypeIn(
                    intArrayOf(ru.obnera.design.R.id.obnera_design_comment_item)
                )
            )
        }.also(recyclerView::addItemDecoration)

        // Adds a 6 dp offset as the first and third BaseOffsetProvider arguments, with zeros
        // elsewhere, to every item type except the certificate title item.
        Decoration().apply {
            When(viewTypeNotIn(R.id.order_flow_certificate_title_item))
            setOffsets(
                BaseOffsetProvider(
                    SabyClientsViewUtils.getDp(6),
                    0,
                    SabyClientsViewUtils.getDp(6),
                    0
                )
            )
        }.also(recyclerView::addItemDecoration)

        // The certificate flow gets no top border. Every other flow gets a 6 dp band in the
        // background color above its first item.
        if (!presenter.isCertificateOrderFlow) {

            // верхний бордюр над первым элементом списка
            OneSideDividerItemDecoration(
                requireContext(),
                OneSideDividerDrawerBefore.Side.TOP,
                createDecorationDrawable(
                    SabyClientsViewUtils.getDp(6),
                    recyclerView.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor)
                )
            ).apply {
                // SinglePositionPredicate(0), combined with AND, limits the border to adapter
                // position 0.
                setPredicate(
                    SinglePositionPredicate(0),
                    Decoration.Predicate.Strategy.AND
                )
            }.also(recyclerView::addItemDecoration)
        }
    }

    /**
     * With an empty banner, the image container keeps its space but is invisible, the title uses
     * the normal text color and the divider is shown. With a banner, the title switches to the
     * contrast color and the divider is hidden. Icon colors are the same in both cases.
     */
    internal fun changeToolbar(isEmptyBanner: Boolean) {
        with(binding) {
            imageContainer.root.isInvisible = isEmptyBanner
            val primaryIconColor = requireContext().getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryIconColor)
            val secondaryIconColor = requireContext().getColorFromAttr(ru.gardetra.sbis.design.R.attr.secondaryIconColor)
            val textTitleColor = if (isEmptyBanner) {
                requireContext().getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
            } else {
                requireContext().getColorFromAttr(ru.gardetra.sbis.design.R.attr.contrastTextColor)
            }
            orderFlowNavigationToolbarBackButton.setTextColor(primaryIconColor)
            orderFlowNavigationToolbarTitle.setTextColor(textTitleColor)
            orderFlowNavigationToolbarCloseButton.setTextColor(secondaryIconColor)
            orderFlowToolbarDivider.isVisible = isEmptyBanner
        }
    }

    /**
     * Called from changeNavigationButtonState with the chosen text. It also decides whether the
     * menu text panel is shown or removed, so every screen change passes through here.
     */
    private fun setNavigationButtonVisibility(
        screenType: ScreenType,
        @StringRes proceedButtonText: Int =
            ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text
    ) =
        with(navButton) {
            val isCartEmpty = presenter.isCartEmpty
            // When params forbid order creation, proceed is never shown. Otherwise: table booking
            // needs a chosen hall with suitable tables; the catalog list needs a non-empty cart;
            // course groups, specialist time selection and undefined screens never show it; the
            // certificate screen follows canBuyCertificate; all other screens show it.
            val isProceedShown = if (component.params.createOrderAvailable) {
                when (screenType) {
                    ScreenType.TABLE_BOOKING -> hostViewModel.hasChosenHall && hostViewModel.hasSuitableTables
                    ScreenType.CATALOG_ITEM_LIST -> !isCartEmpty
                    ScreenType.COURSE_GROUPS_LIST,
                    ScreenType.SPECIALIST_TIME_SELECTION,
                    ScreenType.UNDEFINED -> false
                    ScreenType.CERTIFICATE -> hostViewModel.canBuyCertificate
                    else -> true
                }
            } else {
                false
            }

            val isCertificateOrderFlow = screenType == ScreenType.CERTIFICATE

            setVisible(isProceedShown)

            val isTableBookingWithPreOrderFlow = presenter.isTableBookingWithPreOrderFlow
            val isTableBookingFlow = screenType == ScreenType.TABLE_BOOKING
            // Only in the table booking with pre-order flow: on the table booking screen with an
            // empty cart, the cart button shows the pre-order label; otherwise it shows the real
            // cart total and count.
            if (isTableBookingWithPreOrderFlow) {
                if (isTableBookingFlow && isCartEmpty) {
                    setCartButtonText(getString(R.string.order_flow_table_booking_preorder_button_text))
                } else {
                    this@OrderFlowFragment.setCartInfo(hostViewModel.cart)
                }
            }

            // `&&` binds tighter than `||`, so the button is hidden on payment settings, or when
            // (beauty master list, certificate screen or empty cart) is not excused by the
            // table-booking-with-pre-order case with schedules present. Example: catalog list with
            // empty cart gives (false or true) and not false, so hidden. Example: pre-order table
            // booking with empty cart and schedules present gives true and not true, so visible.
            val isCartButtonVisible = !(screenType == ScreenType.PAYMENT_SETTINGS ||
                ((screenType == ScreenType.BEAUTY_MASTER_LIST || isCertificateOrderFlow) || isCartEmpty) &&
                !(isTableBookingFlow && isTableBookingWithPreOrderFlow && !hostViewModel.isHallsSchedulesEmpty))
            setCartButtonVisible(isCartButtonVisible)
            // The menu panel appears at collapsed height only on the catalog list while the cart
            // button is hidden, for example with an empty cart. Every other case hides and removes
            // it.
            if (screenType == ScreenType.CATALOG_ITEM_LIST && !isCartButtonVisible) {
                showMenuTextPanel() // панель меню ресторана
            } else {
                closeMenuTextPanel()
            }
            setProceedButtonText(getString(proceedButtonText))
            // The price area is shown only on the certificate screen; the certificate price is
            // recomputed on every call anyway.
            setPriceVisible(isCertificateOrderFlow)

            changeCertificatePrice()
            // The count panel needs both the certificate screen and a visible proceed button.
            changeCountPanel.visibility = if (isCertificateOrderFlow && isProceedShown) View.VISIBLE else View.GONE
        }

    private fun changeCertificatePrice() {
        // Uses the user-chosen certificateSum when present, otherwise the certificate's catalog
        // price.
        val price = hostViewModel.certificateSum.value ?: hostViewModel.certificate.catalogPrice
        // A certificate with a custom sum or nominal shows zero for a quantity of 1 or less.
        // Otherwise the total is quantity times price: quantity 3 at price 500 gives 1500, and
        // quantity 0 gives 0.
        val finalPrice = if (hostViewModel.certificate.hasCustomSumOrNominal() &&
            hostViewModel.certificateQuantity <= 1) {
            BigDecimal.ZERO
        } else {
            BigDecimal.valueOf(hostViewModel.certificateQuantity.toLong()) * price
        }
        navButton.setPrice(finalPrice)
    }

    private fun setPriceView() {
        // On the payment screen, registers the one-shot scroll-shadow listener, gives the button
        // panel a background and shows the total. Elsewhere it hides the shadow and price and
        // clears the panel background.
        if (presenter.isPaymentScreen) {
            binding.orderFlowSubtitleList.viewTreeObserver.addOnGlobalLayoutListener(subtitleListObserver)
            binding.orderFlowNavigationButtonPanel.background =
                requireContext().getColorDrawableFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor)

            // The view model's priceValue is used unless this is the course flow. In the course
            // flow, or when priceValue is null, the total is computed locally.
            val paymentPrice = hostViewModel.priceValue.takeUnless { presenter.isCourseOrderFlow }
            val price = paymentPrice ?: calculateTotalPrice()

            val decorator = MoneyDecorator(requireContext(), price) { price }
            binding.orderFlowPriceItem.text = decorator.formattedValue
            // The price view is shown only when isNotNil holds for the price.
            binding.orderFlowPriceItem.isVisible = price.isNotNil()
        } else {
            binding.orderFlowPriceShadowSubtitleView.isGone = true
            binding.orderFlowNavigationButtonPanel.background = null
            binding.orderFlowPriceItem.isGone = true
        }
    }

    /**
     * Table booking uses the cart total. A course multiplies the group price by the participant
     * count: for a personal course the number of person info entries, otherwise courseUsersCount,
     * so 1000 times 3 gives 3000. Every other flow adds the courier delivery price to the cart
     * total.
     */
    private fun calculateTotalPrice(): BigDecimal {
        return when {
            presenter.isTableBookingFlow -> hostViewModel.cart.totalPrice
            presenter.isCourseOrderFlow -> {
                val count = if (hostViewModel.courseDetails.isPersonalCourse) {
                    hostViewModel.coursePersonInfoList.size
                } else {
                    hostViewModel.courseUsersCount
                }
                hostViewModel.courseStudyGroup.price * count.toBigDecimal()
            }
            else -> hostViewModel.cart.totalPrice + hostViewModel.courierDeliveryPrice
        }
    }

    /**
     * Runs once after the next layout pass: it shows the shadow only if the list can scroll in
     * either direction, then unregisters itself. setPriceView registers it again on each payment
     * screen list update.
     */
    private val subtitleListObserver = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The callback can arrive after onDestroyView has nulled the binding, and reading
            // binding then would throw.
            if (_binding == null) return
            val isScroll = binding.orderFlowSubtitleList.run { canScrollVertically(1) || canScrollVertically(-1) }
            binding.orderFlowPriceShadowSubtitleView.isVisible = isScroll
            binding.orderFlowSubtitleList.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private fun setCourseBanner() {
        // The course photo is loaded even when courseUrl is empty. Only the toolbar colors switch
        // to the empty-banner style in that case.
        imageContainer.orderFlowImageSubtitleView.setImage(
            Source.Image(params.courseModel.photoUrl)
        )
        changeToolbar(params.courseModel.courseUrl.isEmpty())
    }

    private fun showSnackBar(data: InformerData) {
        // The keyboard is hidden first, so the global informer is not covered by it.
        hideKeyboard()
        OrderFlowPlugin.globalInformerInterface.get().showGlobalInformer(data)
    }

    /**
     * Calling component here builds it, which requires the arguments from newInstance.
     */
    override fun inject() {
        component.inject(this)
    }

    override fun getPresenterView(): OrderFlowViewContract.View = this

    override fun onStart() {
        super.onStart()
        // The router is attached only between onStart and onStop, so presenter navigation reaches
        // it only while the fragment is started. It is detached in onStop before super runs.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun createPresenter(): OrderFlowViewContract.Presenter {
        return component.presenter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the presenter params under their key and the view model's state into the same
        // bundle, before the base class saves its own state.
        outState.putParcelable(ORDER_FLOW_TYPE_SAVED_STATE_PARAMS, presenter.savedStateParams)
        hostViewModel.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters: the presenter state is restored first, then the view model, and only then is
     * main content visibility recomputed, because it reads presenter.isPaymentScreen.
     */
    private fun parseSavedInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelableUniversally(
            ORDER_FLOW_TYPE_SAVED_STATE_PARAMS,
            OrderFlowSavedInstateStateParams::class.java,
        )?.let { presenter.restoreSavedInstanceState(it) }
        hostViewModel.parseSavedInstanceState(savedInstanceState)
        updateMainContentVisible()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OrderFlowHostFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        // State is restored right after inflation and before the title and list are configured, so
        // they reflect the restored flow.
        isRestoreStateLaunch = savedInstanceState != null
        if (isRestoreStateLaunch) {
            parseSavedInstanceState(savedInstanceState!!)
        }
        binding.orderFlowNavigationToolbarTitle.text = getOrderFlowTitle()
        binding.orderFlowSubtitleList.also {
            it.adapter = subtitleAdapter
            // With no item animator, diff updates from setContentWithDiffUtil apply without change
            // animations.
            it.itemAnimator = null
            it.addOnScrollListener(HideKeyboardOnScrollListener())
            setDecorations(it)
        }

        // Настройка компонента доп. полей (конфиг и режим редактирования).
        additionalFieldsComponent.setConfig(additionalFieldsConfig)
        additionalFieldsComponent.setMode(AdditionalFieldsComponentMode.Edit())

        // Launched in the view lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Наблюдение за списком полей.
            additionalFieldsComponent.items
                .flowOn(Dispatchers.Main)
                .collect { items -> presenter.onAdditionalFieldsItemsChanged(items) }

            // Наблюдение за изменениями значений полей.
            additionalFieldsComponent.fieldValueChangedEvents
                .flowOn(Dispatchers.Main)
                .collect { event -> presenter.onAdditionalFieldValueChanged(event) }

            // Наблюдение за непройденной автоматической валидацией полей.
            additionalFieldsComponent.autoValidationFails
                .flowOn(Dispatchers.Main)
                .collect { fail -> presenter.onAdditionalFieldAutoValidationFailed(fail) }
        }

        if (presenter.isCourseOrderFlow) {
            setCourseBanner()
        }

        return binding.root
    }

    override fun setLoadingProgressVisible(visible: Boolean) {
        binding.orderFlowLoadingProgressContainer.isVisible = visible
    }

    /**
     * On the payment screen the subtitle list gets height 0, which in ConstraintLayout means match
     * constraints, so it fills the space its constraints give it, and the child content is hidden.
     * Otherwise the list wraps its content and the content shows.
     */
    private fun updateMainContentVisible() {
        val isPayment = presenter.isPaymentScreen
        binding.orderFlowSubtitleList.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.height = if (isPayment) 0 else ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        }
        binding.orderFlowMainContent.isGone = isPayment
    }

    override fun setProceedButtonProgressBarVisible(visible: Boolean) {
        // The stored flag changes back press behavior. The stub container covers the screen while
        // progress shows, and the content fragment is told only if it implements
        // OrderFlowProgressVisible.
        proceedButtonProgressBarVisible = visible
        binding.orderFlowStubContainer.isVisible = visible
        navButton.setProceedButtonProgressBarVisibility(visible)
        val fragment = try {
            childFragmentManager.findFragmentById(contentContainerId)
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }
        (fragment as? OrderFlowProgressVisible)?.setProgressVisible(visible)
    }

    override fun requestShowNextScreen() {
        presenter.requestShowNextScreen()
    }

    override fun requestShowPreviousScreen(fromDeliveryAddressEditor: Boolean) {
        presenter.requestShowPreviousScreen(fromDeliveryAddressEditor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navButton.setOrderFlowType(params.orderFlowType)
        // orderTypeOfDelivery is set only for delivery flows and cleared to null for all others.
        hostViewModel.orderTypeOfDelivery = if (presenter.isDeliveryFlow) params.orderFlowType else null
        setClickListener()
        observeHostViewModel()
        // The toolbar height comes from resources; each inset pass adds the top system bar inset
        // to it.
        val toolbarHeight = resources.getDimension(R.dimen.order_flow_navigation_toolbar_height).toInt()

        // Both the image container and the toolbar grow by the top system bar inset, and the
        // toolbar also gets that inset as top padding. With a 150 px base and a 60 px inset, both
        // become 210 px tall. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(imageContainer.root) { dummyView, windowInsetCompat ->
            val topInset = windowInsetCompat.systemBarsInsets.top
            imageContainer.root.layoutParams =
                imageContainer.root.layoutParams.also { it.height = toolbarHeight + topInset }
            binding.orderFlowNavigationToolbar.layoutParams =
                binding.orderFlowNavigationToolbar.layoutParams.also { it.height = toolbarHeight + topInset }
            binding.orderFlowNavigationToolbar.setTopPadding(topInset)
            windowInsetCompat
        }

        // If the banner view is already laid out with no layout pending, its size is used at once.
        // Otherwise a one-shot layout listener waits for the real size. The size goes into the
        // preview URL with CROP scaling. A toolbar color takes priority over the image, and the
        // empty-banner style applies only when the URL is empty and there is no color.
        hostViewModel.companyBannerData.observe(viewLifecycleOwner) {
            val (backdropUrl, toolbarColor) = it
            imageContainer.orderFlowImageSubtitleView.also { view ->
                if (view.isLaidOut && view.isLayoutRequested.not()) {
                    val transformedUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                        backdropUrl,
                        view.width,
                        view.height,
                        PreviewerUrlUtil.ScaleMode.CROP
                    )
                    view.setImage(toolbarColor?.let { Source.Color(it) } ?: Source.Image(transformedUrl))
                    changeToolbar(transformedUrl.isNullOrEmpty() && toolbarColor == null)
                } else {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            val width = view.width
                            val height = view.height
                            // Removed on the first callback, so the banner is set once per
                            // emission.
                            view.removeOnLayoutChangeListener(this)
                            val transformedUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                                backdropUrl,
                                width,
                                height,
                                PreviewerUrlUtil.ScaleMode.CROP
                            )
                            view.setImage(toolbarColor?.let { Source.Color(it) } ?: Source.Image(transformedUrl))
                            changeToolbar(transformedUrl.isNullOrEmpty() && toolbarColor == null)
                        }
                    })
                }
            }
        }

        // Every listed key is forwarded to the presenter. These strings must match the keys the
        // sending screens use; the cutlery key comes from the presenter.
        setResultListener(
            presenter,
            listOf(
                FAST_AUTH_RESULT_KEY, MULTI_PICKER_RESULT_KEY, "PAYMENT_CHOOSER_RESULT_KEY",
                "GIFT_DATA_RESULT_KEY", "ORDER_FLOW_LOYALTY_PAYMENT_SUCCESS_RESULT_KEY",
                ORDER_MESSAGE_RESULT_KEY, "ORDER_FLOW_LOYALTY_PAYMENT_CLOSE_CONTENT_RESULT_KEY",
                QUEUE_LIST_RESULT_KEY, "COURSE_GROUPS_LIST_RESULT_KEY",
                "COURSE_USERS_PANEL_RESULT_KEY", "SALE_POINT_CLOSE_RESULT_KEY",
                "specialist_time_selection_result_key", presenter.cutleryDetailsResultKey
            )
        )
    }

    override fun changeHostScreenState(screenType: ScreenType, showBackButtonNeeded: Boolean) {
        // Content visibility is updated first. Focus is then cleared and the keyboard hidden
        // before the buttons are rebuilt for the new screen. The back button is shown or hidden
        // through setNotInvisible.
        updateMainContentVisible()
        binding.orderFlowSubtitleList.clearFocus()

        hideKeyboard()
        changeNavigationButtonState(screenType)
        binding.orderFlowNavigationToolbarBackButton.setNotInvisible(showBackButtonNeeded)
    }

    override fun hideStub() {
        binding.orderFlowStub.isVisible = false
    }

    override fun showOrderFlowFinishAlertDialog() {
        // Skipped once state is saved. YES leads to presenter.onExitDialogConfirmClick through the
        // ORDER_FLOW_FINISH tag.
        if (isStateSaved) return
        val itemTitle = getFinishOrderFlowTitle()
        val message = getString(R.string.order_flow_finish_reservation_message)
        val confirmationDialog = ConfirmationDialog(
            contentProvider = BaseContentProvider(itemTitle, message),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, android.R.string.no),
                    ButtonModel(ConfirmationButtonId.YES, android.R.string.yes)
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = ORDER_FLOW_FINISH,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            showCloseButton = true
        )
        confirmationDialog.show(childFragmentManager)
    }

    override fun showConfirmPhoneNumberAlertDialog() {
        // Skipped once state is saved. YES calls requestBindPhoneNumberAccepted. Unlike the other
        // dialogs here, this one shows no close button.
        if (isStateSaved) return
        val itemTitle = getString(ru.obnera.design.R.string.obnera_design_confirm_phone_title)
        val confirmationDialog = ConfirmationDialog(
            contentProvider = BaseContentProvider(itemTitle, null),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, android.R.string.no),
                    ButtonModel(ConfirmationButtonId.YES, android.R.string.yes)
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = CONFIRM_PHONE_NUMBER,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL
        )
        confirmationDialog.show(childFragmentManager)
    }

    override fun showCutleryConfirmDialog() {
        // Uses the default dialog style. Unlike the other dialogs, both answers reach the
        // presenter: YES as true and NO as false, through the literal tag.
        if (isStateSaved) return
        val itemTitle = getString(ru.obnera.design.R.string.obnera_design_cutlery_adding_dialog_title)
        val confirmationDialog = ConfirmationDialog(
            contentProvider = BaseContentProvider(itemTitle, null),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, android.R.string.no),
                    ButtonModel(ConfirmationButtonId.YES, android.R.string.yes)
                )
            },
            tag = "CUTLERY_ADDING_DIALOG_TAG",
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            showCloseButton = true
        )
        confirmationDialog.show(childFragmentManager)
    }

    override fun changeNavigationButtonState(screenType: ScreenType) {
        @StringRes val buttonTextId = when (screenType) {
            ScreenType.BEAUTY_MASTER_LIST ->
                ru.obnera.design.R.string.obnera_design_order_flow_navigation_button_any_master
            ScreenType.TABLE_BOOKING -> {
                // `&&` binds tighter than `||`: a day without tables alone is enough, or a chosen
                // hall that is not the stub item.
                val hallWithoutTable = hostViewModel.dayWithoutTable || hostViewModel.hasChosenHall && hostViewModel.chosenHallItem != SabyClientsHallItem.stub
                // Empty hall schedules take priority and show the apology text. Otherwise a
                // qualifying hall shows the proceed text, and anything else the any-master text.
                if (hostViewModel.isHallsSchedulesEmpty) {
                    ru.obnera.design.R.string.obnera_design_order_flow_navigation_button_sorry
                } else if (hallWithoutTable) {
                    ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text
                } else {
                    ru.obnera.design.R.string.obnera_design_order_flow_navigation_button_any_master
                }
            }
            ScreenType.CERTIFICATE ->
                ru.obnera.design.R.string.obnera_design_order_flow_navigation_button_certificate
            ScreenType.PAYMENT_SETTINGS -> R.string.order_flow_navigation_title_finish
            else ->
                ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text
        }
        setNavigationButtonVisibility(screenType, buttonTextId)
    }

    override fun requestForceFinishFlow() {
        presenter.requestForceFinishFlow()
    }

    /**
     * Always reports the press as consumed. It closes the flow while proceed progress shows, lets
     * the content fragment consume it if it can, and otherwise steps to the previous screen.
     */
    override fun onBackPressed(): Boolean {
        when {
            proceedButtonProgressBarVisible -> presenter.onCloseButtonClick()
            delegateBackPressToContent() -> Unit
            else -> presenter.requestShowPreviousScreen(fromDeliveryAddressEditor = false)
        }
        return true
    }

    override fun showNetworkErrorStub() {
        binding.orderFlowStub.visibility = View.VISIBLE
        // The stub offers one refresh action, wired to presenter.onRefreshClick. hideStub hides it
        // again.
        binding.orderFlowStub.content = ResourceImageStubContent(
            messageRes = ru.obnera.design.R.string.obnera_design_network_error_stub_no_network_text,
            detailsRes = ru.obnera.design.R.string.obnera_design_network_error_stub_lost_connection_text,
            actions = mapOf(
                ru.obnera.design.R.string.obnera_design_network_error_stub_refresh_page_text to
                    presenter::onRefreshClick
            )
        )
    }

    override fun convertRichText(descriptionRich: String): String {
        // toString turns the converted rich text into a plain String, so any spans the conversion
        // produced are not kept.
        return requireContext().convertRichText(descriptionRich).toString()
    }

    override fun createAndShowMenuTextPanel(text: String, cartEmpty: Boolean, expanded: Boolean) {
        // The existing panel is looked up by its fixed id before the cartEmpty check.
        val panel = binding.root.findViewById<MovablePanel>(R.id.order_flow_menu_text_panel_id)
        // Expanded panels start with no line limit; otherwise at most MENU_TEXT_PANEL_MAX_LINES
        // lines.
        val startMaxLines = if (expanded) Int.MAX_VALUE else MENU_TEXT_PANEL_MAX_LINES
        // With a non-empty cart nothing changes: no text is stored and no panel is removed or
        // built.
        if (!cartEmpty) return
        hostViewModel.menuText = text
        collapsedSlideOffset = 0f

        // An existing panel is always removed. A new one is built only if the previous panel had
        // been hidden with hiddenPeekHeight; otherwise the method ends with no panel on screen.
        if (panel != null) {
            binding.root.removeView(panel)
            if (menuTextPanel?.peekHeight != hiddenPeekHeight) return
        }
        // Runs even for empty text, which clears the measured heights and leaves a fresh panel
        // that is never attached.
        initMenuTextPanel()

        if (text.isNotEmpty()) {
            val contentView = createMenuTextContentLayout(
                text,
                startMaxLines,
                R.id.order_flow_menu_text_panel_content_id,
            ) as AccompanyingContentView

            // The full-content view sits in the same container but is invisible, so it is still
            // laid out and its height feeds fitContentPeekHeight.
            val fitContentView = createMenuTextContentLayoutFit(
                text,
                R.id.order_flow_menu_text_panel_content_fit_id
            ) as AccompanyingContentView

            menuTextPanel?.apply {
                contentContainer!!.addView(contentView)
                contentContainer!!.addView(fitContentView)
                fitContentView.isInvisible = true
                binding.root.addView(menuTextPanel)
                val panelId = id
                // Copies the root's current constraints, pins the panel to all four parent edges
                // and applies them back, which makes the zero-sized layout params fill the root.
                ConstraintSet()
                    .apply {
                        clone(binding.root)
                        connect(panelId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        connect(panelId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        connect(panelId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        connect(panelId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    }.also { it.applyTo(binding.root) }

                // On each slide, the collapsed slide offset is computed once from
                // collapsedPeekHeight; a null result leaves 0, so it is retried on the next event.
                // Above that offset the content gets unlimited lines, otherwise startMaxLines.
                // Example: start 3, collapsed offset 0.3, slide 0.5 gives MAX, so setData runs and
                // the fit view shows for that event. The next event finds the same limit and hides
                // the fit view again.
                movablePanelDisposer.set(
                    panelSlideSubject.subscribe { slideOffset ->
                        if (collapsedSlideOffset == 0f) {
                            collapsedSlideOffset =
                                calculateSlideOffsetByPeekHeight(collapsedPeekHeight) ?: 0f
                        }
                        val maxLines = if (slideOffset > collapsedSlideOffset) Int.MAX_VALUE else startMaxLines
                        contentContainer
                            ?.findViewById<AccompanyingContentView>(R.id.order_flow_menu_text_panel_content_id)
                            ?.let { currentContentView ->
                                val isSameMaxLines = maxLines == currentContentView.currentContentMaxLines
                                if (!isSameMaxLines) currentContentView.setData(text, maxLines)
                                fitContentView.isInvisible = isSameMaxLines
                            }
                    }
                )
            }
        }
    }

    override fun delegateNavigationButtonClickToContent(currentScreenType: ScreenType) {
        // Clearing focus first lets any field still being edited lose focus before the content
        // handles the click.
        requireActivity().currentFocus?.clearFocus()
        // Only the beauty master list uses a fragment result. The empty string for other screens
        // fails isNotBlank and becomes null.
        val fragmentResultKey = when (currentScreenType) {
            ScreenType.BEAUTY_MASTER_LIST -> "QUEUE_LIST_PROCEED_BUTTON_CLICKED_EVENT"
            else -> ""
        }.takeIf { it.isNotBlank() }

        if (fragmentResultKey != null) {
            // setFragmentResult posts the result with an empty bundle to this fragment's parent
            // fragment manager.
            setFragmentResult(/* requestKey = */ fragmentResultKey, Bundle())
        } else {
            val fragment = try {
                childFragmentManager.findFragmentById(contentContainerId)
            } catch (e: IllegalStateException) {
                Timber.e(e)
                null
            }
            (fragment as? OrderFlowNavigationButtonClickListener)?.onNavigationButtonClick()
        }
    }

    override fun showAlert(text: String) {
        if (isStateSaved) return
        val phoneNumber = text.findPhoneNumber()
        // When a phone number is found in the text, the whole message, from 0 to its length,
        // becomes one clickable span that opens the dialer through the presenter.
        val messageSpannable: CharSequence = if (phoneNumber.isNullOrEmpty()) {
            text
        } else {
            SpannableString(text).apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            presenter.toPhoneDialer(phoneNumber)
                        }
                    },
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // This dialog has no tag, so its OK press reaches onButtonClick with a null tag, matches
        // no case, and only dismisses.
        val confirmationDialog = ConfirmationDialog(
            contentProvider = BaseContentProvider(messageSpannable, null),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.YES, android.R.string.ok)
                )
            },
            style = ConfirmationDialogStyle.PRIMARY,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            showCloseButton = true
        )
        confirmationDialog.show(childFragmentManager)
    }

    override fun updateSubtitleList(dataList: ArrayList<BaseItem<Any>>, hasAdditionalInfo: Boolean) {
        // The root background is white16 when there is additional info and white1 otherwise.
        binding.root.setBackgroundColor(
            requireView().getColorFrom(
                if (hasAdditionalInfo) ru.gardetra.sbis.design.R.color.palette_color_white16
                else ru.gardetra.sbis.design.R.color.palette_color_white1
            )
        )
        subtitleAdapter.setContentWithDiffUtil(dataList)
        // Refreshes the price area after every list update, which on the payment screen also
        // registers the scroll-shadow listener again.
        setPriceView()
    }

    override fun setCartInfo(cart: Cart, icon: Int) {
        navButton.setCartInfo(cart.totalPrice, cart.servicesCount(), icon)
    }

    override fun showPaymentSessionClosedAlert() {
        // When the dialog cannot be shown, the confirm action runs at once, as if OK had been
        // pressed.
        if (isStateSaved) {
            presenter.onPaymentSessionClosedDialogConfirmClick()
            return
        }
        val itemTitle = getString(R.string.order_flow_payment_session_closed_title)
        val description = getString(R.string.order_flow_payment_session_closed_description)
        val confirmationDialog = ConfirmationDialog(
            contentProvider = BaseContentProvider(itemTitle, description),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.YES, android.R.string.ok)
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = PAYMENT_SESSION_CLOSED,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL
        )
        confirmationDialog.show(childFragmentManager)
    }

    override fun requestShowSalePointPanel(salePointList: ArrayList<Company>) {
        presenter.requestShowSalePointPanel(salePointList)
    }

    override fun showDeletedQueueAlert() {
        if (isStateSaved) return
        val itemTitle = getString(R.string.order_flow_deleted_queue_dialog_title)
        val confirmationDialog = ConfirmationDialog(
            contentProvider = BaseContentProvider(itemTitle, null),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.YES, android.R.string.ok)
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = DELETED_QUEUE_ERROR,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            showCloseButton = true
        )
        confirmationDialog.show(childFragmentManager)
    }

    override fun showDeliveryMinSumErrorAlertDialog(
        address: DeliveryAddress,
        text: String,
        comment: String,
        positiveButtonText: String
    ) {
        // The address is stored and the loading overlay hidden before the state check, so both
        // happen even when the dialog is skipped. A YES press later sends this address to
        // requestChangeDeliveryOrderDataSuccess.
        deliveryAddress = address
        setLoadingProgressVisible(false)
        if (isStateSaved) return
        val confirmationDialog = ConfirmationDialog(
            contentProvider = BaseContentProvider(
                title = text,
                message = comment
            ),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, android.R.string.cancel),
                    ButtonModel(ConfirmationButtonId.YES, text = positiveButtonText)
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = DELIVERY_MIN_SUM_ERROR,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            showCloseButton = true
        )
        confirmationDialog.show(childFragmentManager)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // The measured keyboard height goes to every child fragment that implements the keyboard
        // listener.
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(keyboardHeight)
        }

        if (presenter.isPaymentScreen) {
            // Only on the payment screen does the list get bottom padding equal to the keyboard
            // height, so its last items can scroll above the keyboard.
            binding.orderFlowSubtitleList.setBottomPadding(keyboardHeight)
        }

        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(keyboardHeight)
        }
        activity?.currentFocus?.clearFocus()
        // The padding is reset for every screen, whether or not it was set, and focus is cleared
        // first.
        binding.orderFlowSubtitleList.setBottomPadding(0)
        return true
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(requireView())
    }

    override fun isStatusBarLightMode(): Boolean = false

    /**
     * Set only by showDeliveryMinSumErrorAlertDialog and read when its YES button is pressed.
     */
    private var deliveryAddress: DeliveryAddress? = null

    /**
     * YES is routed to the presenter by dialog tag; an unknown or null tag only dismisses. CANCEL
     * and NO dismiss and clear both progress indicators, and the cutlery dialog also reports
     * false. Any other button id is ignored here and nothing is dismissed.
     */
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        if (buttonId == ConfirmationButtonId.YES.toString()) {
            when (tag) {
                DELETED_QUEUE_ERROR -> presenter.onDeletedQueueDialogOkCLick()
                ORDER_FLOW_FINISH -> presenter.onExitDialogConfirmClick()
                CONFIRM_PHONE_NUMBER -> presenter.requestBindPhoneNumberAccepted()
                DELIVERY_MIN_SUM_ERROR -> {
                    setLoadingProgressVisible(false)
                    deliveryAddress?.let { presenter.requestChangeDeliveryOrderDataSuccess(it) }
                }
                "PREPAYMENT_DIALOG_BUTTONS_TAG" -> presenter.onPrepaymentDialogNextClick()
                PAYMENT_SESSION_CLOSED -> presenter.onPaymentSessionClosedDialogConfirmClick()
                "CUTLERY_ADDING_DIALOG_TAG" -> presenter.onCutleryDialogButtonClick(true)
                REPEAT_REGISTRATION_FOR_COURSE -> presenter.repeatCourseRegistration()
                PAYED_PURCHASE -> {
                    // Adds a new errorDialog observer on each YES press. It calls
                    // requestShowPayedPurchase for each non-null error whose dialogCode is set.
                    hostViewModel.errorDialog.observeNotNull(viewLifecycleOwner) {
                        it.dialogCode?.let {
                            presenter.requestShowPayedPurchase()
                        }
                    }
                }
            }
            sbisContainer.dismiss()
        } else if (buttonId in setOf(ConfirmationButtonId.CANCEL.toString(), ConfirmationButtonId.NO.toString())) {
            if (tag == "CUTLERY_ADDING_DIALOG_TAG") {
                presenter.onCutleryDialogButtonClick(false)
            }
            sbisContainer.dismiss()
            setLoadingProgressVisible(false)
            setProceedButtonProgressBarVisible(false)
        }
    }

    companion object {

        private const val ORDER_FLOW_PARAMS = "ORDER_FLOW_PARAMS"
        private const val ORDER_FLOW_TYPE_SAVED_STATE_PARAMS = "ORDER_FLOW_TYPE_SAVED_STATE_PARAMS"
        internal const val PAYMENT_ERROR_DIALOG_CODE = 32484

        /**
         * Dialog tags that onButtonClick matches against, so each dialog kind needs its own value.
         */
        const val ORDER_FLOW_FINISH = "ORDER_FLOW_FINISH"
        const val DELETED_QUEUE_ERROR = "DELETED_QUEUE_ERROR"
        const val PAYMENT_SESSION_CLOSED = "PAYMENT_SESSION_CLOSED"
        const val DELIVERY_MIN_SUM_ERROR = "DELIVERY_MIN_SUM_ERROR"
        const val CONFIRM_PHONE_NUMBER = "CONFIRM_PHONE_NUMBER"
        const val PAYED_PURCHASE = "PAYED_PURCHASE"
        const val REPEAT_REGISTRATION_FOR_COURSE = "REPEAT_REGISTRATION_FOR_COURSE"

        /**
         * javaClass inside the companion object gives the companion's class, so these keys are the
         * companion class name plus a suffix. FAST_AUTH_RESULT_KEY uses the bare "_RESULT_KEY"
         * suffix.
         */
        internal val QUEUE_LIST_RESULT_KEY: String = javaClass.name + "_QUEUE_LIST_RESULT_KEY"

        internal val FAST_AUTH_RESULT_KEY: String = javaClass.name + "_RESULT_KEY"

        internal val MULTI_PICKER_RESULT_KEY: String = javaClass.name + "_MULTI_PICKER_RESULT_KEY"

        internal val ORDER_MESSAGE_RESULT_KEY: String =
            javaClass.name + "_ORDER_MESSAGE_RESULT_KEY"

        /** Дополнительная высота панели с текстом меню. */
        private val MENU_TEXT_PANEL_ADDITIONAL_HEIGHT = SabyClientsViewUtils.getDp(20)

        /** Максимальное число строк текста меню в свернутой панели. */
        private const val MENU_TEXT_PANEL_MAX_LINES = 3

        /**
         * The supported way to create this fragment, because it puts the ORDER_FLOW_PARAMS
         * argument that the component needs into the arguments bundle.
         */
        fun newInstance(params: OrderFlowParams): OrderFlowFragment {
            return OrderFlowFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER_FLOW_PARAMS, params)
                }
            }
        }
    }
}
