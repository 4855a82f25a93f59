/*
 * Builds the purchase details presenter through its real view module and interactor, with every
 * domain command replaced by a java.lang.reflect.Proxy fake. It checks what the presenter does
 * when loading the purchase fails. fake answers by method name from a map; otherwise it returns
 * streams that never emit, false, an empty string or null. provider makes a provider whose
 * getWrapper returns a given wrapper. The view and router are proxies that record their calls,
 * which the test reads after pushing an error into the subject that the purchase command hands
 * out.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.firebase.perf.FirebasePerformance
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.obnera.domain.advertising.command.AdvertisingCommandWrapper
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.order.command.OrderCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewModule
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.obnera.domain.advertising.AdvertisingCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.geolocation_address.GeoLocationAddressCommandProvider
import ru.obnera.domain.order.OrderCommandProvider
import ru.obnera.domain.order_from_table.OrderFromTableCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_certificate.CertificateCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/** The purchase details screen, built by the plugin's own view module over its interactor: a load that fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseDetailsJobTest {

    /** A command or provider whose calls give nothing, but [answers] by method name. */
    private inline fun <reified T> fake(answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            answers[method.name] ?: when (method.returnType) {
                // Streams that never emit or end keep every other command quiet, so only the
                // purchase stream given to presenter moves the screen.
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                Maybe::class.java -> Maybe.never<Any>()
                Completable::class.java -> Completable.never()
                // Primitive boolean returns get false: a proxy handler that returns null for a
                // primitive return type makes the call throw.
                Boolean::class.javaPrimitiveType -> false
                // String returns get an empty string rather than null.
                String::class.java -> ""
                else -> when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "fake"
                    else -> null
                }
            }
        } as T

    /**
     * getWrapper answers with the given wrapper; every other provider method falls back to fake's
     * defaults.
     */
    private inline fun <reified P> provider(wrapper: Any): P = fake(mapOf("getWrapper" to wrapper))

    /** What the view was told: method name with its arguments. */
    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Records every call before answering it, so the test can later find the last showInformer
     * among them.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PurchaseDetailsViewContract.View::class.java)) { _, method, args ->
        viewCalls += method.name to args.orEmpty().toList()
        // isFirstLaunch answers true and convertTicketsUrlToRichText a Single that never emits;
        // other boolean methods answer false and the rest null.
        when (method.name) {
            "convertTicketsUrlToRichText" -> Single.never<CharSequence>()
            "isFirstLaunch" -> true
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as PurchaseDetailsViewContract.View

    /** The screen's presenter as the view module builds it, over a purchase command that answers with [purchases]. */
    private fun presenter(
        paramBy: PurchaseDetailsParamBy,
        purchases: Observable<Pair<Purchase, Boolean>>,
        routerProxy: RouterProxy<PurchaseDetailsRouter> = RouterProxy()
    ): PurchaseDetailsViewContract.Presenter {
        // Only this wrapper answers getPurchaseWithDetailsEventListener, with the purchases stream
        // the test controls.
        val purchaseWrapper = fake<PurchaseCommandWrapper>(mapOf("getPurchaseWithDetailsEventListener" to purchases))
        // The same module instance builds the interactor, the presenter and the error handler, so
        // the module's own wiring is what gets run.
        val module = PurchaseDetailsViewModule()
        // The login interface is a fake with no answers, so its methods give the default values.
        val loginInterface = fake<LoginInterface>()
        // All twelve command providers go into DomainCommandProvider; the purchase provider is the
        // only one with a non-empty answer map.
        val interactor = module.provideInteractor(
            DomainCommandProvider(
                companyCommandProvider = provider<CompanyCommandProvider>(fake<CompanyCommandWrapper>()),
                orderFromTableCommandProvider = provider<OrderFromTableCommandProvider>(fake<OrderFromTableCommandWrapper>()),
                reviewCommandProvider = provider<ReviewCommandProvider>(fake<ReviewCommandWrapper>()),
                geoLocationAddressCommandProvider = provider<GeoLocationAddressCommandProvider>(fake<GeoLocationServiceCommandWrapper>()),
                orderCommandProvider = provider<OrderCommandProvider>(fake<OrderCommandWrapper>()),
                purchaseCommandProvider = provider<PurchaseCommandProvider>(purchaseWrapper),
                paymentCommandProvider = provider<PaymentCommandProvider>(fake<PaymentCommandWrapper>()),
                referralCommandProvider = provider<ReferralCommandProvider>(fake<ReferralCommandWrapper>()),
                promocodeCommandProvider = provider<PromocodeCommandProvider>(fake<PromocodeCommandWrapper>()),
                currentOrderCommandProvider = provider<CurrentOrderCommandProvider>(fake<CurrentOrderCommandWrapper>()),
                certificateCommandProvider = provider<CertificateCommandProvider>(fake<CertificateCommandWrapper>()),
                advertisingCommandProvider = provider<AdvertisingCommandProvider>(fake<AdvertisingCommandWrapper>())
            ),
            loginInterface
        )
        // The arguments follow providePresenter's order: the BACK title action, no review creator,
        // resources from the Robolectric application, a network service over a fake utils wrapper,
        // the module's error handler, a fresh subject, a click wrapper and a key.
        return module.providePresenter(
            paramBy,
            PurchaseDetailsTitleAction.BACK,
            PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.NONE,
            interactor,
            routerProxy,
            ResourceProvider(RuntimeEnvironment.getApplication()),
            AppNetworkService(fake<UtilsCommandWrapper>()),
            FirebasePerformance.getInstance(),
            module.provideErrorHandler(),
            PublishSubject.create(),
            AdapterClicksWrapper(),
            "key"
        )
    }

    @Test
    fun `a purchase that can't be opened is told and the screen closes`() {
        // A PublishSubject lets the test choose when the load fails.
        val purchases = PublishSubject.create<Pair<Purchase, Boolean>>()
        val routerCalls = mutableListOf<String>()
        // Sets the router on the proxy before the presenter is built, so any router call the
        // presenter makes lands in routerCalls.
        val routerProxy = RouterProxy<PurchaseDetailsRouter>().apply {
            setRouter(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PurchaseDetailsRouter::class.java)) { _, method, _ ->
                routerCalls += method.name
                // Boolean router methods answer false, since null can't stand for a primitive.
                if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            } as PurchaseDetailsRouter)
        }
        // The view is attached before the error is pushed, since a PublishSubject passes an error
        // only to observers already subscribed.
        presenter(PurchaseDetailsParamBy.CombineId("sale-1"), purchases, routerProxy).attachView(view)

        // The purchase stream ends in an error instead of a purchase.
        purchases.onError(IllegalStateException("no such sale"))

        // Takes the last showInformer call; its first argument is the informer that was shown.
        val informer = viewCalls.last { it.first == "showInformer" }.second[0] as InformerData
        assertEquals(InformerType.ACCENT, informer.type)
        // The message must be the screen's open-error string, resolved from the test application's
        // resources.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.purchase_details_open_error), informer.message)
        // back must be among the router calls; other calls may come with it.
        assertTrue("back" in routerCalls)
    }
}
