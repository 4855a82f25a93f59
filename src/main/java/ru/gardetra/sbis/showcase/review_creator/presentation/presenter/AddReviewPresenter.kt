/*
 * Drives the review-and-tips screen. attachView shows the purchase, the worker and whichever
 * review and tips blocks the configuration lists, then either shows the cached review or starts
 * loading. Loading means a new draft or an existing review for editing, plus tips amounts and
 * payment buttons. User input updates rating, text, attachment count and tips sum. The navigation
 * button either pays tips through the PaymentDelegate, which calls back into this presenter for
 * links and outcomes, or validates and saves the review. finish() returns the completed steps and
 * the review UUID, then closes the container. Subscriptions live in one CompositeDisposable
 * released in onDestroy.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.presenter

import android.os.Bundle
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.Visibility
import ru.evlaria.user_payment.decl.PaymentDelegate
import ru.evlaria.user_payment.decl.PaymentFragmentResult
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.evlaria.user_payment.utils.PaymentDelegateImpl
import ru.obnera.declaration.feature.google_review.SabyClientsGoogleReviewTrigger
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResult
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData
import ru.obnera.declaration.feature.review_creator.ui.EditReviewParams
import ru.obnera.declaration.feature.review_creator.ui.NOT_INITIAL_RATING
import ru.obnera.declaration.feature.review_creator.ui.NewReviewParams
import ru.obnera.declaration.feature.review_creator.ui.ReviewSelectedBlockData
import ru.obnera.declaration.feature.review_creator.ui.ScreenBlockType
import ru.obnera.declaration.feature.review_creator.ui.TipsSelectedBlockData
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseWorker
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.showcase.review_creator.R
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract.View.ButtonsType
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.gardetra.sbis.showcase.review_creator.publish_chooser.PublishChooserDialogFragment
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

/**
 * Презентер экрана отзыва и чаевых: оценка, текст, выбор публикации, сохранение отзыва и оплата
 * чаевых. По закрытии отдаёт сделанное под ключом [AddReviewParams.screenConfiguration].
 */
