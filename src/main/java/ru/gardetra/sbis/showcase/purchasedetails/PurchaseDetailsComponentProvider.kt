/*
 * Builds the dependency component for the purchase details feature, with the object itself serving
 * as a no-argument function that returns it. Each call pulls dependencies from
 * PurchaseDetailsPlugin providers through get(). It bundles the twelve command providers into one
 * DomainCommandProvider. It passes that bundle, with the shared services, a fresh
 * PurchaseDetailsComponentCallbacks and the referral join event subject, to
 * PurchaseDetailsComponentInitializer, and returns the result of its init().
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchasedetails.di.PurchaseDetailsComponent
import ru.gardetra.sbis.showcase.purchasedetails.di.PurchaseDetailsComponentInitializer

/** Провайдер инициатизирует [PurchaseDetailsComponent] */
internal object PurchaseDetailsComponentProvider : () -> PurchaseDetailsComponent {
    /**
     * The get() calls run only when invoke is called, not when the object is loaded, so the
     * plugin's providers are read at that moment. For Firebase performance and the referral join
     * event, the provider's result is not passed itself; only one property of it is handed on.
     */
    override fun invoke(): PurchaseDetailsComponent =

        PurchaseDetailsComponentInitializer(
            provider = DomainCommandProvider(
                companyCommandProvider = PurchaseDetailsPlugin.companyCommandProvider.get(),
                orderFromTableCommandProvider = PurchaseDetailsPlugin.orderFromTableCommandProvider.get(),
                reviewCommandProvider = PurchaseDetailsPlugin.reviewCommandProvider.get(),
                geoLocationAddressCommandProvider = PurchaseDetailsPlugin.geoLocationAddressCommandProvider.get(),
                orderCommandProvider = PurchaseDetailsPlugin.orderCommandProvider.get(),
                purchaseCommandProvider = PurchaseDetailsPlugin.purchaseCommandProvider.get(),
                paymentCommandProvider = PurchaseDetailsPlugin.paymentCommandProvider.get(),
                referralCommandProvider = PurchaseDetailsPlugin.referralCommandProvider.get(),
                promocodeCommandProvider = PurchaseDetailsPlugin.promocodeCommandProvider.get(),
                currentOrderCommandProvider = PurchaseDetailsPlugin.currentOrderCommandProvider.get(),
                certificateCommandProvider = PurchaseDetailsPlugin.certificateCommandProvider.get(),
                advertisingCommandProvider = PurchaseDetailsPlugin.advertisingCommandProvider.get(),
            ),
            commonSingletonComponent = PurchaseDetailsPlugin.commonSingletonComponentProvider.get(),
            appNetworkService = PurchaseDetailsPlugin.appNetworkService.get(),
            firebasePerformance = PurchaseDetailsPlugin.firebasePerformanceProvider.get().firebasePerformance,
            loginInterface = PurchaseDetailsPlugin.loginInterfaceProvider.get(),
            dependency = PurchaseDetailsComponentCallbacks(),
            joinReferralProgramEventSubject = PurchaseDetailsPlugin.joinReferralProgramEventProvider.get().joinReferralProgramEventSubject
        ).init()

}
