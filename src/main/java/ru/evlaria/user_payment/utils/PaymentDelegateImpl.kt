/*
 * Runs a payment flow. The caller's payment options are filtered by what the device supports, one
 * option is chosen (directly or through a chooser), and it is sent to its channel: web link, QR
 * link, saved card, salary, Google Pay, SberPay, or immediate success. Selections pass through
 * paymentSubject, which is throttled and observed on the main thread, so startPay runs once per
 * burst of taps. Calls share three pieces of state: webPaymentLink and gPayTransactionUuid, which
 * survive recreation through the saved-state Bundle, and the SberPay callback subscription. Every
 * Rx subscription is added to disposer, which also backs this class's Disposable.
 */
package ru.evlaria.user_payment.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import ru.evlaria.payment.component.generated.PaymentException
import ru.evlaria.payment.component.generated.PaymentExceptionStatusCode
import ru.evlaria.user_payment.decl.PaymentDelegate
import ru.evlaria.user_payment.decl.PaymentInteractor
import ru.evlaria.user_payment.decl.PaymentPresenter
import ru.evlaria.user_payment.decl.PaymentView
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.Credentials.Companion.isNotStub
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.utils.helper.GPayPaymentHelper
import ru.evlaria.user_payment.utils.helper.PaymentsUtil
import ru.evlaria.user_payment.utils.helper.toSingle
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import timber.log.Timber

/**
 * Реализация [PaymentDelegate]
 *
 * @param presenter   реализация особенностей экрана.
 * @param interactor  реализация взаимодействий с источниками данных.
 * @param disposer    исключение вызовов задачам rxjava по завершению жизненного цикла.
 *
 * @usecase Принять участие в обработке задачи использование сторонних систем для оплаты по конкретному [PaymentOption].
 */
