// Stand-in for the native core's client utilities and the cloud behind them, which can't be had here: the
// network is the device's (available while the system's active network is connected; the core watches the device's
// default network and reports each change to the app's callbacks from its own thread), the stand is the production
// one until the app sets another working domain (the stand that the domain names; stand changed reaches the app's
// callbacks), and the currency is the device's; a scanned code is typed from the code itself (a fiscal receipt's
// query, a marking code, an excise stamp's code; anything else is no code the cloud knows), and a short link of the
// cloud's own form (https://host/go/<the link's path>) gives the link that it stands for; what else needs the cloud
// (documents, cache toggles) does nothing and answers null. Its natives are instrumented (robolectric.properties).
package ru.evlaria.clients.common.generated

import java.util.Currency
import java.util.Locale
import java.util.UUID
import android.net.ConnectivityManager
import android.net.Network
import org.robolectric.RuntimeEnvironment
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
        override fun isNetworkAvailable(): Boolean = online()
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
            override fun subscribe(cb: NetworkStateChangedCallback?): Subscription = networkChanged.subscribe(cb).also { watchDevice() }
            override fun subscribeUnmanaged(cb: NetworkStateChangedCallback?) = networkChanged.subscribeUnmanaged(cb).also { watchDevice() }
            override fun hasSubscriptions(): Boolean = networkChanged.hasSubscriptions()
        }

        private val standEvent = object : StandChangedEvent() {
            override fun subscribe(cb: StandChangedCallback?): Subscription = standChanged.subscribe(cb)
            override fun subscribeUnmanaged(cb: StandChangedCallback?) = standChanged.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = standChanged.hasSubscriptions()
        }
    }

    companion object {
        private val utils: Utils by lazy { OfflineUtils() }

        @Volatile
        private var stand = CloudStandType.PROD
        private var standChanged = EventCallbacks<StandChangedCallback>()
        /** The app's network callbacks: the core's own, kept as long as the app's process (its network service is one). */
        private val networkChanged = EventCallbacks<NetworkStateChangedCallback>()
        @Volatile
        private var reported: Boolean? = null
        private var watched: Any? = null

        /** Whether the device has a network: the system's active network is connected. */
        fun online(): Boolean = device().activeNetworkInfo?.isConnected == true

        private fun device(): ConnectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!

        /** The core watches the default network of the device that the app now runs on and reports its changes. */
        @Synchronized
        private fun watchDevice() {
            if (RuntimeEnvironment.getApplication() !== watched) {
                watched = RuntimeEnvironment.getApplication()
                device().registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) = report()
                    override fun onLost(network: Network) = report()
                })
            }
            report()
        }

        /** Reports the device's network to the app's callbacks, from the core's thread, when it changed since the last report. */
        @Synchronized
        private fun report() {
            val online = online()
            if (online == reported) return
            reported = online
            answerLater { networkChanged.fire { it.onEvent(online) } }
        }

        /** The core's stand follows a working domain that the app sets: the stand that its first label names, else PROD. */
        fun domainSet(url: String) {
            val named = CloudStandType.values().find { url.substringAfter("://").startsWith(it.name.lowercase() + ".") }
            switchStand(named ?: CloudStandType.PROD)
        }

        /** Back to the production stand, dropping the stand's callbacks that the app subscribed (the cloud's reset); the device is watched anew. */
        fun reset() {
            stand = CloudStandType.PROD
            standChanged = EventCallbacks()
            watchDevice()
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
