/*
 * Forwards every call to the Utils service and returns its result as is. It looks the service up
 * again through utilsProvider.get() on each call or property read, so nothing is cached in this
 * class. The network and stand callbacks return the Subscription made by subscribe to the caller,
 * and this class keeps no reference to it. Each cache toggle has a pair of members: a property
 * that reads isOn() and a method that calls toggle() on the same toggle object.
 */
package ru.obnera.domain.utils.command

import java.util.UUID

import ru.evlaria.clients.common.generated.CloudStandType
import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.clients.common.generated.GoLinkParams
import ru.evlaria.clients.common.generated.NetworkStateChangedCallback
import ru.evlaria.clients.common.generated.QrType
import ru.evlaria.clients.common.generated.StandChangedCallback
import ru.evlaria.clients.common.generated.Utils
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация репозитория утилит.
 */
internal class UtilsRepositoryImpl(private val utilsProvider: DependencyProvider<Utils>) : UtilsRepository {

    /**
     * The value is read again on every access, so two reads can differ if the network state
     * changes between them.
     */
    override val isNetworkAvailable: Boolean
        get() = utilsProvider.get().isNetworkAvailable()

    /**
     * The caller has to keep the returned Subscription and manage it, because this class does not
     * store it.
     */
    override fun networkStateChanged(callback: NetworkStateChangedCallback): Subscription =
        utilsProvider.get().networkStateChanged().subscribe(callback)

    override val currencySign: String
        get() = utilsProvider.get().getCurrencySign()

    override fun getDocument(companyUuid: UUID, docType: DocumentType) =
        utilsProvider.get().getDocument(companyUuid, docType)

    /**
     * Accepting calls the service's acceptDocumentsForMobile. Reject and the accepted-check call
     * service methods with the same names as this class's methods.
     */
    override fun acceptAgreementByCurrentUser(companyUuid: UUID, type: DocumentType) =
        utilsProvider.get().acceptDocumentsForMobile(companyUuid, type)

    override fun rejectAgreementByCurrentUser(companyUuid: UUID, type: DocumentType) =
        utilsProvider.get().rejectAgreementByCurrentUser(companyUuid, type)

    override fun isAgreementAcceptedByCurrentUser(
        companyUuid: UUID,
        type: DocumentType
    ) = utilsProvider.get().isAgreementAcceptedByCurrentUser(companyUuid, type)

    override val cloudStandType: CloudStandType
        get() = utilsProvider.get().getCloudStand()

    /**
     * The return type is inferred from subscribe, and the resulting subscription is handed back
     * without being retained.
     */
    override fun setOnStandChangedCallback(callback: StandChangedCallback) =
        utilsProvider.get().standChanged().subscribe(callback)

    override fun isUrlTrusted(url: String) = utilsProvider.get().isUrlTrusted(url)

    override fun setUuidSppForBrand(sppUuid: UUID) = utilsProvider.get().setUuidSppForBrand(sppUuid)

    override val isSalePointSettingsCacheToggleOn: Boolean
        get() = utilsProvider.get().getSalePointSettingsCacheToggle().isOn()

    /**
     * Gets the toggle object again and flips it. The state is read back only through the
     * isSalePointSettingsCacheToggleOn property.
     */
    override fun salePointSettingsCacheToggle() {
        utilsProvider.get().getSalePointSettingsCacheToggle().toggle()
    }

    override val isDisplayConfigCacheToggleOn: Boolean
        get() = utilsProvider.get().getDisplayConfigCacheToggle().isOn()

    override fun displayConfigCacheToggle() {
        utilsProvider.get().getDisplayConfigCacheToggle().toggle()
    }

    /**
     * The sale point settings cache is the only one with a reset here. The display config and
     * remainders caches can only be toggled.
     */
    override fun resetSalePointSettingsCache() {
        utilsProvider.get().resetSalePointSettingsCache()
    }

    override val isRemaindersCacheToggleOn: Boolean
        get() = utilsProvider.get().getRemaindersCacheToggle().isOn()

    override fun remaindersCacheToggle() {
        utilsProvider.get().getRemaindersCacheToggle().toggle()
    }

    override fun getGoLinkParams(shortLink: String): GoLinkParams =
        utilsProvider.get().getGoLinkParams(shortLink)

    /**
     * Classifies the URL with the service's parseQr, so the result is a QrType.
     */
    override fun parseUrlType(url: String): QrType =
        utilsProvider.get().parseQr(url)
}
