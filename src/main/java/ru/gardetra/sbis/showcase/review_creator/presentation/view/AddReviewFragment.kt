/*
 * Shows a purchase review screen where the user rates the purchase, writes review text and picks
 * and pays a tip. The fragment is a passive view for a presenter taken from a Dagger component,
 * which is built from the fragment's arguments. User input goes to the presenter, and the
 * presenter calls back to toggle blocks, buttons, validation errors and progress. The presenter's
 * payment delegate gets saved state in onCreate, is attached in onViewCreated and detached in
 * onDestroyView, and its state is merged into the instance bundle. Fragment results from the
 * parent manager and the activity-level publish chooser all reach presenter.onFragmentResult,
 * which tells them apart by request key.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.user_payment.decl.PaymentView
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.model.SberPayParameters
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.design.view.sum_selector.SumSelectorView
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.PurchaseWorker
import ru.obnera.models.model.SumVariant
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.review_creator.R
import ru.gardetra.sbis.showcase.review_creator.ReviewCreatorPlugin
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract.View.ButtonsType
import ru.gardetra.sbis.showcase.review_creator.di.view.AddReviewViewComponent
import ru.gardetra.sbis.showcase.review_creator.di.view.DaggerAddReviewViewComponent
import ru.gardetra.sbis.showcase.review_creator.publish_chooser.PublishChooserDialogFragment
import ru.gardetra.showcase.appcommon.helper.setFragmentResultListenerToParent

/**
 * Экран написания отзыва и чаевых по покупке, показывается в выдвижной панели.
 */
