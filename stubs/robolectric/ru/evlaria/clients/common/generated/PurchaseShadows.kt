// Stand-ins for the native core's purchase managers (PurchaseListManager, PurchaseManager, PurchaseCarouselManager) and
// the cloud behind them, which can't be had here. The cloud's purchases of the signed-in client are kept in memory
// ([PurchaseCloud]), put there by a test's own call or by the app's own writes (a receipt added by its QR, a sale
// attached to the client); the lists page them newest first, the reads find them by their ids, and deleting,
// cancelling and adding a receipt (answered a moment after the call, from the core's thread) change them and fire the
// list's refresh event as the core would. With nobody
// signed in the cloud answers nothing. Natives that no job calls stay inert.
package ru.evlaria.clients.common.generated

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** What the cloud holds of purchases. */
object PurchaseCloud {

    /** The signed-in client's purchases. */
    val purchases: MutableList<Purchase> = CopyOnWriteArrayList()

    /** Sales that the cloud knows and the client doesn't hold yet: found by their receipt's fiscal data or their sale. */
    val sales: MutableList<Purchase> = CopyOnWriteArrayList()

    /** The client's courses and certificates that the purchases carousel shows. */
    val carousel: MutableList<PurchaseCarouselModel> = CopyOnWriteArrayList()

    /** The holder of each company's tips fund. */
    val tipsFundHolders: MutableMap<UUID, UUID> = mutableMapOf()

    internal val listRefreshed = EventCallbacks<DataRefreshedPurchaseListManagerCallback>()
    internal val refreshed = EventCallbacks<DataRefreshedPurchaseManagerCallback>()

    /** Give the client [purchase] (in place of one with its combined id) and report the change. */
    fun add(purchase: Purchase) {
        purchases.removeAll { it.combinedId == purchase.combinedId }
        purchases += purchase
        changed()
    }

    /** The client's purchase of [combinedId]. */
    fun find(combinedId: String): Purchase? = held().firstOrNull { it.combinedId == combinedId }

    fun reset() {
        purchases.clear()
        sales.clear()
        carousel.clear()
        tipsFundHolders.clear()
    }

    /** The client's purchases, newest first; none while nobody is signed in. */
    internal fun held(): List<Purchase> =
        if (SignedInUser.user == null) emptyList() else purchases.sortedByDescending { it.date }

    internal fun changed() {
        listRefreshed.fire { it.onEvent(CallbackResult()) }
        refreshed.fire { it.onEvent() }
    }
}

/** Whether the purchase's company, items or item names hold [text]. */
internal fun Purchase.mentions(text: String): Boolean =
    (listOfNotNull(companyName) + itemNames + items.map { it.title }).any { it.contains(text, ignoreCase = true) }

@Implements(PurchaseListManager::class)
class ShadowPurchaseListManager {

    companion object {
        private val manager: PurchaseListManager by lazy { PurchaseListManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PurchaseListManager = manager
    }
}

@Implements(PurchaseListManager.CppProxy::class)
class ShadowPurchaseListManagerProxy {

    /** The page of the client's purchases that [filter] asks for: of its chain, period, status and search text, after its anchor. */
    @Implementation
    protected fun native_list(_nativeRef: Long, filter: PurchaseListFilter): ListResultOfPurchaseListManager {
        val matching = PurchaseCloud.held().filter { purchase ->
            (filter.parentCompanyId == null || purchase.legalInfo?.parentCompanyId == filter.parentCompanyId) &&
                (filter.period?.let { purchase.date >= it.startDate && purchase.date <= it.endDate } ?: true) &&
                (filter.orderStatus?.let { purchase.order?.orderStatus?.statusType == it } ?: true) &&
                (filter.searchText.isNullOrBlank() || purchase.mentions(filter.searchText!!))
        }
        val navigation = filter.navigation
        val start = navigation.anchor?.let { anchor ->
            val at = matching.indexOfFirst { it.uuid == anchor.saleUuid }
            if (at < 0) matching.count { it.date > anchor.saleDate } else if (navigation.inclusive) at else at + 1
        } ?: 0
        val rest = matching.drop(start)
        val page = if (navigation.count > 0) rest.take(navigation.count) else rest
        return ListResultOfPurchaseListManager(
            result = ArrayList(page),
            filterHash = filter.copy(navigation = QueryNavigation()).hashCode().toLong(),
            haveMore = rest.size > page.size,
            anchorUuid = page.lastOrNull()?.let { PurchaseListAnchor(it.uuid, it.date) }
        )
    }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, filter: PurchaseListFilter): ListResultOfPurchaseListManager =
        native_list(_nativeRef, filter)

