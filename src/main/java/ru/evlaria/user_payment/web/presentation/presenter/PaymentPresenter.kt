/*
 * Drives the payment screen. It forwards card-scan requests and scanned cards to the view, and
 * closes the screen through the router either on back press or when the payment command reports
 * success. The success callback is registered through PaymentCommandWrapper, and the resulting
 * Subscription is stored. That subscription is disabled on detachView, re-enabled on attachView,
 * and dropped in onDestroy together with all Rx work held in disposer.
 */
package ru.evlaria.user_payment.web.presentation.presenter

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.model.PaymentCard
import ru.evlaria.user_payment.web.contract.internal.PaymentRouter
import ru.evlaria.user_payment.web.contract.internal.PaymentViewContract
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

class PaymentPresenter(
    private val initialPaymentLink: String,
    private val paymentCommandWrapper: PaymentCommandWrapper,
    override val routerProxy: RouterProxy<PaymentRouter>
) : PaymentViewContract.Presenter {

    private var view: PaymentViewContract.View? = null

    private var paymentCallbackSubscription: Subscription? = null

    private val disposer = CompositeDisposable()

    override fun attachView(view: PaymentViewContract.View) {
        this.view = view
        // Reuses a stored subscription if there is one, so coming back to the screen does not
        // register a second success callback.
        paymentCallbackSubscription?.enable() ?: setPaymentSuccessCallback()
    }

    override fun detachView() {
        this.view = null
        // The subscription is kept rather than cleared, so a later attachView can enable it again.
        paymentCallbackSubscription?.disable()
    }

    override fun onDestroy() {
        routerProxy.onDestroy()
        paymentCallbackSubscription = null
        disposer.dispose()
    }

    override fun onBankCardScanClick() {
        view?.toBankCardScanner()
    }

    override fun onBackCardScanned(paymentCard: PaymentCard) {
        Timber.d("ImageTextAnalyzer bank card scanned! card = $paymentCard")
        view?.postBankCardToWebView(paymentCard)
    }

    override fun onBackPressed() {
        closePaymentScreen(false)
    }

    private fun closePaymentScreen(isSuccess: Boolean) {
        // Back press passes an empty link; only a successful payment hands initialPaymentLink to
        // the router.
        val link = if (isSuccess) initialPaymentLink else ""
        routerProxy.executeWithoutThrottle { closePaymentScreen(isSuccess, link) }
    }

    private fun setPaymentSuccessCallback() {
        disposer += paymentCommandWrapper
            .setPaymentSuccessCallback { onPaymentSuccess() }
            .subscribe {
                it.enable()
                paymentCallbackSubscription = it
            }
    }

    private fun onPaymentSuccess() {
        // Runs the close on the Android main thread, whatever thread invoked the success callback.
        disposer += Completable.fromRunnable { closePaymentScreen(true) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
