// Stand-in for the native core's manager of the certificates that companies sell (CertificateManager) and the cloud
// behind it, which can't be had here: the companies' certificates for sale and their gift delivery settings are kept in
// memory ([CertificateSalesCloud]), put there by a test's own call. A company's list answers from that (empty when it
// holds none), and the core's refresh event then brings the cloud's list to the callbacks that the app subscribes; a
// company sells certificates while it has some, and gift ones while it has gift delivery settings.
package ru.evlaria.clients.common.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

/** The certificates that the companies sell, and the gift delivery settings of those that sell gift certificates. */
object CertificateSalesCloud {
    val certificates: MutableList<CertificateNomenclature> = mutableListOf()
    val giftDeliverySettings: MutableMap<UUID, CertificateGiftDeliverySettings> = mutableMapOf()

    var refreshed = EventCallbacks<CertificatesRefreshedCallback>()

    fun of(companyUuid: UUID): List<CertificateNomenclature> = certificates.filter { it.companyUuid == companyUuid }

    fun reset() {
        certificates.clear()
        giftDeliverySettings.clear()
        refreshed = EventCallbacks()
    }
}

@Implements(CertificateManager::class)
class ShadowCertificateManager {

    companion object {
        private val manager: CertificateManager by lazy { CertificateManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CertificateManager = manager
    }
}

@Implements(CertificateManager.CppProxy::class)
class ShadowCertificateManagerProxy {

    /** The company's certificates; the cloud's answer then comes with the refresh event, as the core brings it. */
    @Implementation
    protected fun native_getCertificates(_nativeRef: Long, filter: CertificateFilter): ArrayList<CertificateNomenclature> {
        val list = ArrayList(CertificateSalesCloud.of(filter.companyUuid))
        CertificateSalesCloud.refreshed.fire { it.onEvent(CertificateResult(filter.companyUuid, ArrayList(list))) }
        return list
    }

    @Implementation
    protected fun native_getDetails(_nativeRef: Long, id: Int): CertificateNomenclature? =
        CertificateSalesCloud.certificates.firstOrNull { it.id == id }

    @Implementation
    protected fun native_canBuyCertificate(_nativeRef: Long, companyUuid: UUID): Boolean =
        CertificateSalesCloud.of(companyUuid).isNotEmpty()

    @Implementation
    protected fun native_availableGiftCertificate(_nativeRef: Long, companyUuid: UUID): Boolean =
        companyUuid in CertificateSalesCloud.giftDeliverySettings

    @Implementation
    protected fun native_getGiftCertificateDeliverySettings(_nativeRef: Long, companyUuid: UUID): CertificateGiftDeliverySettings =
        CertificateSalesCloud.giftDeliverySettings[companyUuid] ?: CertificateGiftDeliverySettings()

    @Implementation
    protected fun native_certificatesRefreshed(_nativeRef: Long): CertificatesRefreshedEvent = event

    private companion object {
        val event = object : CertificatesRefreshedEvent() {
            override fun subscribe(cb: CertificatesRefreshedCallback?): Subscription = CertificateSalesCloud.refreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: CertificatesRefreshedCallback?) = CertificateSalesCloud.refreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = CertificateSalesCloud.refreshed.hasSubscriptions()
        }
    }
}
