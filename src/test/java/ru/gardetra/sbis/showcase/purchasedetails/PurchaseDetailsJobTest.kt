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
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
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

/** The purchase details screen shows the purchase that the purchase command loads, through the plugin's own view module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseDetailsJobTest {

    /** A command or provider whose calls give nothing, but [answers] by method name. */
    private inline fun <reified T> fake(answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            answers[method.name] ?: when (method.returnType) {
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                Maybe::class.java -> Maybe.never<Any>()
                Completable::class.java -> Completable.never()
                Boolean::class.javaPrimitiveType -> false
                String::class.java -> ""
                else -> when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "fake"
                    else -> null
                }
            }
        } as T

    private inline fun <reified P> provider(wrapper: Any): P = fake(mapOf("getWrapper" to wrapper))

    @Test
    fun `the screen shows the loaded purchase`() {
        val purchase = Purchase.stub().copy(companyName = "Кофейня у дома", companyAddress = "ул. Мира, 1", isFullyDetailed = true)
        val paramBy = PurchaseDetailsParamBy.CombineId("sale-1")
        val requested = mutableListOf<PurchaseDetailsParamBy>()
        val purchaseWrapper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper::class.java)) { _, method, args ->
            when (method.name) {
                "getPurchaseWithDetailsEventListener" -> {
                    requested += args[0] as PurchaseDetailsParamBy
                    Observable.just(purchase to true)
                }
                else -> Observable.never<Any>()
            }
        }
        val module = PurchaseDetailsViewModule()
        val loginInterface = fake<LoginInterface>(mapOf("getEventsObservable" to Observable.never<Any>()))
        val interactor = module.provideInteractor(
            DomainCommandProvider(
                companyCommandProvider = provider<CompanyCommandProvider>(fake<ru.obnera.domain.company.command.CompanyCommandWrapper>()),
                orderFromTableCommandProvider = provider<OrderFromTableCommandProvider>(fake<ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper>()),
                reviewCommandProvider = provider<ReviewCommandProvider>(fake<ru.evlaria.review.domain.command.ReviewCommandWrapper>()),
                geoLocationAddressCommandProvider = provider<GeoLocationAddressCommandProvider>(fake<ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper>()),
                orderCommandProvider = provider<OrderCommandProvider>(fake<ru.obnera.domain.order.command.OrderCommandWrapper>()),
                purchaseCommandProvider = provider<PurchaseCommandProvider>(purchaseWrapper),
                paymentCommandProvider = provider<PaymentCommandProvider>(fake<ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper>()),
                referralCommandProvider = provider<ReferralCommandProvider>(fake<ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper>()),
                promocodeCommandProvider = provider<PromocodeCommandProvider>(fake<ru.obnera.domain.promocode.command.PromocodeCommandWrapper>()),
                currentOrderCommandProvider = provider<CurrentOrderCommandProvider>(fake<ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper>()),
                certificateCommandProvider = provider<CertificateCommandProvider>(fake<ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper>()),
                advertisingCommandProvider = provider<AdvertisingCommandProvider>(fake<ru.obnera.domain.advertising.command.AdvertisingCommandWrapper>())
            ),
            loginInterface
        )
        val presenter = module.providePresenter(
            paramBy,
            PurchaseDetailsTitleAction.BACK,
            PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.NONE,
            interactor,
            RouterProxy(),
            ResourceProvider(RuntimeEnvironment.getApplication()),
            AppNetworkService(fake<UtilsCommandWrapper>()),
            FirebasePerformance.getInstance(),
            module.provideErrorHandler(),
            PublishSubject.create(),
            AdapterClicksWrapper(),
            "key"
        )

        val toolbar = mutableListOf<String>()
        val shown = mutableListOf<List<BaseItem<Any>>>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PurchaseDetailsViewContract.View::class.java)) { _, method, args ->
            when (method.name) {
                "showToolbar" -> toolbar += "${args[0]} / ${args[1]}"
                "displayData" -> if (args[0] is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    shown += args[0] as List<BaseItem<Any>>
                }
                "convertTicketsUrlToRichText" -> return@newProxyInstance Single.never<CharSequence>()
                "isFirstLaunch" -> return@newProxyInstance true
            }
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as PurchaseDetailsViewContract.View
        presenter.attachView(view)

        assertEquals(paramBy, requested.first())
        assertEquals("Кофейня у дома / ул. Мира, 1", toolbar.last())
        val receiptHeader = shown.last().first { it.type == R.id.purchase_details_header_id }.data
        assertTrue(receiptHeader.toString().contains("Кофейня у дома"))
    }
}
