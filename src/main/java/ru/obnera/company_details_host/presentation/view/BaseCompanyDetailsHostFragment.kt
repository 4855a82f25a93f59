/*
 * Hosts a company-details screen in a card fragment: it inflates a view binding, shows a delayed
 * loading indicator, a network-error stub and a floating panel of reservation buttons built from
 * presenter-supplied descriptions. The presenter drives the view through the contract methods,
 * while the shared view model's cart LiveData feeds onCartChange so that button icons, cart info
 * and click handlers follow the cart contents. The binding exists only from createView until
 * onDestroyView, and every view accessor goes through it, so they must be used only in that
 * window. Presenter state is written as one parcelable in onSaveInstanceState and read back in
 * createView.
 */
package ru.obnera.company_details_host.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import java.util.UUID
import ru.obnera.company_details_host.BaseCompanyDetailsHostPlugin
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostViewContract
import ru.obnera.company_details_host.databinding.CompanyDetailsHostFragmentBinding
import ru.obnera.company_details_host.presentation.viewmodel.BaseCompanyDetailsViewModel
import ru.obnera.company_details_host.presentation.viewmodel.ReservationButton
import ru.obnera.design.view.SabyClientsButtonGroupWrapper
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.common_catalog_items.SabyClientsCart
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.cart_domain.command.isNetworkErrorWhenInitCart
import ru.gardetra.sbis.cart_domain.command.isSettingsAlertErrorWhenInitCart
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.servicesCount
import ru.gardetra.sbis.design.buttons.SbisButtonGroup
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.showcase.appcommon.helper.statusbar.AppStatusBarLightModeDelegate
import ru.gardetra.showcase.appcommon.helper.statusbar.StatusBarLightModeDelegate

/**
 * Базовая фрагмента хоста с табами для окна деталей компании
 */
