/*
 * Hosts the payment panel. On first use it builds a per-screen Dagger component from the plugin's
 * singleton component, the `LoyaltyPaymentParams` read from arguments, and a `ViewModel`; the
 * component then injects the adapter and creates the presenter. The view is inflated in
 * `onCreateView`, and `onViewCreated` attaches the payment delegate and routes discount and gift
 * clicks to the presenter. `onStart` installs a router on the presenter's proxy and `onStop`
 * removes it, and `onDestroyView` undoes the subscriptions and attachment. The contract methods
 * mostly toggle buttons, progress and dialogs, while each tap goes back to the presenter.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.decl.PaymentView
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.model.getTitle
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.loyalty_payment.LoyaltyPaymentPlugin
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentViewContract
import ru.gardetra.sbis.showcase.loyalty_payment.di.view.DaggerLoyaltyPaymentViewComponent
import ru.gardetra.sbis.showcase.loyalty_payment.di.view.LoyaltyPaymentViewComponent
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapter
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.LoyaltyPaymentViewModel
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.sbis.viper.informer.InformerData

/**
 * Панель оплаты заказа со скидками, бонусами, промокодами и подарками.
 */
internal class LoyaltyPaymentFragment :
    BasePresenterFragment<LoyaltyPaymentViewContract.View, LoyaltyPaymentViewContract.Presenter>(),
    LoyaltyPaymentViewContract.View,
    PaymentView,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl() {

    /**
     * `PARAMS_KEY` ties `Creator` to the `params` reader, and the dialog tag names the
     * pay-from-salary confirmation. The package name is used to look up the Sberbank Online app's
     * launch intent.
     */
    companion object {
        private const val PARAMS_KEY = "LOYALTY_PAYMENT_PARAMS_KEY"
        private const val PAY_FROM_SALARY_DIALOG_TAG = "LOYALTY_PAYMENT_PAY_FROM_SALARY_DIALOG"
        private const val SBERBANK_ONLINE_PACKAGE = "ru.sberbankmobile"
    }

    /** Создаёт панель по [params]. */
    @Parcelize
    class Creator(private val params: LoyaltyPaymentParams) : ContentCreatorParcelable {
        /**
         * Puts the params into the new fragment's arguments under `PARAMS_KEY`, which is exactly
         * where the lazy `params` reads them back.
         */
        override fun createFragment(): androidx.fragment.app.Fragment =
            LoyaltyPaymentFragment().apply { arguments = bundleOf(PARAMS_KEY to this@Creator.params) }
    }

    /** Подтверждение оплаты из зарплаты: «Да» продолжает оплату. */
    @Parcelize
    private class PayFromSalaryCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(container: SbisContainerImpl, buttonId: ConfirmationButtonId) {
            if (buttonId == ConfirmationButtonId.YES) {
                (container.parentFragment as? LoyaltyPaymentFragment)?.presenter?.acceptPayFromSalary()
            }
            container.dismiss()
        }
    }

    /**
     * Assigned through the component's `inject` call, and must be set before `onCreateView`
     * attaches it to the list.
     */
    @Inject
    internal lateinit var adapter: LoyaltyPaymentAdapter

    /**
     * Read once on first access. `requireArguments` throws without arguments and `requireNotNull`
     * throws if the key is absent, so the fragment has to be created with arguments holding these
     * params, as `Creator` does.
     */
    private val params: LoyaltyPaymentParams by lazy {
        requireNotNull(requireArguments().getParcelableUniversally(PARAMS_KEY, LoyaltyPaymentParams::class.java))
    }

    /**
     * Built once per fragment instance. `ViewModelProvider(this)` returns the `ViewModel` kept for
     * this fragment, so the component receives the same model across configuration changes.
     */
    private val component: LoyaltyPaymentViewComponent by lazy {
        DaggerLoyaltyPaymentViewComponent.builder()
            .component(LoyaltyPaymentPlugin.singletonComponent)
            .androidComponent(this)
            .params(params)
            .viewModel(ViewModelProvider(this)[LoyaltyPaymentViewModel::class.java])
            .build()
    }

    /**
     * Read from the plugin's singleton component on every access rather than stored in the
     * fragment.
     */
    private val clicksWrapper: LoyaltyPaymentAdapterClicksWrapper
        get() = LoyaltyPaymentPlugin.singletonComponent.clicksWrapper

    /**
     * Holds the click subscriptions made in `onViewCreated`. It is cleared in `onDestroyView`, so
     * a recreated view does not keep old subscriptions alive.
     */
    private val disposer = CompositeDisposable()
    private var rootView: View? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`. Outside that window `rootView` is
     * null and `!!` throws. The button, checkbox and progress getters below go through `root` and
     * look their view up on every access, so the same limit applies to them.
     */
    private val root: View get() = rootView!!
    private val accentButton: Button get() = ViewCompat.requireViewById(root, R.id.loyalty_payment_accent_button)
    private val nonAccentButton: Button get() = ViewCompat.requireViewById(root, R.id.loyalty_payment_non_accent_button)
    private val moreButton: Button get() = ViewCompat.requireViewById(root, R.id.loyalty_payment_more_button)
    private val saveOption: CheckBox get() = ViewCompat.requireViewById(root, R.id.loyalty_payment_save_payment_option)
    private val progress: ProgressBar get() = ViewCompat.requireViewById(root, R.id.loyalty_payment_progress)

    /**
     * No payments client is provided, which matches the empty `taskGooglePayment` below.
     */
    override val paymentsClient: PaymentsClient? = null

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): LoyaltyPaymentViewContract.Presenter = component.getPresenter()

    override fun getPresenterView(): LoyaltyPaymentViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.loyalty_payment_fragment, container, false)
        // The list gets a vertical linear layout and the injected adapter, so data from
        // `updateDataList` shows up here.
        ViewCompat.requireViewById<RecyclerView>(root, R.id.loyalty_payment_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LoyaltyPaymentFragment.adapter
        }
        moreButton.setOnClickListener { presenter.onMorePaymentTypesButtonClicked() }
        // Registers the presenter as the receiver of results under these keys, such as the chosen
        // payment type, the chosen gift and auth or referral results.
        setResultListener(
            callback = presenter,
            resultKeyList = listOf(
                "PAYMENT_CHOOSER_RESULT_KEY",
                "GIFT_CHOSEN_RESULT_KEY",
                "LOYALTY_PAYMENT_AUTH_RESULT_KEY",
                "LOYALTY_PAYMENT_REFERRAL_INFO_RESULT_KEY",
                "LOYALTY_PAYMENT_RESULT_KEY"
            )
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the presenter's payment delegate call back into this fragment as `PaymentView`. The
        // matching detach happens in `onDestroyView`.
        presenter.paymentDelegate.attachPaymentView(this)
        // Discount toggles deliver the list index and gift taps deliver the gift with its index.
        // Both subscriptions go into `disposer`.
        disposer += clicksWrapper.discountCheckedClicks.subscribe { presenter.onDiscountCheckedChanged(it) }
        disposer += clicksWrapper.giftItemClicks.subscribe { (gift, position) -> presenter.onGiftItemClicked(gift, position) }
    }

    override fun onStart() {
        super.onStart()
        // A router is present only while the fragment is started. Between `onStop` and the next
        // `onStart` the proxy holds null.
        presenter.routerProxy.setRouter(component.getRouter())
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onDestroyView() {
        // Subscriptions are cleared and the payment view is detached before `super`, while
        // `rootView` is dropped last, after the base class has finished with the view.
        disposer.clear()
        presenter.paymentDelegate.detachPaymentView()
        super.onDestroyView()
        rootView = null
    }

    /** Закрытие панели отдаёт применённые скидки. */
    override fun onCloseContent() {
        // Passes the close event straight to the presenter, which produces the result.
        presenter.onCloseContent()
    }

    override fun requestToReload() {
        presenter.requestToReload()
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Bottom padding equal to the keyboard height keeps the content above the keyboard.
        // Returning true marks the measurement as handled, and closing resets the padding to zero.
        root.setPadding(0, 0, 0, keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        root.setPadding(0, 0, 0, 0)
        return true
    }

    override fun updateDataList(dataList: List<BaseItem<Any>>) {
        // Replaces the whole list content. For gift-only changes, `updateGiftItem` rebinds a
        // single row instead.
        adapter.setContent(dataList)
    }

    /**
     * Error dialog with the message as main text and the comment below it, shown in the child
     * fragment manager.
     */
    override fun showErrorConfirmationDialog(message: String, comment: String) {
        ConfirmationDialog(
            contentProvider = BaseContentProvider(message, comment),
            buttonsProvider = ErrorConfirmationButtons,
            style = ConfirmationDialogStyle.ERROR,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL
        ).show(childFragmentManager)
    }

    override fun setAccentPaymentTypeButtonOption(paymentOption: PaymentOption) {
        // The button title depends on whether the order is a deposit. The listener captures this
        // option, so a later call replaces both the title and the action.
        accentButton.text = paymentOption.getTitle(resources, params.isDeposit)
        accentButton.setOnClickListener { presenter.onPaymentButtonClicked(paymentOption) }
    }

    override fun setNonAccentPaymentTypeButtonOption(paymentOption: PaymentOption) {
        nonAccentButton.text = paymentOption.getTitle(resources, params.isDeposit)
        nonAccentButton.setOnClickListener { presenter.onPaymentButtonClicked(paymentOption) }
    }

    override fun setAccentPaymentTypeButtonVisible(isVisible: Boolean) {
        accentButton.isVisible = isVisible
    }

    override fun setNonAccentPaymentTypeButtonVisible(isVisible: Boolean) {
        nonAccentButton.isVisible = isVisible
    }

    /** Кнопка ведёт дальше по заказу, а не к оплате выбранным способом. */
    override fun setAccentPaymentTypeButtonActionNext() {
        // Only the text changes here. The click listener set by `setAccentPaymentTypeButtonOption`
        // stays in place.
        accentButton.setText(R.string.loyalty_payment_button_next)
    }

    override fun setMorePaymentTypeButtonVisible(isVisible: Boolean) {
        moreButton.isVisible = isVisible
    }

    override fun showSnackBar(data: InformerData) {
        // Shown through the plugin's global informer, not inside this fragment's layout.
        LoyaltyPaymentPlugin.globalInformerInterface.get().showGlobalInformer(data)
    }

    override fun updateGiftItem(list: List<BaseItem<GiftAction>>) {
        adapter.updateGifts(list)
    }

    override fun showGiftDurationDialogError() {
        ConfirmationDialog(
            contentProvider = BaseContentProvider(getString(R.string.loyalty_payment_gift_duration_error), null),
            buttonsProvider = GiftDurationErrorButtons,
            style = ConfirmationDialogStyle.ERROR,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL
        ).show(childFragmentManager)
    }

    /**
     * Tagged with `PAY_FROM_SALARY_DIALOG_TAG`. `PayFromSalaryCallback` handles the buttons, and
     * only the primary YES button continues the payment.
     */
    override fun showPayFromSalaryConfirmationDialog() {
        ConfirmationDialog(
            contentProvider = BaseContentProvider(getString(R.string.loyalty_payment_pay_from_salary_confirmation), null),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, textRes = R.string.loyalty_payment_pay_from_salary_no),
                    ButtonModel(ConfirmationButtonId.YES, textRes = R.string.loyalty_payment_pay_from_salary_yes, isPrimary = true)
                )
            },
            style = ConfirmationDialogStyle.PRIMARY,
            tag = PAY_FROM_SALARY_DIALOG_TAG,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            callback = PayFromSalaryCallback()
        ).show(childFragmentManager)
    }

    /**
     * A checked but hidden box does not count, so the option is saved only when the checkbox is
     * both shown and ticked.
     */
    override fun isNeedToSavePaymentOption(): Boolean = saveOption.isVisible && saveOption.isChecked

    override fun setCanSavePaymentOptionVisible(canSavePaymentOption: Boolean) {
        saveOption.isVisible = canSavePaymentOption
    }

    override fun setProgressBarVisible(isVisible: Boolean) {
        progress.isVisible = isVisible
    }

    /**
     * The amount typed into the change-sum row, or 0 when empty or not a number.
     */
    override fun getChangeSum(): Int = adapter.changeSum

    /** Кнопок оплаты в ряду не больше [count]: лишние скрываются. */
    override fun setupMaxButtonsCount(count: Int) {
        // Only hides buttons and never shows them. A count of 1 hides both the non-accent and more
        // buttons, a count of 2 hides only the more button, and 3 or more leaves them as they are.
        if (count < 2) nonAccentButton.isVisible = false
        if (count < 3) moreButton.isVisible = false
    }

    /** Google Pay на этом экране не подключён: клиента нет, запрос не отправляется. */
    override fun taskGooglePayment(request: PaymentDataRequest) = Unit

    /**
     * Google Pay processing is shown with the same progress bar as the rest of the screen.
     */
    override fun showGPayPaymentProcessing() {
        setProgressBarVisible(true)
    }

    override fun stopGPayPaymentProcessing() {
        setProgressBarVisible(false)
    }

    override fun showPaymentError(message: String, title: String) {
        // With an empty title the message becomes the main text and the comment is empty.
        // Otherwise the title is the main text and the message the comment, so title "" with
        // message "Declined" shows ("Declined", "").
        showErrorConfirmationDialog(title.ifEmpty { message }, if (title.isEmpty()) "" else message)
    }

    override fun showServiceUnavailableError(message: String) {
        showErrorConfirmationDialog(message, "")
    }

    /**
     * The parameters are not used. The check is whether the system can produce a launch intent for
     * the app's package.
     */
    override fun isSberbankOnlineInstalled(sberPayParameters: SberPayParameters): Boolean =
        requireContext().packageManager.getLaunchIntentForPackage(SBERBANK_ONLINE_PACKAGE) != null

    override fun openSberbankOnline(sberPayParameters: SberPayParameters) {
        // Starts the app's launch activity. If no launch intent exists, nothing happens.
        requireContext().packageManager.getLaunchIntentForPackage(SBERBANK_ONLINE_PACKAGE)
            ?.let { startActivity(it) }
    }
}