    @Implementation
    protected fun native_readAsync(_nativeRef: Long, combineId: String): Purchase? = PurchaseCloud.find(combineId)

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedPurchaseListManagerEvent =
        object : DataRefreshedPurchaseListManagerEvent() {
            override fun subscribe(cb: DataRefreshedPurchaseListManagerCallback?): Subscription = PurchaseCloud.listRefreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedPurchaseListManagerCallback?) = PurchaseCloud.listRefreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = PurchaseCloud.listRefreshed.hasSubscriptions()
        }

}

@Implements(PurchaseManager::class)
class ShadowPurchaseManager {

    companion object {
        private val manager: PurchaseManager by lazy { PurchaseManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PurchaseManager = manager
    }
}

@Implements(PurchaseManager.CppProxy::class)
class ShadowPurchaseManagerProxy {

    @Implementation
    protected fun native_read(_nativeRef: Long, combinedId: String?): Purchase? = combinedId?.let(PurchaseCloud::find)

    @Implementation
    protected fun native_readAsync(_nativeRef: Long, combinedId: String?): Purchase? = combinedId?.let(PurchaseCloud::find)

    @Implementation
    protected fun native_read(_nativeRef: Long, purchaseUuid: UUID?): Purchase? = PurchaseCloud.held().firstOrNull { it.uuid == purchaseUuid }

    /** The page of the client's purchases that [f] asks for: of its company, period, types, status and search text, after its anchor. */
    @Implementation
    protected fun native_list(_nativeRef: Long, f: PurchaseFilter?): ListResult<Purchase, HashMap<String, String>> {
        val filter = f ?: PurchaseFilter()
        val matching = PurchaseCloud.held().filter { purchase ->
            (filter.companyUuid == null || purchase.companyUuid == filter.companyUuid) &&
                (filter.fromDate?.let { purchase.date >= it } ?: true) && (filter.toDate?.let { purchase.date <= it } ?: true) &&
                (filter.purchaseTypes.isEmpty() || purchase.type in filter.purchaseTypes) &&
                (filter.orderStatus?.let { purchase.order?.orderStatus?.statusType == it } ?: true) &&
                (filter.searchString.isNullOrBlank() || purchase.mentions(filter.searchString!!))
        }
        val start = filter.anchorUuid?.let { anchor -> matching.indexOfFirst { it.uuid == anchor } + 1 }
            ?: filter.anchorDate?.let { date -> matching.count { it.date >= date } } ?: 0
        val rest = matching.drop(start)
        val page = filter.count?.takeIf { it > 0 }?.let(rest::take) ?: rest
        return ListResult(ArrayList(page), rest.size > page.size)
    }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: PurchaseFilter?): ListResult<Purchase, HashMap<String, String>> = native_list(_nativeRef, f)

    @Implementation
    protected fun native_getPurchasesByCombinedId(_nativeRef: Long, ids: ArrayList<String>?): ArrayList<Purchase> =
        ArrayList(ids.orEmpty().mapNotNull(PurchaseCloud::find))

    @Implementation
    protected fun native_getPurchaseDetailsBySale(_nativeRef: Long, saleUuid: UUID?, companyUuid: UUID?): Purchase? =
        known().firstOrNull { it.order?.uuid == saleUuid && it.companyUuid == companyUuid }

    @Implementation
    protected fun native_getPurchaseByQr(_nativeRef: Long, qrCode: String?): Purchase =
        known().firstOrNull { qrCode != null && (it.qrCode == qrCode || it.receipts.any { r -> r.qrCodeStr == qrCode }) }
            ?: throw notFound()

    @Implementation
    protected fun native_getPurchaseByBill(_nativeRef: Long, saleUuid: UUID?, accountId: Int): Purchase =
        known().firstOrNull { it.order?.uuid == saleUuid && it.accountId == accountId } ?: throw notFound()

    @Implementation
    protected fun native_getPurchaseByReceipt(_nativeRef: Long, kkmRegNumber: String?, date: String?, fiscalSign: Long): Purchase =
        known().firstOrNull { it.receipts.any { r -> r.kkmRegNumber == kkmRegNumber && r.fiscalSign == fiscalSign } }
            ?: throw notFound()