internal class AddReviewFragment :
    BasePresenterFragment<AddReviewViewContract.View, AddReviewViewContract.Presenter>(),
    AddReviewViewContract.View,
    PaymentView {

    /**
     * Built lazily on first access through inject() or createPresenter(). requireArguments throws
     * if the fragment has no arguments, and requireNotNull throws if no AddReviewParams is found
     * under ARG_PARAMS, so instances must come from newInstance.
     */
    private val component: AddReviewViewComponent by lazy {
        DaggerAddReviewViewComponent.builder()
            .component(ReviewCreatorPlugin.addReviewComponent)
            .androidComponent(this)
            .params(requireNotNull(requireArguments().getParcelableUniversally(ARG_PARAMS, AddReviewParams::class.java)))
            .build()
    }

    /**
     * Nullable so onDestroyView can drop it; hideKeyboard checks it and does nothing once the view
     * is gone.
     */
    private var rootView: View? = null
    /**
     * These lateinit views are assigned in onCreateView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var purchaseView: TextView
    private lateinit var workerView: TextView
    private lateinit var ratingView: SbisRatingView
    private lateinit var messagePanel: View
    private lateinit var textInput: EditText
    private lateinit var tipsGroup: View
    private lateinit var sumSelector: SumSelectorView
    private lateinit var commissionSwitch: CompoundButton
    private lateinit var commissionTitle: TextView
    private lateinit var progress: ProgressBar
    private lateinit var sendButton: Button
    private lateinit var payTipsContainer: View
    private lateinit var payCardButton: Button
    private lateinit var payGPayButton: Button
    private lateinit var payQrButton: Button

    /**
     * Holds the last list from setPaymentButtons and starts empty. Until that call, the card
     * button finds no single option and passes null, and the Google Pay and QR buttons stay hidden
     * after updatePaymentButtons.
     */
    private var paymentOptions: List<PaymentOption> = emptyList()
    private var buttonsType = ButtonsType.NONE

    override fun inject() = component.inject(this)

    override fun createPresenter(): AddReviewViewContract.Presenter = component.presenter

    override fun getPresenterView(): AddReviewViewContract.View = this

    /**
     * Payment state is restored only on re-creation, because savedInstanceState is null the first
     * time. All three result keys share one handler, and the presenter distinguishes them by
     * requestKey.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { presenter.getPaymentDelegate().restoreSavedState(it) }
        listOf(FAST_AUTH_RESULT_KEY, PAYMENT_CHOOSER_RESULT_KEY, PAYMENT_RESULT_KEY).forEach { key ->
            setFragmentResultListenerToParent(key) { requestKey, bundle -> presenter.onFragmentResult(requestKey, bundle) }
        }
    }

    /**
     * Inflated with attachToRoot false because the fragment framework adds the returned view
     * itself. requireViewById throws if an id is missing from the layout. The text input id
     * belongs to the message panel's edit field inside the inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.review_creator_add_review_fragment, container, false)
        rootView = view
        purchaseView = ViewCompat.requireViewById<TextView>(view, R.id.review_creator_purchase)
        workerView = ViewCompat.requireViewById<TextView>(view, R.id.review_creator_tips_worker_container)
        ratingView = ViewCompat.requireViewById<SbisRatingView>(view, R.id.review_creator_add_review_rating_view)
        messagePanel = ViewCompat.requireViewById<View>(view, R.id.review_creator_add_review_message_panel)
        textInput = ViewCompat.requireViewById<EditText>(view, R.id.message_panel_edit_text_view)
        tipsGroup = ViewCompat.requireViewById<View>(view, R.id.review_creator_tips_sum_view_group)
        sumSelector = ViewCompat.requireViewById<SumSelectorView>(view, R.id.review_creator_tips_sum_selector_view)
        commissionSwitch = ViewCompat.requireViewById<CompoundButton>(view, R.id.review_creator_tips_sum_commission_switch)
        commissionTitle = ViewCompat.requireViewById<TextView>(view, R.id.review_creator_tips_sum_commission_switch_title)
        progress = ViewCompat.requireViewById<ProgressBar>(view, R.id.review_creator_add_review_loading_progress)
        sendButton = ViewCompat.requireViewById<Button>(view, R.id.review_creator_add_review_send_button)
        payTipsContainer = ViewCompat.requireViewById<View>(view, R.id.review_creator_add_review_pay_tips_container)
        payCardButton = ViewCompat.requireViewById<Button>(view, R.id.review_creator_add_review_pay_tips_card_button)
        payGPayButton = ViewCompat.requireViewById<Button>(view, R.id.review_creator_add_review_pay_tips_gpay_button)
        payQrButton = ViewCompat.requireViewById<Button>(view, R.id.review_creator_add_review_pay_tips_qr_pay_button)
        return view
    }

    /**
     * super.onViewCreated runs last, so anything it triggers already finds every listener and the
     * attached payment view in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rating view reports a Double, and toInt truncates it, so 4.0 becomes 4.
        ratingView.onRatingSelected = { presenter.onRatingChange(it.toInt()) }
        textInput.doAfterTextChanged { presenter.onTextChanged(it?.toString().orEmpty()) }
        sumSelector.setOnSumChangeListener { presenter.onTipsSumChanged(it) }
        sendButton.setOnClickListener { presenter.onNavButtonClicked() }
        payCardButton.setOnClickListener {
            // Card payment means any option that is neither Google Pay nor QR. singleOrNull yields
            // null when there are zero or several such options. For example, [card, GOOGLE_PAY]
            // passes the card option, but two card-type options pass null.
            val cardOptions = paymentOptions.filter { it.type != PaymentType.GOOGLE_PAY && it.type != PaymentType.QR_PAY }
            presenter.onNavButtonClicked(cardOptions.singleOrNull())
        }
        payGPayButton.setOnClickListener {
            // firstOrNull passes null when no option of that type is present.
            presenter.onNavButtonClicked(paymentOptions.firstOrNull { it.type == PaymentType.GOOGLE_PAY })
        }
        payQrButton.setOnClickListener {
            presenter.onNavButtonClicked(paymentOptions.firstOrNull { it.type == PaymentType.QR_PAY })
        }
        // Registered on the activity's fragment manager because showPublishChooser shows the
        // dialog there. Tying it to viewLifecycleOwner removes the listener when the view is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            PublishChooserDialogFragment.PUBLISH_CHOOSER_RESULT_KEY,
            viewLifecycleOwner
        ) { requestKey, bundle -> presenter.onFragmentResult(requestKey, bundle) }
        presenter.getPaymentDelegate().attachPaymentView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The presenter saves its own state first. The delegate's bundle is then merged with putAll,
     * which overwrites any entries in outState that have the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveState()
        outState.putAll(presenter.getPaymentDelegate().getSavedStateProvider().invoke())
    }

    /**
     * The payment view is detached before super so the delegate stops calling into views that are
     * about to be destroyed.
     */
    override fun onDestroyView() {
        presenter.getPaymentDelegate().detachPaymentView()
        rootView = null
        super.onDestroyView()
    }

    override val rating: Int
        get() = ratingView.value.toInt()

    override val text: String
        get() = textInput.text.toString()

    override val tipsSum: Int
        get() = sumSelector.sum

    override val isCommissionChecked: Boolean
        get() = commissionSwitch.isChecked

    /**
     * Delegates to showReview, so the same text-sync and read-only rules apply.
     */
    override fun displayData(data: ReviewViewModel) = showReview(data)

    /**
     * Setting the text to empty fires the text watcher, so the presenter also receives an empty
     * text.
     */
    override fun clearData() {
        textInput.setText("")
        ratingView.value = 0.0
    }

    override fun showLoadingProcess(show: Boolean) = showLoading(show)

    /**
     * Blank messages are dropped, so no empty toast appears.
     */
    override fun showLoadingError(message: String) {
        if (message.isNotBlank()) showToast(message)
    }

    /**
     * The safe call skips closing when the hosting container is not Closeable.
     */
    override fun requestCloseContainer() {
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun hideKeyboard() {
        rootView?.let { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * toPlainString writes the sum without exponent notation, for example 1000 and not 1E+3.
     */
    override fun showPurchase(purchase: Purchase) {
        purchaseView.text = getString(
            R.string.review_creator_add_review_purchase_text,
            purchase.companyName,
            purchase.sum.toPlainString()
        )
    }

    override fun setReviewRating(rating: Int) {
        ratingView.value = rating.toDouble()
    }

    override fun setReviewHint(goodRating: Boolean) {
        textInput.setHint(
            if (goodRating) R.string.review_creator_add_review_input_hint_positive
            else R.string.review_creator_add_review_input_hint_negative
        )
    }

    override fun setPurchaseVisible(isVisible: Boolean) {
        purchaseView.isVisible = isVisible
    }

    override fun setWorkerVisible(isVisible: Boolean) {
        workerView.isVisible = isVisible
    }

    /**
     * First name and surname are joined and trimmed, blank parts are dropped, and the rest is
     * joined by line breaks. For example, name N, empty surname and position P give "N" over "P",
     * with no trailing space.
     */
    override fun showWorker(worker: PurchaseWorker, purchaseType: PurchaseType) {
        workerView.text = listOf("${worker.name} ${worker.surname}".trim(), worker.position)
            .filter { it.isNotBlank() }
            .joinToString("\n")
    }

    /**
     * Text is replaced only when it differs. Calling setText fires doAfterTextChanged and sends
     * the text back to presenter.onTextChanged, and it also moves the cursor. The rating locks
     * only when changes are disallowed and a rating already exists, so a rating of 0 always stays
     * editable.
     */
    override fun showReview(data: ReviewViewModel) {
        if (textInput.text.toString() != data.text) textInput.setText(data.text)
        ratingView.value = data.rating.toDouble()
        ratingView.isReadOnly = !data.canChangeRating && data.rating != 0
    }

    override fun showLoading(isLoading: Boolean) {
        progress.isVisible = isLoading
    }

    override fun setReviewBlockVisible() {
        ratingView.isVisible = true
        messagePanel.isVisible = true
    }

    override fun setTipsBlockVisible() {
        tipsGroup.isVisible = true
    }

    override fun setTipsBlockSelected(tipsVariant: SumVariant) {
        sumSelector.setSelectedVariant(tipsVariant)
    }

    /**
     * The keyboard is hidden and the send button disabled before the presenter is told the view is
     * ready, so a second tap cannot start another send.
     */
    override fun setSendingState() {
        hideKeyboard()
        sendButton.isEnabled = false
        presenter.onSendingStateReady()
    }

    /**
     * At most one of the send button and the pay container is visible, and NONE hides both. The
     * pay buttons are refreshed so their visibility matches the current options.
     */
    override fun setButtonsType(type: ButtonsType) {
        buttonsType = type
        sendButton.isVisible = type == ButtonsType.SEND
        payTipsContainer.isVisible = type == ButtonsType.PAYMENT
        updatePaymentButtons()
    }

    override fun setCommissionLabel(commissionLabel: String) {
        commissionTitle.text = commissionLabel
    }

    override fun setPaymentButtons(paymentOptions: List<PaymentOption>) {
        this.paymentOptions = paymentOptions
        updatePaymentButtons()
    }

    /**
     * Only the Google Pay and QR buttons depend on the options. The card button's visibility
     * follows the pay container alone.
     */
    private fun updatePaymentButtons() {
        payGPayButton.isVisible = paymentOptions.any { it.type == PaymentType.GOOGLE_PAY }
        payQrButton.isVisible = paymentOptions.any { it.type == PaymentType.QR_PAY }
    }

    override fun setReviewBlockExpanded() {
        messagePanel.isVisible = true
    }

    /**
     * The send button is disabled exactly while the upload progress is shown.
     */
    override fun setUploadProcessVisible(isVisible: Boolean) {
        progress.isVisible = isVisible
        sendButton.isEnabled = !isVisible
    }

    /**
     * isActivated carries the error state on the rating view. The toast appears only when the
     * error is set, not when it is cleared.
     */
    override fun setReviewRatingValidationError(isError: Boolean) {
        ratingView.isActivated = isError
        if (isError) showToast(getString(R.string.review_creator_add_review_rating_error))
    }

    override fun setReviewTextValidationError(isError: Boolean) {
        // Passing null clears the field's error indicator.
        textInput.error = if (isError) getString(R.string.review_creator_add_review_number_characters_error) else null
    }

    override fun showPublishChooser() {
        // With GOOD_RATING at 5, only a rating of 5 passes true to the chooser, and ratings 1 to 4
        // pass false.
        PublishChooserDialogFragment.newInstance(presenter.getReview().rating >= GOOD_RATING)
            .show(requireActivity().supportFragmentManager, PUBLISH_CHOOSER_TAG)
    }

    override fun setTipsVariants(variants: List<SumVariant>) {
        sumSelector.setVariants(variants)
    }

    override fun setTipsValidationError(error: String?) {
        // A null error leaves any error already shown on the selector unchanged.
        if (error != null) sumSelector.setValidationError(error)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = false

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = false

    override fun saveDraft(text: String) = presenter.onTextChanged(text)

    /**
     * The given text is pushed to the presenter first, so the returned review already contains it.
     */
    override fun saveReview(text: String): ReviewViewModel {
        presenter.onTextChanged(text)
        return presenter.getReview()
    }

    override fun getReview(): ReviewViewModel = presenter.getReview()

    override fun beginEditMessage(reviewUuid: UUID): Single<CommandStatus> = presenter.beginEditMessage(reviewUuid)

    /**
     * editArguments is not used; the commit goes through the presenter's current review uuid.
     */
    override fun commitEditMessage(editArguments: EditArguments): Single<out ReviewViewModel> =
        presenter.commitEditMessage(presenter.getReview().uuid)

    override fun cancelEditMessage(reviewUuid: UUID): Single<CommandStatus> = presenter.cancelEditMessage(reviewUuid)

    /** Google Pay на этом экране не подключён: оплата идёт ссылкой, по карте или QR. */
    override val paymentsClient: PaymentsClient? = null

    /**
     * paymentsClient is null here, and payment requests are ignored.
     */
    override fun taskGooglePayment(request: PaymentDataRequest) = Unit

    /**
     * Google Pay processing reuses the review screen's progress bar.
     */
    override fun showGPayPaymentProcessing() = showLoading(true)

    override fun stopGPayPaymentProcessing() = showLoading(false)

    /**
     * Blank parts are dropped before joining. showServiceUnavailableError passes an empty title,
     * so only its message appears.
     */
    override fun showPaymentError(message: String, title: String) {
        Toast.makeText(requireContext(), listOf(title, message).filter { it.isNotBlank() }.joinToString("\n"), Toast.LENGTH_LONG).show()
    }

    override fun showServiceUnavailableError(message: String) = showPaymentError(message, "")

    /**
     * Returns false for any parameters, and the matching open call does nothing.
     */
    override fun isSberbankOnlineInstalled(sberPayParameters: SberPayParameters): Boolean = false

    override fun openSberbankOnline(sberPayParameters: SberPayParameters) = Unit

    companion object {
        /**
         * These three keys are public so the screens that deliver those results can post under the
         * same keys this fragment listens to.
         */
        const val FAST_AUTH_RESULT_KEY = "ADD_REVIEW_FAST_AUTH_RESULT_KEY"
        const val PAYMENT_CHOOSER_RESULT_KEY = "ADD_REVIEW_PAYMENT_CHOOSER_RESULT_KEY"
        const val PAYMENT_RESULT_KEY = "ADD_REVIEW_PAYMENT_RESULT_KEY"
        private const val ARG_PARAMS = "ADD_REVIEW_PARAMS"
        private const val PUBLISH_CHOOSER_TAG = "ADD_REVIEW_PUBLISH_CHOOSER_TAG"
        private const val GOOD_RATING = 5

        /** Экран отзыва с параметрами [params]. */
        fun newInstance(params: AddReviewParams): AddReviewFragment =
            AddReviewFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
    }
}