internal class AddReviewPresenter(
    private val params: AddReviewParams,
    private val interactor: AddReviewInteractor,
    override val routerProxy: RouterProxy<AddReviewRouter>,
    private val resourceProvider: ResourceProvider,
    private val reviewFeature: ReviewFeature
) : AddReviewViewContract.Presenter {

    /**
     * Null between detachView and the next attachView. Every view call is null-safe, so async
     * results that arrive while detached still update state but change nothing on screen.
     */
    private var view: AddReviewViewContract.View? = null

    private val disposer = CompositeDisposable()

    /**
     * Created on first use because it takes this presenter as its callback target. onDestroy calls
     * dispose on it, which creates it if it was never used.
     */
    private val delegate: PaymentDelegate by lazy {
        PaymentDelegateImpl(presenter = this, interactor = interactor, resourceProvider = resourceProvider)
    }

    /**
     * The configured blocks decide what is shown and which action the button takes; they are read
     * once.
     */
    private val blocks = params.screenConfiguration.blocks
    private val hasReviewBlock = ScreenBlockType.REVIEW in blocks
    private val hasTipsBlock = ScreenBlockType.TIPS in blocks

    /** Отзыв, который правится: черновик новой покупки или загруженный для правки. */
    private var review: ReviewViewModel? = null

    /**
     * Starts from the rating picked before opening when the screen came from the review block;
     * otherwise it is NOT_INITIAL_RATING, meaning no rating yet.
     */
    private var rating: Int = (params.screenConfiguration.selectedBlockData as? ReviewSelectedBlockData)
        ?.posGrade ?: NOT_INITIAL_RATING
    private var text: String = ""
    private var attachmentsCount = 0
    /**
     * Preset tips amount when the screen came from a tips variant, converted to Int; zero means
     * nothing is chosen.
     */
    private var tipsSum: Int = (params.screenConfiguration.selectedBlockData as? TipsSelectedBlockData)
        ?.tipsVariant?.amount?.toInt() ?: 0
    /**
     * Set from the draft check. When true, the publish chooser is skipped and the review is saved
     * as private.
     */
    private var isReviewOnlyPrivate = false
    /**
     * Set when a draft or edited-review load starts, so a re-attach before it completes starts no
     * second load. onError clears it so a later attach can retry.
     */
    private var isReviewLoading = false
    /**
     * True from startSending until the save finishes or fails; while it is set, the navigation
     * button is ignored.
     */
    private var isSending = false
    /**
     * Collects the completed steps in order; finish copies them into the result.
     */
    private val screenResult = ArrayList<AddReviewResult>()

    override fun attachView(view: AddReviewViewContract.View) {
        this.view = view
        // The purchase is shown only for a new review and only when it is not the stub purchase.
        val newReviewParams = params as? NewReviewParams
        val purchase = newReviewParams?.purchaseData?.takeIf { it != Purchase.stub() }
        purchase?.let(view::showPurchase)
        view.setPurchaseVisible(purchase != null)

        // A worker is shown only when the tips block is present and the worker is not a stub.
        val worker = newReviewParams?.newEmployee?.takeIf { hasTipsBlock && PurchaseWorker.isNotStub(it) }
        worker?.let { view.showWorker(it, newReviewParams.type) }
        view.setWorkerVisible(worker != null)

        if (hasReviewBlock) {
            view.setReviewBlockVisible()
            view.setReviewRating(rating)
            view.setReviewHint(isGoodRating())
        }
        if (hasTipsBlock) {
            view.setTipsBlockVisible()
            (params.screenConfiguration.selectedBlockData as? TipsSelectedBlockData)
                ?.let { view.setTipsBlockSelected(it.tipsVariant) }
        }
        // Picks PAYMENT, SEND or NONE from the blocks and the current tips sum.
        updateButtonsType()
        // A review cached by onSaveState is shown again without reloading; without one,
        // loadContent runs.
        review?.let(view::showReview) ?: loadContent()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // An edit that never reached a successful save has its edit command cancelled. The cancel
        // is not added to disposer, so disposer.dispose below does not stop it.
        if (params is EditReviewParams && !screenResult.contains(AddReviewResult.REVIEW)) {
            // Правка не сохранена: команда правки снимается, чтобы не держать отзыв открытым.
            interactor.cancelEditMessage(params.reviewUuid)
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
        }
        // Releases the router proxy, the payment delegate and every tracked subscription, so
        // pending callbacks no longer reach this presenter.
        routerProxy.onDestroy()
        delegate.dispose()
        disposer.dispose()
    }

    private fun loadContent() {
        when (params) {
            is NewReviewParams -> {
                // Tips load independently of the review, so a screen with only a tips block never
                // creates a draft.
                if (hasReviewBlock && !isReviewLoading) createDraft(params)
                if (hasTipsBlock) loadTips(params)
            }
            is EditReviewParams -> if (!isReviewLoading) loadEditedReview(params)
        }
    }

    private fun createDraft(params: NewReviewParams) {
        // Without a group UUID no draft is created, and isReviewValid keeps rejecting sends
        // because no review exists.
        val groupUuid = params.reviewParams.groupUuid ?: return
        isReviewLoading = true
        view?.showLoading(true)
        // Waits for both the privacy check and the draft; only the draft stream's first value is
        // used, and a draft error goes to onError.
        disposer.add(
            Single.zip(
                // Если проверка не удалась, отзыв считается только приватным.
                interactor.isReviewCanBeOnlyPrivate(groupUuid).doOnError(Timber::e).onErrorReturnItem(true),
                interactor.commandWrapper.create(params.purchase.combinedId, params.purchase.saleId ?: 0L, groupUuid)
                    .firstOrError(),
                BiFunction { onlyPrivate: Boolean, draft: ReviewViewModel -> onlyPrivate to draft }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (onlyPrivate, draft) ->
                    isReviewOnlyPrivate = onlyPrivate
                    view?.showLoading(false)
                    // Оценка, с которой открыли экран, важнее пустой оценки нового черновика.
                    val shown = if (rating != NOT_INITIAL_RATING) draft.copy(rating = rating) else draft
                    review = shown
                    // Example: the screen opens with rating 4 and the draft has none; the shown
                    // review gets 4 and rating stays 4.
                    rating = shown.rating
                    text = shown.text
                    view?.showReview(shown)
                }, ::onError)
        )
    }

    /**
     * Opens the edit command first and reads the stored review only after that succeeds, taking
     * its first value. A failure in either step goes to onError.
     */
    private fun loadEditedReview(params: EditReviewParams) {
        isReviewLoading = true
        view?.showLoading(true)
        disposer.add(
            interactor.beginEditMessage(params.reviewUuid)
                .flatMap {
                    interactor.commandWrapper.getReviewValueEventListener(params.reviewUuid, params.cloudObjectId)
                        .firstOrError()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (loaded, _) ->
                    view?.showLoading(false)
                    review = loaded
                    rating = loaded.rating
                    text = loaded.text
                    view?.showReview(loaded)
                    // The hint is refreshed because the loaded rating may differ from the one set
                    // in attachView.
                    view?.setReviewHint(isGoodRating())
                }, ::onError)
        )
    }

    private fun loadTips(params: NewReviewParams) {
        disposer.add(
            interactor.getTipsData(params.purchase.sum ?: BigDecimal.ZERO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tipsData ->
                    view?.setTipsVariants(tipsData.range)
                    // A positive commission percent is formatted into the label; zero or less uses
                    // the simple label.
                    if (tipsData.commissionPercent > 0) {
                        view?.setCommissionLabel(
                            resourceProvider.getString(
                                R.string.review_creator_add_review_pay_tips_commission_label,
                                tipsData.commissionPercent
                            )
                        )
                    } else {
                        view?.setCommissionLabel(
                            resourceProvider.getString(R.string.review_creator_add_review_pay_tips_commission_simple_label)
                        )
                    }
                }, Timber::e)
        )
        // Shows only the tips payment options that the delegate accepts; failures are only logged
        // and leave the buttons unset.
        disposer.add(
            delegate.validPaymentTypesInternal(interactor.getPaymentOptionsForTips())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.setPaymentButtons(it) }, Timber::e)
        )
    }

    /**
     * Shared failure handler for loading and saving. It clears both busy flags so the user can
     * retry, hides the loaders and shows the message, or empty text when there is none.
     */
    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        isReviewLoading = false
        isSending = false
        view?.showLoading(false)
        view?.setUploadProcessVisible(false)
        view?.showLoadingError(throwable.message.orEmpty())
    }

    /**
     * With GOOD_RATING at 5, only a 5 counts as good; a 4 does not.
     */
    private fun isGoodRating() = rating >= GOOD_RATING

    /**
     * Example: with both blocks, tipsSum 0 gives SEND and tipsSum 100 gives PAYMENT. With tips
     * only, the result is PAYMENT even at 0, and payTips then shows the minimum-sum error.
     */
    private fun updateButtonsType() {
        val type = when {
            hasTipsBlock && (tipsSum > 0 || !hasReviewBlock) -> ButtonsType.PAYMENT
            hasReviewBlock -> ButtonsType.SEND
            else -> ButtonsType.NONE
        }
        view?.setButtonsType(type)
    }

    override fun onNavButtonClicked(paymentType: PaymentOption?) {
        // Ignored while a save is running, so one tap cannot start a second save.
        if (isSending) return
        view?.hideKeyboard()
        // Uses the same condition as updateButtonsType, so the action matches the button type last
        // shown.
        if (hasTipsBlock && (tipsSum > 0 || !hasReviewBlock)) {
            payTips(paymentType)
        } else {
            sendReview()
        }
    }

    private fun payTips(paymentType: PaymentOption?) {
        // A zero or negative sum stops the payment with a validation error.
        if (tipsSum <= 0) {
            view?.setTipsValidationError(resourceProvider.getString(R.string.review_creator_add_review_tips_min_sum_error))
            return
        }
        // A type chosen from the buttons goes straight to the delegate; otherwise the valid
        // options are loaded and handed to the delegate to start payment.
        if (paymentType != null) {
            delegate.onPaymentTypeSelected(paymentType)
        } else {
            disposer.add(
                delegate.validPaymentTypesInternal(interactor.getPaymentOptionsForTips())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ delegate.startPaymentProcess(it) }, delegate::handlePaymentException)
            )
        }
    }

    private fun sendReview() {
        // Checks run in order: validity, then authorization for new reviews that need it, then
        // privacy. Once the user authorizes in the auth panel, onFragmentResult calls this method
        // again.
        if (!isReviewValid()) return
        val newReviewParams = params as? NewReviewParams
        if (newReviewParams != null && newReviewParams.needAuthForFeedback && !interactor.isAuthorized) {
            routerProxy.execute { requestAuthorizationPanel(newReviewParams.reviewParams.clientId) }
            return
        }
        // A new review that may be public waits for the user's choice, which returns as
        // PUBLISH_CHOOSER_RESULT_KEY. Edits keep their stored privacy, and private-only reviews
        // are forced to PRIVATE.
        if (params is NewReviewParams && !isReviewOnlyPrivate) {
            view?.showPublishChooser()
        } else {
            if (isReviewOnlyPrivate) review = review?.copy(privacy = Visibility.PRIVATE)
            startSending()
        }
    }

    /**
     * Example: rating 3 with blank text and no attachments fails with the text error, while rating
     * 5 with empty text passes. A missing review fails without showing any error.
     */
    private fun isReviewValid(): Boolean {
        if (review == null) return false
        val noRating = rating == NOT_INITIAL_RATING
        view?.setReviewRatingValidationError(noRating)
        // Плохую оценку без пояснения и вложений не сохраняем.
        val noText = !isGoodRating() && text.isBlank() && attachmentsCount == 0
        view?.setReviewTextValidationError(noText)
        if (noRating || noText) view?.setReviewBlockExpanded()
        return !noRating && !noText
    }

    /**
     * Only switches the view into its sending state; the save itself starts when the view calls
     * onSendingStateReady.
     */
    private fun startSending() {
        isSending = true
        view?.setSendingState()
    }

    override fun onSendingStateReady() {
        // Saves the review merged with the current text and rating. PREPARE_TO_SAVE_REVIEW is
        // recorded before the request is made.
        val toSave = getReview()
        screenResult.add(AddReviewResult.PREPARE_TO_SAVE_REVIEW)
        view?.setUploadProcessVisible(true)
        // An edit is committed after the update and the committed review becomes the result; a new
        // review uses the updated one directly.
        val save: Single<out ReviewViewModel> = interactor.commandWrapper.update(toSave)
            .flatMap { saved ->
                if (params is EditReviewParams) interactor.commitEditMessage(params.reviewUuid) else Single.just(saved)
            }
        disposer.add(
            save.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ saved ->
                    review = saved
                    isSending = false
                    view?.setUploadProcessVisible(false)
                    // Having REVIEW in the results also keeps onDestroy from cancelling the edit.
                    screenResult.add(AddReviewResult.REVIEW)
                    // A saved rating of 5 sends the good-rating event to the review feature.
                    if (saved.rating >= GOOD_RATING) {
                        reviewFeature.onEvent(SabyClientsGoogleReviewTrigger.GOOD_RATING_ORDER_REVIEW)
                    }
                    finish()
                }, ::onError)
        )
    }

    private fun finish() {
        // The result takes a copy of screenResult. Its review UUID is null when no review was
        // loaded, for example on a screen with only tips.
        val resultKey = params.screenConfiguration.resultBundleKey
        val result = AddReviewResultData(ArrayList(screenResult), review?.uuid)
        routerProxy.executeWithoutThrottle { setFragmentResult(resultKey, result) }
        view?.requestCloseContainer()
    }

    override fun onAttachmentsCountChange(count: Int) {
        attachmentsCount = count
        // Any attachment clears the text error, since isReviewValid accepts a bad rating when
        // attachments are present.
        if (count > 0) view?.setReviewTextValidationError(false)
    }

    override fun onRatingChange(rating: Int) {
        val wasGood = isGoodRating()
        this.rating = rating
        view?.setReviewRatingValidationError(false)
        // The hint is updated only when the rating crosses the good threshold or is reset; for
        // example, 3 to 4 keeps it and 4 to 5 switches it.
        if (wasGood != isGoodRating() || rating == NOT_INITIAL_RATING) view?.setReviewHint(isGoodRating())
        if (rating != NOT_INITIAL_RATING) view?.setReviewBlockExpanded()
    }

    override fun onTextChanged(text: String) {
        this.text = text
        if (text.isNotBlank()) view?.setReviewTextValidationError(false)
    }

    /**
     * Changing the sum clears the tips error and can switch the button between SEND and PAYMENT.
     */
    override fun onTipsSumChanged(sum: Int) {
        tipsSum = sum
        view?.setTipsValidationError(null)
        updateButtonsType()
    }

    /**
     * Throws IllegalStateException when no review is loaded. Otherwise it returns a copy with the
     * on-screen text and rating and leaves the stored review unchanged.
     */
    override fun getReview(): ReviewViewModel =
        checkNotNull(review) { "Review is not loaded yet" }.copy(text = text, rating = rating)

    override fun getPaymentDelegate(): PaymentDelegate = delegate

    override fun onSaveState() {
        // Введённое на экране переносится в черновик, чтобы пережить пересоздание вью.
        review = review?.copy(text = text, rating = rating)
    }

    override fun beginEditMessage(reviewUuid: UUID): Single<CommandStatus> =
        interactor.beginEditMessage(reviewUuid)

    override fun commitEditMessage(reviewUuid: UUID): Single<out ReviewViewModel> =
        interactor.commitEditMessage(reviewUuid)

    override fun cancelEditMessage(reviewUuid: UUID): Single<CommandStatus> =
        interactor.cancelEditMessage(reviewUuid)

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            // After the auth panel, sending is retried only if the user is now authorized.
            AddReviewFragment.FAST_AUTH_RESULT_KEY -> if (interactor.isAuthorized) sendReview()
            AddReviewFragment.PAYMENT_CHOOSER_RESULT_KEY -> {
                @Suppress("DEPRECATION")
                (bundle.getSerializable(AddReviewFragment.PAYMENT_CHOOSER_RESULT_KEY) as? PaymentOption)
                    ?.let(delegate::onPaymentTypeSelected)
            }
            AddReviewFragment.PAYMENT_RESULT_KEY ->
                bundle.getParcelableUniversally(AddReviewFragment.PAYMENT_RESULT_KEY, PaymentFragmentResult::class.java)
                    ?.also {
                        when {
                            // A successful web payment that the delegate recognizes is completed
                            // by the delegate, and a failure hides the progress. Any other success
                            // is left alone.
                            it.success && delegate.canHandleWebPayment(it.paymentLink) ->
                                delegate.handleWebPaymentSuccess(it.paymentLink)
                            !it.success -> setPaymentProgress(false)
                            else -> Unit
                        }
                    }
            PublishChooserDialogFragment.PUBLISH_CHOOSER_RESULT_KEY -> {
                val isPublish = bundle.getBoolean(PublishChooserDialogFragment.IS_PUBLISH)
                // The user's choice sets the privacy, and saving starts at once.
                review = review?.copy(privacy = if (isPublish) Visibility.PUBLIC else Visibility.PRIVATE)
                startSending()
            }
        }
    }

    /**
     * Valid only for new reviews, because the cast throws ClassCastException for edit params. It
     * applies the entered sum and the commission checkbox to the tips params; a detached view
     * counts as unchecked.
     */
    private fun tipsPaymentData(): TipsPaymentData =
        (params as NewReviewParams).tipsParams.copy(
            amount = BigDecimal(tipsSum),
            commissionIncluded = view?.isCommissionChecked == true
        )

    override fun getPaymentLink(paymentOption: PaymentOption): Single<String> =
        interactor.getPaymentLinkForTips(tipsPaymentData())

    /**
     * The QR flow uses its own request, while the card flow and the plain link flow both use the
     * tips payment link.
     */
    override fun getPaymentLinkToPayByQr(paymentOption: PaymentOption): Single<String> =
        interactor.getQrForTips(tipsPaymentData())

    override fun getPaymentLinkByCard(paymentOption: PaymentOption): Single<String> =
        interactor.getPaymentLinkForTips(tipsPaymentData())

    override fun payFromSalary(paymentOption: PaymentOption): Completable =
        Completable.error(NotImplementedError())

    override fun getGooglePayCredentials(paymentOption: PaymentOption): Single<Credentials> =
        interactor.getGooglePayCredentialsForTips(tipsPaymentData())

    override fun getParametersForSberPayWidget(paymentOption: PaymentOption): Single<SberPayParameters> =
        Single.error(NotImplementedError())

    /**
     * Zeroing tipsSum below makes updateButtonsType and onNavButtonClicked choose sending the
     * review instead of paying again. When no review follows, the screen finishes with TIPS as its
     * only result.
     */
    override fun onPaymentSuccess() {
        setPaymentProgress(false)
        screenResult.add(AddReviewResult.TIPS)
        // После чаевых отзыв с поставленной оценкой уходит следом, иначе экран закрывается.
        if (hasReviewBlock && rating != NOT_INITIAL_RATING && review != null) {
            tipsSum = 0
            updateButtonsType()
            sendReview()
        } else {
            finish()
        }
    }

    override fun toPaymentWeb(paymentLink: String) {
        routerProxy.executeWithoutThrottle { toPaymentWeb(paymentLink, null) }
    }

    override fun showPaymentTypeChooser(typeList: ArrayList<PaymentOption>) {
        routerProxy.execute { toPaymentTypeChooser(typeList) }
    }

    /**
     * Payment progress reuses the main loading indicator.
     */
    override fun setPaymentProgress(inProgress: Boolean) {
        view?.showLoading(inProgress)
    }

    private companion object {
        /** Отличная оценка: по ней подсказка хвалебная и предлагается оценить приложение. */
        const val GOOD_RATING = 5
    }
}