    /**
     * Add the sale of the receipt that [qrCode] reads (its fiscal drive "fn", document "i" and sign "fp") to the
     * client's purchases; a receipt that the client holds already, or that the cloud can't find, is refused. The cloud
     * answers a moment after the call, from the core's thread.
     */
    @Implementation
    protected fun native_addByReceipt(_nativeRef: Long, qrCode: String?): Unit = awaitAnswer {
        val fields = qrCode.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        fun Purchase.isOfReceipt() = receipts.any {
            it.fiscalDriveNumber == fields["fn"] && it.fiscalDoc?.toString() == fields["i"] && it.fiscalSign?.toString() == fields["fp"]
        }
        PurchaseCloud.held().firstOrNull { it.isOfReceipt() }?.let {
            throw AddReceiptException(0, "receipt duplicate", "Этот чек уже добавлен", AddReceiptExceptionStatusCode.RECEIPT_DUPLICATE, it.combinedId)
        }
        val sale = PurchaseCloud.sales.firstOrNull { it.isOfReceipt() }
            ?: throw AddReceiptException(0, "receipt not found", "Чек не найден", AddReceiptExceptionStatusCode.RECEIPT_NOT_FOUND, null)
        PurchaseCloud.sales -= sale
        PurchaseCloud.add(sale)
    }

    /** Attach the cloud's sale [saleId] of [companyUuid] to the client. */
    @Implementation
    protected fun native_setSalePerson(_nativeRef: Long, companyUuid: UUID?, saleId: Long): Boolean {
        if (SignedInUser.user == null) return false
        val sale = PurchaseCloud.sales.firstOrNull { it.companyUuid == companyUuid && it.order?.saleId == saleId } ?: return false
        PurchaseCloud.sales -= sale
        PurchaseCloud.add(sale.copy(attachStatus = PurchaseAttachStatus.ATTACHED))
        return true
    }

    /** Delete the client's purchase [purchaseId], if it may be deleted. */
    @Implementation
    protected fun native_delete(_nativeRef: Long, purchaseId: UUID?): Boolean {
        val purchase = PurchaseCloud.held().firstOrNull { it.uuid == purchaseId && it.canBeDeleted } ?: return false
        PurchaseCloud.purchases -= purchase
        PurchaseCloud.changed()
        return true
    }

    /** Cancel the client's order [saleId] of [companyUuid]: done when the order offers cancelling, refused otherwise. */
    @Implementation
    protected fun native_cancel(_nativeRef: Long, companyUuid: UUID?, saleId: Long): CancellationResult {
        val purchase = PurchaseCloud.held().firstOrNull { it.companyUuid == companyUuid && it.order?.saleId == saleId }
            ?: throw SbisException(0, "sale not found", "")
        if (OrderActionType.CANCEL !in purchase.actions) return CancellationResult(CancellationStatus.FAIL)
        PurchaseCloud.add(
            purchase.copy(
                cancellationStatus = CancellationStatus.SUCCESS,
                actions = ArrayList(purchase.actions - OrderActionType.CANCEL),
                order = purchase.order?.copy(orderStatus = purchase.order!!.orderStatus.copy(statusType = OrderStatusType.CANCELED))
            )
        )
        return CancellationResult(CancellationStatus.SUCCESS)
    }

    @Implementation
    protected fun native_getTipsFundHolder(_nativeRef: Long, companyUuid: UUID?): UUID? = PurchaseCloud.tipsFundHolders[companyUuid]

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedPurchaseManagerEvent =
        object : DataRefreshedPurchaseManagerEvent() {
            override fun subscribe(cb: DataRefreshedPurchaseManagerCallback?): Subscription = PurchaseCloud.refreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedPurchaseManagerCallback?) = PurchaseCloud.refreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = PurchaseCloud.refreshed.hasSubscriptions()
        }

    /** The client's purchases and the cloud's other sales. */
    private fun known(): List<Purchase> = PurchaseCloud.held() + PurchaseCloud.sales

    private fun notFound() = PurchaseByQrException(0, "purchase not found", "Покупка не найдена")
}

@Implements(PurchaseCarouselManager::class)
class ShadowPurchaseCarouselManager {

    companion object {
        private val manager: PurchaseCarouselManager by lazy { PurchaseCarouselManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PurchaseCarouselManager = manager
    }
}

@Implements(PurchaseCarouselManager.CppProxy::class)
class ShadowPurchaseCarouselManagerProxy {

    /** The client's courses and certificates (of [filter]'s company, when it names one). */
    @Implementation
    protected fun native_list(_nativeRef: Long, filter: PurchaseCarouselFilter): PurchaseCarouselResult {
        val items = if (SignedInUser.user == null) emptyList() else PurchaseCloud.carousel.filter {
            filter.sppUuid == null || it.sppUuid == null || it.sppUuid == filter.sppUuid
        }
        return PurchaseCarouselResult(result = ArrayList(items), haveMore = false)
    }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, filter: PurchaseCarouselFilter): PurchaseCarouselResult =
        native_list(_nativeRef, filter)
}