class PaymentDelegateImpl(
    private val presenter: PaymentPresenter,
    private val interactor: PaymentInteractor,
    private val resourceProvider: ResourceProvider,
    private val disposer: CompositeDisposable = CompositeDisposable()
) : PaymentDelegate, Disposable by disposer {

    /**
     * PAYMENT_THROTTLE is in milliseconds and sets the throttleFirst window for payment
     * selections.
     */
    companion object {
        private const val SAVED_STATE_KEY = "PAYMENT_DELEGATE_IMPL_SAVED_STATE"
        private const val PAYMENT_THROTTLE = 1000L
    }

    /**
     * Holds the two fields that must outlive recreation. It is written by getSavedStateProvider
     * and read by restoreSavedState.
     */
    @Parcelize
    internal data class SavedState(
        val webPaymentLink: String?,
        val gPayTransactionUuid: UUID
    ) : Parcelable, Serializable

    /**
     * Ошибка, вызываемая при недопустимом типе оплаты
     */
    class UnsupportedSelectedTypeException(message: String) : IllegalStateException(message)

    /**
     * Every view call goes through a safe call. While no view is attached, UI updates, the Google
     * Pay sheet and Sberbank Online launches are skipped without any error.
     */
    private var view: PaymentView? = null

    /*
    Подписка на обратный вызов об успешной оплате через SberPay
     */
    private var paymentCallbackSubscription: Subscription? = null

    /*
    Ссылка, на которую был выполнен переход для проведения оплаты
     */
    private var webPaymentLink: String? = null
    /**
     * Stays at NIL_UUID until requestGPayPayment stores the transaction of the current Google Pay
     * attempt, or until restoreSavedState brings it back.
     */
    private var gPayTransactionUuid: UUID = UUIDUtils.NIL_UUID

    /**
     * Decouples selection from execution. onPaymentTypeSelected pushes options here and the
     * subscription in init runs startPay.
     */
    private val paymentSubject = PublishSubject.create<PaymentOption>()

    init {
        // Only the first option in each 1000 ms window passes. For example, selections at 0 ms and
        // 400 ms start a single payment, and another selection at 1100 ms starts a second one.
        disposer += paymentSubject.throttleFirst(PAYMENT_THROTTLE, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startPay(it) }
    }

    override fun attachPaymentView(view: PaymentView) {
        this.view = view
    }

    /**
     * Uses exact string equality against the last link this delegate opened. While no link has
     * been stored, no link matches.
     */
    override fun canHandleWebPayment(paymentLink: String): Boolean {
        return this.webPaymentLink == paymentLink
    }

    override fun detachPaymentView() {
        view = null
        // Turns off the SberPay callback subscription registered by requestSberPayPayment and
        // forgets it. A later SberPay attempt registers a fresh one.
        paymentCallbackSubscription?.disable()
        paymentCallbackSubscription = null
    }

    /**
     * Returns a lambda, so the Bundle reflects the link and UUID at the moment the provider is
     * invoked, not when it is obtained.
     */
    override fun getSavedStateProvider(): () -> Bundle = {
        Bundle().apply {
            putParcelable(SAVED_STATE_KEY, SavedState(webPaymentLink, gPayTransactionUuid))
        }
    }

    override fun handleGPayPaymentError(statusCode: Int) {
        // Maps the Google Pay status code to a string resource. The message is then logged,
        // reported to analytics and shown to the user.
        val errorUserMessage = resourceProvider.getString(GPayPaymentHelper.mapErrorToStringRes(statusCode))
        Timber.e("Google pay error code $statusCode. User message: $errorUserMessage")
        sendAnalyticPaymentError(Throwable(errorUserMessage))
        view?.showPaymentError(errorUserMessage)
    }

    override fun handleGPayPaymentSuccess(paymentData: PaymentData) {
        val payload = GPayPaymentHelper.getTokenData(paymentData)
        // An empty token payload ends the flow silently: nothing is approved, and neither an error
        // nor a processing indicator is shown.
        if (payload.isEmpty()) {
            return
        }

        // Approves the payment with the UUID stored when the Google Pay request was launched. This
        // is why that UUID is kept in saved state.
        disposer += interactor.approvePayment(
            gPayTransactionUuid,
            payload
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                view?.stopGPayPaymentProcessing()
            }
            .subscribe({
                presenter.onPaymentSuccess()
            }, {
                handlePaymentException(it)
            })
        // The indicator is shown right after subscribing. doOnTerminate hides it on the main
        // thread on both success and failure.
        view?.showGPayPaymentProcessing()
    }

    override fun handlePaymentException(exception: Throwable, paymentType: PaymentType?) {
        // Every failure path clears progress, logs the exception and reports it to analytics,
        // whichever branch shows the error.
        presenter.setPaymentProgress(false)
        Timber.e(exception)
        // A PaymentException with SERVICE_UNAVAILABLE gets the dedicated screen. All other errors
        // go to showPaymentError with a message chosen by exception type.
        if (exception is PaymentException && exception.errorStatus == PaymentExceptionStatusCode.SERVICE_UNAVAILABLE) {
            view?.showServiceUnavailableError(exception.errorUserMessage)
        } else {
            view?.showPaymentError(
                when (exception) {
                    is PaymentException -> exception.errorMessage
                    is UnsupportedSelectedTypeException -> exception.localizedMessage
                    is SbisException -> exception.localizedMessage
                    else -> resourceProvider.getString(R.string.user_payment_utils_payment_settings_developer_error)
                },
                if (paymentType == PaymentType.FROM_SALARY) {
                    // Salary payments always get this fixed title. Otherwise only a
                    // PaymentException supplies a title, from errorUserMessage. For example, an
                    // SbisException with no payment type shows its localizedMessage and no title
                    // text.
                    resourceProvider.getString(R.string.user_payment_utils_pay_from_salary_error_title)
                } else {
                    when (exception) {
                        is PaymentException -> exception.errorUserMessage
                        else -> ""
                    }
                }
            )
        }
        sendAnalyticPaymentError(exception)
    }

    override fun handleWebPaymentSuccess(paymentLink: String) {
        // Ignores links this delegate did not open, so success is reported only for the stored
        // webPaymentLink.
        if (!canHandleWebPayment(paymentLink)) return
        presenter.onPaymentSuccess()
    }

    override fun isGooglePayAvailableOnDevice(): Single<Boolean> {
        // Falls back to false if the request JSON does not parse, if no view or paymentsClient is
        // present, or if isReadyToPay fails. The Single therefore does not error.
        val request = IsReadyToPayRequest.fromJson(PaymentsUtil.isReadyToPayRequest().toString())
        return request
            ?.let {
                view?.paymentsClient?.isReadyToPay(request)?.toSingle()?.onErrorReturn { false }
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
            }
            ?: Single.just(false)
    }

    override fun onPaymentTypeSelected(paymentOption: PaymentOption) {
        // The statistics save must complete before the option reaches paymentSubject. If it fails,
        // the error is shown and no payment starts.
        disposer += interactor.savePaymentOptionForStatistics(paymentOption).subscribe(
            { paymentSubject.onNext(paymentOption) },
            {
                handlePaymentException(it)
            })
    }

    override fun restoreSavedState(savedInstateState: Bundle) {
        // If the key is absent, the defaults are a null link and NIL_UUID, which is the same state
        // as a new instance.
        with(
            savedInstateState.getParcelable<SavedState>(SAVED_STATE_KEY) ?: SavedState(
                null,
                UUIDUtils.NIL_UUID
            )
        ) {
            this@PaymentDelegateImpl.webPaymentLink = webPaymentLink
            this@PaymentDelegateImpl.gPayTransactionUuid = gPayTransactionUuid
        }
    }

    override fun startPaymentProcess(
        paymentOptions: List<PaymentOption>,
        showPaymentTypeChooserRequired: Boolean
    ) {
        // Decides among the filtered options. More than one option, or a forced chooser, shows the
        // chooser (even a forced chooser with a single option). One option starts payment at once.
        // None is an error. For example, [card, Google Pay] with Google Pay removed by filtering
        // leaves the card, which starts directly.
        disposer += validPaymentTypesInternal(Single.just(paymentOptions)).subscribe(
            { validPaymentOptions ->
                if (validPaymentOptions.size > 1 || showPaymentTypeChooserRequired) {
                    showPaymentTypeChooser(validPaymentOptions.asArrayList())
                } else if (validPaymentOptions.isEmpty()) {
                    // When the caller passed exactly one option, the error says the selected type
                    // is unsupported. Otherwise it says no payment type is supported.
                    if (paymentOptions.size == 1) {
                        handlePaymentException(makeUnsupportedSelectedTypeException())
                    } else {
                        handlePaymentException(UnsupportedSelectedTypeException(resourceProvider.getString(R.string.user_payment_utils_payment_types_is_not_supported)))
                    }
                } else {
                    onPaymentTypeSelected(validPaymentOptions.first())
                }
            },
            {
                handlePaymentException(it)
            })
    }

    override fun validPaymentTypesInternal(paymentTypes: Single<List<PaymentOption>>): Single<List<PaymentOption>> {
        // Combines the options with device Google Pay availability through withGooglePayStatus.
        // Because isGooglePayAvailableOnDevice never errors, only the options Single can fail the
        // zip.
        return Single.zip(
            paymentTypes,
            isGooglePayAvailableOnDevice(),
            { paymentOptions, gPayAvailable ->
                return@zip paymentOptions.withGooglePayStatus(gPayAvailable)
            }).flatMap { paymentOptions ->
            paymentOptions.find { it.type == PaymentType.SBER_PAY }
                ?.let {
                    // Only the first SBER_PAY option is examined. If fetching its widget
                    // parameters fails, SberPay is dropped from the list instead of failing the
                    // whole result.
                    presenter.getParametersForSberPayWidget(it).map { params ->
                        paymentOptions.withSberPayParameters(
                            isSberbankOnlineInstalled(params),
                            params
                        )
                    }.onErrorReturn { paymentOptions.filterNot { option -> option.type == PaymentType.SBER_PAY } }
                } ?: Single.just(paymentOptions)
        }
    }

    override fun dispose() {
        // Disposing also ends the throttled paymentSubject subscription, so later selections no
        // longer start payments. RxJava's CompositeDisposable disposes anything added after that.
        disposer.dispose()
    }

    override fun isDisposed(): Boolean = disposer.isDisposed

    /**
     * Проверка на возможность запуска Сбербанк Онлайн
     */
    private fun isSberbankOnlineInstalled(sberPayParameters: SberPayParameters) =
        view?.isSberbankOnlineInstalled(sberPayParameters) ?: false

    /**
     * Builds the generic "selected payment type not supported" error. It is used for empty links,
     * missing cards and stub Google Pay credentials.
     */
    private fun makeUnsupportedSelectedTypeException() =
        UnsupportedSelectedTypeException(resourceProvider.getString(R.string.user_payment_utils_payment_selected_payment_type_is_not_supported))

    private fun throwUnsupportedSelectedTypeException(): Nothing =
        throw makeUnsupportedSelectedTypeException()

    /**
     * Исключение о недоступности все способов оплаты, представленных в источнике данных
     */
    private fun throwUnsupportedTypesException(): Nothing {
        // Raises the error for the case where none of the offered payment types is supported.
        throw UnsupportedSelectedTypeException(resourceProvider.getString(R.string.user_payment_utils_payment_types_is_not_supported))
    }

    /**
     * Отобразить диалоговое окно со списком допустимых способов оплаты
     *
     * @param typeList набор структур [PaymentOption] с информацией о доступных способах оплаты
     */
    private fun showPaymentTypeChooser(typeList: ArrayList<PaymentOption>) {
        // Forwards the already-filtered options to the presenter's chooser dialog.
        presenter.showPaymentTypeChooser(typeList)
    }

    /**
     * Открыть веб-страницу для оплаты
     *
     * @param paymentOption структура с информацией о методе оплаты
     */
    private fun showPaymentWeb(paymentOption: PaymentOption, sbp: Boolean) {
        // The sbp flag picks the QR link request over the regular link. Progress turns on at
        // subscription and off on success, and handlePaymentException turns it off on error.
        disposer += (if (sbp) presenter.getPaymentLinkToPayByQr(paymentOption) else presenter.getPaymentLink(
            paymentOption
        ))
            .doOnSubscribe {
                presenter.setPaymentProgress(true)
            }
            .subscribe({ link ->
                presenter.setPaymentProgress(false)
                if (link.isNotEmpty()) {
                    // Stores the link before navigating, so the later return can be matched by
                    // canHandleWebPayment.
                    webPaymentLink = link
                    presenter.toPaymentWeb(link)
                } else {
                    handlePaymentException(makeUnsupportedSelectedTypeException())
                }
            }, {
                handlePaymentException(it)
            })
    }

    /**
     * Начать оплату по банковской карте
     *
     * @param paymentOption структура с информацией о методе оплаты
     */
    private fun payByBankCard(paymentOption: PaymentOption) {
        // A saved-card payment needs a card on the option. Without one, it fails before any
        // request is made.
        if (paymentOption.paymentCard == null) {
            handlePaymentException(makeUnsupportedSelectedTypeException())
            return
        }

        disposer += presenter.getPaymentLinkByCard(paymentOption)
            .doOnSubscribe {
                presenter.setPaymentProgress(true)
            }
            .subscribe({ link ->
                presenter.setPaymentProgress(false)
                // An empty link is treated as an unsupported type rather than opened.
                if (link.isNotEmpty()) {
                    webPaymentLink = link
                    presenter.toPaymentWeb(link)
                } else {
                    handlePaymentException(makeUnsupportedSelectedTypeException())
                }
            }, {
                handlePaymentException(it)
            })
    }

    /**
     * Начать оплату из зарплаты
     *
     * @param paymentOption структура с информацией о методе оплаты
     */
    private fun payFromSalary(paymentOption: PaymentOption) {
        disposer += presenter.payFromSalary(paymentOption)
            .doOnSubscribe {
                presenter.setPaymentProgress(true)
            }
            .subscribe({
                presenter.setPaymentProgress(false)
                presenter.onPaymentSuccess()
            }, {
                // NotImplementedError only clears progress: no message is shown and nothing is
                // reported.
                if (it is NotImplementedError) {
                    presenter.setPaymentProgress(false)
                } else {
                    handlePaymentException(it, PaymentType.FROM_SALARY)
                }
            })
    }

    /**
     * Оплата по Google Pay
     *
     * @param credentials информация для выполнения запроса оплаты
     */
    private fun requestGPayPayment(credentials: Credentials) {
        // Stored before the sheet opens, because handleGPayPaymentSuccess approves against this
        // UUID.
        gPayTransactionUuid = credentials.transactionUuid

        val request: PaymentDataRequest = GPayPaymentHelper.createRequest(credentials)

        view?.taskGooglePayment(request)
    }

    /**
     * Оплата через SberPay
     *
     * @param sberPayParameters информация для выполнения запроса оплаты
     */
    private fun requestSberPayPayment(sberPayParameters: SberPayParameters) {

        // The success callback is posted to the main looper before the presenter is notified,
        // whatever thread invokes it.
        disposer += interactor.setPaymentSuccessCallback {
            Handler(Looper.getMainLooper()).post {
                presenter.onPaymentSuccess()
            }
        }.subscribe(
            { subscription ->
                paymentCallbackSubscription?.disable()
                subscription.enable()
                paymentCallbackSubscription = subscription
            }
        )
        // Sberbank Online is opened right away. It does not wait for the callback registration
        // Single to emit.
        view?.openSberbankOnline(sberPayParameters)
    }

    private fun startPay(paymentOption: PaymentOption) {
        // Exhaustive dispatch by type. DEFAULT and the on-receipt and on-visit types report
        // success at once, with no external payment step.
        when (paymentOption.type) {
            PaymentType.SAVED_PAYMENT_CARD -> payByBankCard(paymentOption)
            PaymentType.FROM_SALARY -> payFromSalary(paymentOption)
            PaymentType.GOOGLE_PAY -> startGPay(paymentOption)
            PaymentType.QR_PAY -> showPaymentWeb(paymentOption, true)
            PaymentType.WEB_VIEW -> showPaymentWeb(paymentOption, false)
            PaymentType.SBER_PAY -> startSberPay(paymentOption)
            PaymentType.DEFAULT, PaymentType.ON_RECEIPT_CASH, PaymentType.ON_RECEIPT_CARD, PaymentType.COURSE_ON_VISITING -> presenter.onPaymentSuccess()
        }
    }

    /**
     * Запросить данные для SberPay и запустить процесс оплаты
     *
     * @param paymentOption информация для выполнения запроса оплаты
     */
    private fun startSberPay(paymentOption: PaymentOption) {
        // Fetches fresh widget parameters for this payment and passes a copy on to
        // requestSberPayPayment.
        disposer += presenter.getParametersForSberPayWidget(paymentOption).subscribe(
            { sberParameters ->
                requestSberPayPayment(sberParameters.copy())
            }, {
                handlePaymentException(it)
            })
    }

    /**
     * Запросить данные для Google Pay и запустить процесс оплаты
     *
     * @param paymentOption структура с информацией о методе оплаты
     */
    private fun startGPay(paymentOption: PaymentOption) {
        disposer += presenter.getGooglePayCredentials(paymentOption)
            .subscribe(
                {
                    // Stub credentials cannot start Google Pay, so they surface as an unsupported
                    // type.
                    if (it.isNotStub()) {
                        requestGPayPayment(it.copy())
                    } else {
                        handlePaymentException(makeUnsupportedSelectedTypeException())
                    }
                }, {
                    handlePaymentException(it)
                })
    }

    /**
     * Single point for reporting payment errors to analytics. Both handlePaymentException and the
     * Google Pay error handler call it.
     */
    private fun sendAnalyticPaymentError(error: Throwable) {
        error.sendAnalyticsErrorEvent()
    }
}
