/*
 * Builds the dependency graph for the "About company" screen by acting as a function that returns
 * a CompanyDetailsAboutComponent. Every dependency comes from a provider held by
 * CompanyDetailsAboutPlugin. Those providers are read only when the function is invoked, not when
 * the object is loaded. The domain command providers are grouped into one DomainCommandProvider,
 * which is passed to the initializer together with the shared and UI-level dependencies.
 */
package ru.gardetra.showcase.company_details_about

import ru.gardetra.showcase.company_details_about.di.CompanyDetailsAboutComponent
import ru.gardetra.showcase.company_details_about.di.CompanyDetailsAboutComponentInitializer
import ru.gardetra.showcase.company_details_about.di.DomainCommandProvider

/**
 * Сборка компонента DI экрана "О компании".
 */
internal object CompanyDetailsAboutPluginSingletonComponent : () -> CompanyDetailsAboutComponent {

    /**
     * Each call builds a new initializer, a new DomainCommandProvider and a new
     * CompanyDetailsAboutDependency before calling init(). For Firebase performance and the chat
     * counter, the provider's result is unwrapped to a single property (firebasePerformance and
     * chatCounterEventSubject) rather than passed whole.
     */
    override fun invoke(): CompanyDetailsAboutComponent = CompanyDetailsAboutComponentInitializer(
        domainCommandProvider = DomainCommandProvider(
            certificateCommandProvider = CompanyDetailsAboutPlugin.certificateCommandProvider.get(),
            companyCommandProvider = CompanyDetailsAboutPlugin.companyCommandProvider.get(),
            utilsCommandProvider = CompanyDetailsAboutPlugin.utilsCommandProvider.get(),
            referralCommandProvider = CompanyDetailsAboutPlugin.referralCommandProvider.get(),
            promocodeCommandProvider = CompanyDetailsAboutPlugin.promocodeCommandProvider.get(),
            advertisingCommandProvider = CompanyDetailsAboutPlugin.advertisingCommandProvider.get(),
            queueDomainCommandProvider = CompanyDetailsAboutPlugin.queueDomainCommandProvider.get(),
            catalogCollectionProvider = CompanyDetailsAboutPlugin.catalogCollectionProvider.get(),
            menuCommandProvider = CompanyDetailsAboutPlugin.menuCommandProvider.get(),
            chatUnreadCounterCommandProvider = CompanyDetailsAboutPlugin.chatUnreadCounterCommandProvider.get(),
            reviewCommandProvider = CompanyDetailsAboutPlugin.reviewCommandProvider.get(),
            galleryCommandProvider = CompanyDetailsAboutPlugin.galleryCommandProvider.get()
        ),
        commonSingletonComponent = CompanyDetailsAboutPlugin.commonSingletonComponentProvider.get(),
        firebasePerformance = CompanyDetailsAboutPlugin.firebasePerformanceProvider.get().firebasePerformance,
        loginInterface = CompanyDetailsAboutPlugin.loginInterfaceProvider.get(),
        dependency = CompanyDetailsAboutDependency(),
        chipsMenuProvider = CompanyDetailsAboutPlugin.chipsMenuProvider.get(),
        chatCounterEvent = CompanyDetailsAboutPlugin.chatCounterEventProvider.get().chatCounterEventSubject
    ).init()
}
