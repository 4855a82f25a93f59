// Stand-in for the native core's client utilities and the cloud behind them, which can't be had here: the
// network is never available and never changes, the stand is the production one until the app sets another working
// domain (the stand that the domain names; stand changed reaches the app's callbacks), and the currency is the
// device's; a scanned code is typed from the code itself (a fiscal receipt's query, a marking code, an excise stamp's
// code; anything else is no code the cloud knows), and a short link of the cloud's own form
// (https://host/go/<the link's path>) gives the link that it stands for; what else needs the cloud (documents, cache
// toggles) does nothing and answers null. Its natives are instrumented (robolectric.properties).
package ru.evlaria.clients.common.generated

import java.util.Currency
import java.util.Locale
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

@Implements(Utils::class)
class ShadowUtils {

    /** The utilities that need no cloud; the rest go to the core's (inert) natives. */
    private class OfflineUtils(private val core: Utils = Utils.CppProxy(1)) : Utils() {
        override fun acceptDocumentsForMobile(companyUuid: UUID, documentType: DocumentType) =
            core.acceptDocumentsForMobile(companyUuid, documentType)
        override fun getCloudStand(): CloudStandType = stand
        override fun getCurrencySign(): String = Currency.getInstance(Locale.getDefault()).symbol
        override fun getDisplayConfigCacheToggle(): CacheToggle = core.getDisplayConfigCacheToggle()
        override fun getDocument(companyUuid: UUID, documentType: DocumentType): String =
            core.getDocument(companyUuid, documentType)
        override fun getGoLinkParams(shortLink: String): GoLinkParams {
            val uri = android.net.Uri.parse(shortLink)
            val path = uri.pathSegments.orEmpty()
            if (path.size < 2 || path[0] != "go") throw ru.gardetra.sbis.CXX.SbisException("not a short link: $shortLink")
            val url = uri.buildUpon().path(path.drop(1).joinToString("/")).build().toString()
            return GoLinkParams(url, path[1])
        }
        override fun getRemaindersCacheToggle(): CacheToggle = core.getRemaindersCacheToggle()
        override fun getSalePointSettingsCacheToggle(): CacheToggle = core.getSalePointSettingsCacheToggle()
        override fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, documentType: DocumentType): Boolean = false
        override fun isNetworkAvailable(): Boolean = false
        override fun isUrlTrusted(url: String): Boolean = false
        override fun networkStateChanged(): NetworkStateChangedEvent = networkEvent
        override fun parseQr(qr: String): QrType {
            val receipt = qr.split('&').map { it.substringBefore('=') }
            return when {
                receipt.containsAll(listOf("fn", "i", "fp")) -> QrType.QR_OFD_RECEIPT
                Regex("01\\d{14}21.+").matches(qr) -> QrType.QR_MARKET
                Regex("[0-9A-Z]{68}|[0-9A-Z]{150}").matches(qr) -> QrType.QR_EGAIS
                else -> throw ru.gardetra.sbis.CXX.SbisException("unknown code: $qr")
            }
        }
        override fun rejectAgreementByCurrentUser(companyUuid: UUID, documentType: DocumentType) =
            core.rejectAgreementByCurrentUser(companyUuid, documentType)
        override fun resetSalePointSettingsCache() = core.resetSalePointSettingsCache()
        override fun setUuidSppForBrand(uuidSpp: UUID) = core.setUuidSppForBrand(uuidSpp)
        override fun standChanged(): StandChangedEvent = standEvent

        private val networkEvent = object : NetworkStateChangedEvent() {
            private val subscribers = Subscribers()
            override fun subscribe(cb: NetworkStateChangedCallback?): Subscription = subscribers.subscribe()
            override fun subscribeUnmanaged(cb: NetworkStateChangedCallback?) { subscribers.subscribe() }
            override fun hasSubscriptions(): Boolean = subscribers.any()
        }

        private val standEvent = object : StandChangedEvent() {
            override fun subscribe(cb: StandChangedCallback?): Subscription = standChanged.subscribe(cb)
            override fun subscribeUnmanaged(cb: StandChangedCallback?) = standChanged.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = standChanged.hasSubscriptions()
        }
    }

    /** The subscriptions of an event that nothing fires here; each switches itself on and off. */
    private class Subscribers {
        private val enabled = java.util.Collections.synchronizedSet(mutableSetOf<Any>())

        fun subscribe(): Subscription {
            val key = Any()
            enabled.add(key)
            return object : Subscription() {
                override fun enable() { enabled.add(key) }
                override fun disable() { enabled.remove(key) }
            }
        }

        fun any(): Boolean = enabled.isNotEmpty()
    }

    companion object {
        private val utils: Utils by lazy { OfflineUtils() }

        @Volatile
        private var stand = CloudStandType.PROD
        private var standChanged = EventCallbacks<StandChangedCallback>()

        /** The core's stand follows a working domain that the app sets: the stand that its first label names, else PROD. */
        fun domainSet(url: String) {
            val named = CloudStandType.values().find { url.substringAfter("://").startsWith(it.name.lowercase() + ".") }
            switchStand(named ?: CloudStandType.PROD)
        }

        /** Back to the production stand, dropping the callbacks that the app subscribed (the cloud's reset). */
        fun reset() {
            stand = CloudStandType.PROD
            standChanged = EventCallbacks()
        }

        private fun switchStand(new: CloudStandType) {
            if (new == stand) return
            stand = new
            val callbacks = standChanged
            answerLater { callbacks.fire { it.onEvent(new) } }
        }

        @JvmStatic
        @Implementation
        fun instance(): Utils = utils
    }
}
