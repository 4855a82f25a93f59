/*
 * Checks that PrestoTableActionsPresenter, after the table metadata moves from one sale to
 * another, asks the payment settings provider for a delegate built from the current sale's payment
 * options. The interactor and the provider are JDK dynamic proxies made by stand: it answers
 * chosen method names and gives never-emitting streams for everything else. The provider records
 * every PaymentsSettingsParams it receives, so the test can read the last one. The metadata
 * subject drives the presenter, and each pay click follows an emission, because the click uses
 * whatever sale the latest emission held.
 */
package ru.evlaria.clients.presto_table.presentation.presenter

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsInteractor
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapterClicksWrapper
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDelegate
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.declaration.feature.payment_settings.PaymentsSettingsParams
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.OrderActionType
import ru.obnera.models.model.order_from_table.OrderStatusType
import ru.obnera.models.model.order_from_table.TableAvailableServices
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.obnera.models.model.order_from_table.TableSale
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/** Each sale of the table is paid with its own payment options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrestoTableActionsPresenterTest {

    /** A stand-in of [type]: [answer] first, else streams that never emit and no values. */
    private fun <T> stand(type: Class<T>, answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            answer(method.name, args) ?: when {
                // A proxy that returns null for a primitive return type throws
                // NullPointerException, so equals and hashCode need real values. Identity is used,
                // so each proxy equals only itself.
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                // Rx-returning methods get streams that never emit or complete, so the presenter
                // can subscribe to them without nulls and without reacting to anything.
                method.returnType == Observable::class.java -> Observable.never<Any>()
                method.returnType == Single::class.java -> Single.never<Any>()
                method.returnType == Completable::class.java -> Completable.never()
                // Each call returns a new PublishSubject, so values pushed into one are not seen
                // by subscribers of another call's subject.
                method.returnType == Subject::class.java -> PublishSubject.create<Any>()
                // Boolean.TYPE is the primitive boolean, so methods declared to return a Kotlin
                // Boolean get false.
                method.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        })

    /**
     * Builds an active sale priced at ten, with the pay action and one payment option of the given
     * type marked as default. The random UUID makes every call a distinct sale.
     */
    private fun sale(id: Long, type: PaymentType) = TableSale(
        saleId = id, uuid = UUID.randomUUID(), status = OrderStatusType.ACTIVE, openedDateTime = Date(),
        totalPrice = BigDecimal.TEN, nomenclatures = emptyList(), actions = listOf(OrderActionType.PAY_FOR_ORDER),
        toPay = BigDecimal.TEN, reviewUuid = null, responseIdo = "", currentUserIsCustomer = true,
        paymentOptions = listOf(PaymentOption.stub().copy(type = type, useByDefault = true))
    )

    @Test
    fun `a second sale is paid with its own payment options`() {
        val services = TableAvailableServices(false, false, true, true, 1)
        // Wraps a single sale into table metadata, so each emission carries just the sale that the
        // next click should pay.
        fun metadata(sale: TableSale) = TableMetadata(services, arrayListOf(sale), null, BigDecimal.TEN, false)
        // The two sales differ in payment type, so the options handed to the provider show which
        // sale the presenter used.
        val first = sale(1, PaymentType.ON_RECEIPT_CASH)
        val second = sale(2, PaymentType.WEB_VIEW)
        val metadata = PublishSubject.create<TableMetadata>()
        // Only getTableMetadata and updateTableSale are answered. updateTableSale returns the sale
        // whose saleId equals its second argument, so refreshing sale 2 yields second, and an
        // unknown id makes first throw NoSuchElementException.
        val interactor = stand(PrestoTableActionsInteractor::class.java) { name, args ->
            when (name) {
                "getTableMetadata" -> metadata
                "updateTableSale" -> Single.just(listOf(first, second).first { it.saleId == args!![1] })
                else -> null
            }
        }
        // Collects, in call order, every params object the presenter passes to getDelegate.
        val delegates = mutableListOf<PaymentsSettingsParams>()
        val provider = stand(PaymentSettingsProvider::class.java) { name, args ->
            if (name == "getDelegate") {
                delegates += args!![0] as PaymentsSettingsParams
                stand(PaymentSettingsDelegate::class.java)
            } else null
        }
        // The initial params carry metadata of the first sale; later metadata comes from the
        // interactor's subject.
        val presenter = PrestoTableActionsPresenter(
            PrestoTableActionsParams(UUID.randomUUID(), 1, UUID.randomUUID(), 1, 1, metadata(first)),
            PrestoTableAdapterClicksWrapper(),
            interactor,
            RouterProxy(),
            OrderFlowHostViewModel(),
            provider,
            ResourceProvider(RuntimeEnvironment.getApplication()),
            AppNetworkService(stand(UtilsCommandWrapper::class.java))
        )

        // Sale 1 is emitted before the first click and sale 2 before the second, so the later
        // click must follow the newer emission rather than anything kept from the first.
        metadata.onNext(metadata(first))
        presenter.onPayClick()
        metadata.onNext(metadata(second))
        presenter.onPayClick()

        // Only the last recorded params are checked: they must hold sale 2's WEB_VIEW option, not
        // sale 1's cash option. If getDelegate was never called, last throws
        // NoSuchElementException.
        assertEquals(second.paymentOptions, delegates.last().typeList)
    }
}
