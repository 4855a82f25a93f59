package ru.gardetra.sbis.news.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** @SelfDocumented */
interface NewsDependency :
    ViewerSliderIntentFactory,
    LoginInterface.Provider,
    WebViewFeature,
    MainActivityProvider,
    OpenLinkController.Provider,
    LinkOpenHandlerCreator.Provider,
    ComplainFragmentFeature,
    RecipientSelectionProvider {

    /** @SelfDocumented */
    val ratingFeature: SocnetRatingFeature

    /** @SelfDocumented */
    val personCardIntentFactory: PersonCardIntentFactory?

    /** @SelfDocumented */
    val reactionsFeature: ReactionsFeature?

    /** @SelfDocumented */
    val achievementsFeature: AchievementsFeature?

    /** @SelfDocumented */
    val complainServiceProvider: ComplainService.Provider?

    val hierarchyContainerIdProvider: NewsHierarchyContainerIdProvider?

    /** @SelfDocumented */
    val companyFragmentProvider: NewsCompanyFragmentProvider?
}
