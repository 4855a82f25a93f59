/*
 * Supplies the news module's dependencies by forwarding to features taken from NewsPlugin and
 * SocnetRatingPlugin. The eight interfaces after NewsDependency use Kotlin class delegation. Each
 * delegate expression calls get() once, while the instance is built. So those providers must be
 * usable before construction, and the objects they return stay fixed for the instance's lifetime.
 * The overridden properties below are instead resolved again on every read.
 */
package ru.gardetra.sbis.news

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Реализация [NewsDependency] - делегирует свои обязанности фичам, полученным из провайдеров [NewsPlugin].
 */
internal class NewsDependencyImpl : NewsDependency,
    ViewerSliderIntentFactory by NewsPlugin
        .viewerSliderIntentFactoryProvider.get(),
    LoginInterface.Provider by NewsPlugin.loginInterfaceProvider.get(),
    WebViewFeature by NewsPlugin.webViewFeatureProvider.get(),
    MainActivityProvider by NewsPlugin.mainActivityProvider.get(),
    OpenLinkController.Provider by NewsPlugin.openLinkControllerProvider.get(),
    LinkOpenHandlerCreator.Provider by NewsPlugin.linkOpenHandlerCreatorProvider.get(),
    ComplainFragmentFeature by NewsPlugin.complainFragmentFeatureProvider.get(),
    RecipientSelectionProvider by NewsPlugin.recipientsSelectionFeatureProvider.get() {

    // If NewsPlugin holds no provider, the safe call yields null. Otherwise get() runs again on
    // each access, and the result is not cached here.
    override val achievementsFeature: AchievementsFeature?
        get() = NewsPlugin.achievementsFeatureProvider?.get()

    // Follows the same null-when-absent rule, but the value comes from
    // companyDetailsFeatureProvider, a provider whose name differs from the property's.
    override val companyFragmentProvider: NewsCompanyFragmentProvider?
        get() = NewsPlugin.companyDetailsFeatureProvider?.get()

    override val complainServiceProvider: ComplainService.Provider?
        get() = NewsPlugin.complainServiceFeatureProvider?.get()

    override val hierarchyContainerIdProvider: NewsHierarchyContainerIdProvider?
        get() = NewsPlugin.hierarchyContainerIdFeatureProvider?.get()

    // Callers must handle null here, because a missing personCardIntentFactoryProvider makes this
    // property null instead of failing.
    override val personCardIntentFactory: PersonCardIntentFactory?
        get() = NewsPlugin.personCardIntentFactoryProvider?.get()

    // This property is never null, unlike its neighbours. It is read straight from
    // SocnetRatingPlugin on each access and bypasses NewsPlugin entirely.
    override val ratingFeature: SocnetRatingFeature
        get() = SocnetRatingPlugin.feature

    // This property is resolved lazily like the others above, so a provider registered in
    // NewsPlugin after construction is still picked up.
    override val reactionsFeature: ReactionsFeature?
        get() = NewsPlugin.reactionsFeatureProvider?.get()
}
