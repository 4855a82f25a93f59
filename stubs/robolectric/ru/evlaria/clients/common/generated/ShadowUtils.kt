// Stand-in for the native core's client utilities and the cloud behind them, which can't be had here: the
// network is never available, the stand is the production one, and the currency is the device's; what needs the
// cloud (documents, QR and link parsing, cache toggles) does nothing and answers null. Its natives are
// instrumented (robolectric.properties).
package ru.evlaria.clients.common.generated

import java.util.Currency
import java.util.Locale
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Utils::class)
class ShadowUtils {

    /** The utilities that need no cloud; the rest go to the core's (inert) natives. */
    private class OfflineUtils(private val core: Utils = Utils.CppProxy(1)) : Utils() {
        override fun acceptDocumentsForMobile(companyUuid: UUID, documentType: DocumentType) =
            core.acceptDocumentsForMobile(companyUuid, documentType)
        override fun getCloudStand(): CloudStandType = CloudStandType.PROD
        override fun getCurrencySign(): String = Currency.getInstance(Locale.getDefault()).symbol
        override fun getDisplayConfigCacheToggle(): CacheToggle = core.getDisplayConfigCacheToggle()
        override fun getDocument(companyUuid: UUID, documentType: DocumentType): String =
            core.getDocument(companyUuid, documentType)
        override fun getGoLinkParams(shortLink: String): GoLinkParams = core.getGoLinkParams(shortLink)
        override fun getRemaindersCacheToggle(): CacheToggle = core.getRemaindersCacheToggle()
        override fun getSalePointSettingsCacheToggle(): CacheToggle = core.getSalePointSettingsCacheToggle()
        override fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, documentType: DocumentType): Boolean = false
        override fun isNetworkAvailable(): Boolean = false
        override fun isUrlTrusted(url: String): Boolean = false
        override fun networkStateChanged(): NetworkStateChangedEvent = core.networkStateChanged()
        override fun parseQr(qr: String): QrType = core.parseQr(qr)
        override fun rejectAgreementByCurrentUser(companyUuid: UUID, documentType: DocumentType) =
            core.rejectAgreementByCurrentUser(companyUuid, documentType)
        override fun resetSalePointSettingsCache() = core.resetSalePointSettingsCache()
        override fun setUuidSppForBrand(uuidSpp: UUID) = core.setUuidSppForBrand(uuidSpp)
        override fun standChanged(): StandChangedEvent = core.standChanged()
    }

    companion object {
        private val utils: Utils by lazy { OfflineUtils() }

        @JvmStatic
        @Implementation
        fun instance(): Utils = utils
    }
}