@SuppressLint("ResourceType")
abstract class BaseCompanyDetailsHostFragment<
        VIEW : BaseCompanyDetailsHostViewContract.View,
        ROUTER : BaseCompanyDetailsHostRouter,
        PRESENTER : BaseCompanyDetailsHostViewContract.Presenter<VIEW, ROUTER>,
        > :
    BaseCardFragment<VIEW, PRESENTER, Company, String>(),
    BaseCompanyDetailsHostViewContract.View,
    StatusBarColorKeeper,
    ConfirmationButtonHandler,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl(),
    StatusBarLightModeDelegate by AppStatusBarLightModeDelegate() {

    /**
     * Last value passed to setHeaderTheme, returned by isStatusBarLightMode; stays false until the
     * presenter sets a header theme.
     */
    var lightMode: Boolean = false

    /**
     * Non-null only between createView and onDestroyView.
     */
    private var _binding: CompanyDetailsHostFragmentBinding? = null

    override fun getListViewId(): Int = 0

    /**
     * Идентификатор для тулбара
     */
    override fun getToolbarId(): Int = 0

    /**
     * Тэг текущего таба
     */
    abstract val fragmentTag: String?
    private val loadingProgressView get() = binding.companyDetailsHostLoadingProgress

    /**
     * Вью модель
     */
    val viewModel: BaseCompanyDetailsViewModel by lazy { getViewModel<BaseCompanyDetailsViewModel>() }

    /**
     * Fragment result keys registered once in onViewCreated through setResultListener; lazy so the
     * presenter is read on first access, and open so subclasses can extend the list.
     */
    open val resultKeyList: List<String> by lazy {
        listOf(
            presenter.fastAuthResultKey,
            presenter.referralCardResultKey,
            presenter.companyDetailsAboutResultKey,
            presenter.chainResultKey,
            presenter.cutleryDetailsResultKey
        )
    }

    /**
     * Throws if read before createView or after onDestroyView, and so does every view property
     * built on it.
     */
    val binding: CompanyDetailsHostFragmentBinding get() = _binding!!

    /**
     * Контейнер для контента
     */
    val contentContainer: FrameLayout get() = binding.companyDetailsHostContentContainer

    /**
     * Контейнер для плавающих кнопок
     */
    val generalButtonsContainer: SbisFloatingButtonPanel get() = binding.companyDetailsHostBottomBtnGeneral

    /**
     * Контейнер для заглушки с ошибками сети
     */
    val networkStubContainer: LinearLayout get() = binding.companyDetailsHostNetworkStubContainer


    /** Контрол кнопки "Назад" показанный при ошибке сети */
    val networkErrorBackIcon: TextView
        get() = binding.companyDetailsHostNetworkStub.sabyClientsDesignNetworkErrorStubBackIcon

    /**
     * Список кнопок резервирования
     */
    var reservationButtonViewList: ArrayList<SabyClientsButtonGroupWrapper> = arrayListOf()

    /**
     * Представления к которым нужно добавить отступы
     */
    val viewsToAddInset: ArrayList<ViewToAddInset> by lazy {
        // Only the network stub container gets a top padding inset; being lazy, the binding is
        // touched on first access, which must come after createView.
        arrayListOf<ViewToAddInset>().apply {
            add(ViewToAddInset(networkStubContainer, listOf(IndentType.PADDING to Position.TOP)))
        }
    }

    /**
     * Overrides must call super so the stub's back icon keeps routing taps to
     * presenter.onButtonBackClick, the same path as onBackPressed.
     */
    @CallSuper
    open fun initViews() {

        /** Возврат назад по тапу на иконку "Назад" */
        networkErrorBackIcon.setOnClickListener {
            presenter.onButtonBackClick()
        }
    }

    /**
     * Парсинг сохраненного стейта
     */
    open fun parseSavedInstanceState(savedInstanceState: Bundle) {

        // Reads the parcelable stored under the key written in onSaveInstanceState; when it is
        // absent the presenter restore is skipped.
        val stateParams = savedInstanceState.getParcelableUniversally(
            BASE_COMPANY_DETAILS_HOST_SAVED_STATE_PARAMS,
            BaseCompanyDetailsHostSavedInstateStateParams::class.java
        )
        stateParams?.run(presenter::restoreBaseSavedInstanceState)
    }

    /**
     * Removing the pending runnable first keeps the progress bar from being revealed later, after
     * data has already arrived.
     */
    override fun hideLoading() {
        loadingProgressView.removeCallbacks(showProgressRunnable)
        loadingProgressView.visibility = View.GONE
    }

    override fun isStatusBarLightMode(): Boolean {
        return lightMode
    }

    /**
     * Добавление кнопки в плавающий блок
     */
    fun addButtonToPanel(button: View, index: Int = generalButtonsContainer.childCount) {
        // Skips a view that is already a child of the panel, so repeated calls never add it twice;
        // the default index appends at the end.
        if (generalButtonsContainer.indexOfChild(button) == -1) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            generalButtonsContainer.addView(button, index, params)
        }
    }

    /**
     * Looks up the current tab's child fragment by fragmentTag and returns null when none is found
     * or it is not a T.
     */
    inline fun <reified T> getCurrentFragmentAs(): T? {
        return childFragmentManager.findFragmentByTag(fragmentTag) as? T
    }


    /**
     * Forwards the keyboard height to every child fragment that listens for keyboard events and
     * reports the event handled whatever they return.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(keyboardHeight)
        }
        return true
    }

    /**
     * Same forwarding as on open, then clears focus from the activity's focused view once the
     * keyboard is gone.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(keyboardHeight)
        }
        activity?.currentFocus?.clearFocus()
        return true
    }

    /**
     * Back is always consumed here and left to the presenter to route.
     */
    override fun onBackPressed(): Boolean {
        presenter.onButtonBackClick()
        return true
    }

    /**
     * The binding is assigned first because the following lines use it; the keyboard left open by
     * the previous screen is hidden, and the two logos get rounded outlines of 27 dp and 20 dp.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CompanyDetailsHostFragmentBinding.inflate(inflater, container, false)
        savedInstanceState?.let { parseSavedInstanceState(it) }
        activity?.currentFocus?.run { KeyboardUtils.hideKeyboard(this) }
        binding.companyDetailsHostBrandToolbarCentralLogo.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(27))
        binding.companyDetailsHostBrandToolbarLogo.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(20))
        return binding.root
    }

    /**
     * Only shows the loading view; the progress bar itself appears later through
     * showProgressRunnable.
     */
    override fun showLoading() {
        loadingProgressView.visibility = View.VISIBLE
    }

    override fun showNetworkErrorInformer() {
        BaseCompanyDetailsHostPlugin.globalInformerInterface.get()
            .showNetworkErrorInformer()
    }

    /**
     * When showing, the back icon and content are set before the container becomes visible; hiding
     * only hides the container and leaves icon and content as they were.
     */
    override fun setNetworkStubVisible(isVisible: Boolean) {
        if (isVisible) {
            setStubViewBackIconVisible(isVisible)
            setStubViewContent(stubContent = createNetworkStubContent())
        }

        setStubViewVisible(isVisible)
    }

    /**
     * Метод для создания заглушки сети
     *
     * @return [StubViewContent] - созданная заглушка
     */
    fun createNetworkStubContent(): StubViewContent {
        // The refresh action is a bound reference, so a tap on the stub button calls
        // presenter.onRefreshClick.
        val buttonConfigMap =
            mapOf(ru.obnera.design.R.string.obnera_design_network_error_stub_refresh_page_text to presenter::onRefreshClick)

        return ResourceImageStubContent(
            messageRes = ru.obnera.design.R.string.obnera_design_network_error_stub_no_network_text,
            detailsRes = ru.obnera.design.R.string.obnera_design_network_error_stub_lost_connection_text,
            actions = buttonConfigMap
        )
    }

    /**
     * Покажем заглушку
     */
    fun setStubViewVisible(visible: Boolean) {
        networkStubContainer.isVisible = visible
    }

    /**
     * Покажем крестик возвращения к карточке компании
     */
    fun setStubViewBackIconVisible(visible: Boolean) {
        networkErrorBackIcon.isVisible = visible
    }

    /**
     * Метод установки контента в StubView
     */
    fun setStubViewContent(stubContent: StubViewContent) {
        binding.companyDetailsHostNetworkStub.sabyClientsDesignStubViewContainer.setContent(stubContent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar appears only after PROGRESS_DELAY; if hideLoading runs within 300 ms
        // the runnable is removed and nothing flashes.
        loadingProgressView.postDelayed(showProgressRunnable, PROGRESS_DELAY)

        // Observed with viewLifecycleOwner so cart updates stop when the view is destroyed.
        viewModel.cart.observe(viewLifecycleOwner) {
            onCartChange(cartMap = it)
        }
        setResultListener(presenter, resultKeyList)
    }

    /**
     * Uses _binding with safe calls so a run after the binding is cleared does nothing.
     */
    private val showProgressRunnable = Runnable {
        _binding?.companyDetailsHostProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Кнопки резервирования
     *
     *  @reservationButtons список кнопок для показа с учетом типа компании, наличия заказа
     *  @company данные отображаемой компании
     *  @orderButtonsEnabled флаг, можно ли сделать заказ
     */
    override fun showButtons(
        reservationButtons: List<ReservationButton>,
        company: Company,
        orderButtonsEnabled: Boolean
    ) {
        // Rebuilds only when the number of buttons changes: with two buttons shown, a new list of
        // two returns here, while a list of three clears the panel and builds three.
        if (reservationButtonViewList.size == reservationButtons.size) return
        generalButtonsContainer.removeAllViews()
        reservationButtonViewList = arrayListOf()

        // Each button gets its id from the description; the proceed click shows the button's
        // progress and reports no cart, until onCartChange replaces that listener.
        reservationButtons.forEachIndexed { index, reservationButton ->
            val button = SbisButtonGroup(requireContext()).apply {
                id = reservationButton.id
            }
            val buttonWrapper = SabyClientsButtonGroupWrapper(requireContext(), button).also { wrapper ->
                wrapper.setVisible(orderButtonsEnabled)
                wrapper.setOrderFlowType(reservationButton.type)
                wrapper.proceedText = reservationButton.proceedText
                wrapper.proceedIcon = reservationButton.icon
                wrapper.setProceedButtonOnClickListener {
                    wrapper.setProceedButtonProgressBarVisibility(true)
                    presenter.onProceedButtonClick(wrapper.orderFlowType, false)
                }
                wrapper.setCartButtonOnClickListener { presenter.onCartButtonCLick(wrapper.orderFlowType) }
                wrapper.setProceedButtonText(reservationButton.proceedText)
            }
            reservationButtonViewList.add(buttonWrapper)
            // The group view, not the wrapper, goes into the panel at its list index, so panel
            // order matches reservationButtonViewList.
            addButtonToPanel(button, index)
        }

        // The cart may have been delivered before these buttons existed, when the list was empty,
        // so the current value is applied now.
        viewModel.cart.value?.also {
            onCartChange(it)
        }
    }

    /**
     * Обработчик изменения корзин для кнопок
     */
    open fun onCartChange(cartMap: HashMap<OrderFlowType, SabyClientsCart>) {
        // Only buttons whose flow type has a cart in the map change; the others keep their state.
        reservationButtonViewList.forEach { button ->
            cartMap[button.orderFlowType]?.let {
                // Beauty service booking carts use the list-view icon, every other flow the
                // shopping icon.
                val icon = if (it.orderFlowType == OrderFlowType.BEAUTY_SERVICE_BOOKING) {
                    ru.gardetra.sbis.design.R.string.design_mobile_icon_list_view
                } else ru.gardetra.sbis.design.R.string.design_mobile_icon_shopget_contour
                val servicesCount = it.servicesCount()
                // With 2 services the proceed button shows its icon and the cart button is
                // visible; with 0 it shows its text and the cart button is hidden.
                val hasServices = servicesCount != 0
                if (hasServices) button.setProceedButtonIcon(button.proceedIcon)
                else button.setProceedButtonText(button.proceedText)
                button.setCartInfo(it.totalPrice, servicesCount, icon)
                button.setCartButtonVisible(hasServices)
                // The replacement listener passes hasServices and, unlike the one set in
                // showButtons, does not show the proceed progress.
                button.setProceedButtonOnClickListener {
                    presenter.onProceedButtonClick(button.orderFlowType, hasServices)
                }
            }
        }
    }

    /**
     * The company itself is not rendered here; receiving it just ends loading on both the view and
     * the presenter.
     */
    override fun displayData(data: Company) {
        hideLoading()
        presenter.onHideProgress()
    }

    /**
     * Обновление кнопки с учетом наличия заказа
     */
    fun SabyClientsButtonGroupWrapper.updateButton(hasCart: Boolean, singleButton: Boolean) {
        val proceedTextId =
            ru.gardetra.sbis.common_catalog_items_design.R.string.common_catalog_items_design_proceed_floating_button_text
        // A cart with a single button shows the shared proceed text, a cart with several buttons
        // only the icon, and no cart the button's own text; the cart price is visible only for a
        // single button.
        if (hasCart && singleButton) {
            setProceedButtonText(proceedTextId)
        } else if (hasCart) {
            setProceedButtonIcon(proceedIcon)
        } else {
            setProceedButtonText(proceedText)
        }
        setCartPriceVisible(singleButton)
    }

    override fun showCutleryConfirmDialog() {
        val title =
            getString(ru.obnera.design.R.string.obnera_design_cutlery_adding_dialog_title)
        // A cancelable yes/no dialog with horizontal buttons; the answer is handled in
        // onButtonClick.
        ConfirmationDialog(
            BaseContentProvider(title),
            { YES_NO },
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            isCancelable = true
        ).show(childFragmentManager)
    }

    override fun onButtonClick(
        tag: String?,
        id: String,
        sbisContainer: SbisContainerImpl
    ) {
        // Any button other than YES, including NO, is reported as false; the tag is not checked,
        // and the container is dismissed afterwards.
        presenter.onCutleryDialogButtonClick(id == ConfirmationButtonId.YES.toString())
        sbisContainer.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Presenter state is stored under the same key that parseSavedInstanceState reads.
        outState.putParcelable(BASE_COMPANY_DETAILS_HOST_SAVED_STATE_PARAMS, presenter.getBaseSavedStateParams())
        super.onSaveInstanceState(outState)
    }

    /**
     * Скрытие прогресса у кнопок резервирования
     */
    override fun removeReservationButtonProgressBar() {
        // Undoes the progress shown by a proceed click on every button.
        reservationButtonViewList.forEach { button ->
            button.setProceedButtonProgressBarVisibility(false)
        }
    }

    override fun showInitCartError(error: Throwable, className: String, method: String, companyUuid: UUID) {
        val gii = BaseCompanyDetailsHostPlugin.globalInformerInterface.get()
        // Network errors show the network informer, settings-alert errors show nothing, and any
        // other error shows the service-unavailable informer; every case still sends an analytics
        // event with the class, method and company UUID.
        val errorEvent = when {
            error.isNetworkErrorWhenInitCart -> {
                gii.showNetworkErrorInformer()
                UserMessage.NetworkError
            }
            error.isSettingsAlertErrorWhenInitCart -> {
                UserMessage.Nothing
            }
            else -> {
                gii.showServiceUnavailableErrorInformer()
                UserMessage.ServiceUnavailable
            }
        }
        ErrorEvent(
            ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType(error),
            className,
            method,
            errorEvent,
            companyUuid
        ).sendAnalyticsErrorEvent()
    }

    /**
     * Shown as a FAILURE informer, while showLoadingError uses ACCENT.
     */
    override fun showErrorMessageInformer(message: String) {
        BaseCompanyDetailsHostPlugin.globalInformerInterface.get().showGlobalInformer(
            InformerData(InformerType.FAILURE, message)
        )
    }

    override fun setHeaderTheme(light: Boolean) {
        // The status bar mode is requested first, then stored for later isStatusBarLightMode
        // queries.
        requestToChangeStatusBarLightMode(requireActivity(), light)
        lightMode = light
    }

    override fun showLoadingProcess(show: Boolean) {}

    /**
     * Resolves the string resource and goes through the string overload, which also hides loading.
     */
    override fun showLoadingError(messageTextId: Int) {
        showLoadingError(getString(messageTextId))
    }

    override fun showLoadingError(message: String) {
        hideLoading()
        BaseCompanyDetailsHostPlugin.globalInformerInterface.get().showGlobalInformer(
            InformerData(InformerType.ACCENT, message)
        )
    }

    override fun clearData() {}

    override fun onDestroyView() {
        // The delayed progress runnable and button listeners are removed while the views still
        // exist.
        loadingProgressView.removeCallbacks(showProgressRunnable)
        reservationButtonViewList.forEach(SabyClientsButtonGroupWrapper::clearListeners)
        // Resetting the list lets the next showButtons rebuild for the new view; a stale list of
        // the same size would make it return early.
        reservationButtonViewList = arrayListOf()
        super.onDestroyView()
        // The binding is cleared only after super.onDestroyView.
        _binding = null
    }


    companion object {

        private const val BASE_COMPANY_DETAILS_HOST_SAVED_STATE_PARAMS =
            "BASE_COMPANY_DETAILS_HOST_SAVED_STATE_PARAMS"

        /**
         * Delay in milliseconds before the progress bar is shown.
         */
        private const val PROGRESS_DELAY = 300L
    }
}
