/*
 * Turns news-list navigation requests into concrete actions: starting activities, showing panels
 * and dialogs in the current fragment's child fragment manager, or handing links to the link
 * controller. Most methods wrap their work in executeOnFragment or executeOnActivity from
 * AbstractSocnetRouter, so the work runs with whatever host those helpers supply. Screens and
 * features come from NewsDependency, and the optional reactions feature gates both reaction
 * methods. The isTablet flag limits sub-content invalidation to tablets and is passed on to the
 * filter panel. The consumer configuration, which may be null, only supplies the filter
 * configuration.
 */
package ru.gardetra.sbis.news.ui.newslist.router

import android.view.Gravity
import java.util.UUID
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.IntentUtils
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newsfilter.NewsFilterFragment
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenu
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuItemClickListener
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuModel
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.util.ContainerMovableUtil
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Имплементация маршрутизации в экране списка новостей
 *
 * @param dependency    набор зависимостей экрана
 * @param configuration предоставляемая потребителем конфигурация экрана
 * @param isTablet      это планшет?
 */
internal class NewsListRouterImpl(
    private val dependency: NewsDependency,
    private val configuration: NewsModuleConfiguration?,
    private val isTablet: Boolean
) : AbstractSocnetRouter(),
    NewsListRouter {

    /**
     * Redraws the hosting fragment's view for the master-detail layout; on phones nothing happens.
     */
    override fun invalidateSubContent() {
        // The ?. call skips the redraw when the fragment currently has no view.
        if (isTablet) executeOnFragment { fragment -> fragment.view?.invalidate() }
    }

    override fun showComplainDialog(counterId: UUID) = executeOnFragment { fragment ->
        val complainUseCase = ComplainUseCase.News(counterId)
        // The complain screen goes into the fragment's child fragment manager, so it follows that
        // fragment's lifecycle.
        dependency.showComplainFragment(fragment.childFragmentManager, complainUseCase)
    }

    override fun showInterviewDetails(model: InterviewVM) = executeOnFragment { fragment ->
        fragment.startActivity(IntentUtils.getInterviewDetailsIntent(fragment.requireContext(), model))
    }

    /**
     * Links flagged openAsLink take the same path as showWebLink; all others open in a full-screen
     * web view titled with data.title.
     */
    override fun showLinkInWebView(data: WebViewData) {
        if (data.openAsLink) {
            showWebLink(data.url)
        } else {
            executeOnFragment { fragment ->
                dependency.showWebViewActivity(
                    fragment.requireContext(),
                    data.url,
                    WebViewConfiguration.getDefaultFullScreen(data.title)
                )
            }
        }
    }

    /**
     * Unlike showInterviewDetails, the intent is started through the router's own startActivity;
     * the fragment only supplies the context.
     */
    override fun showNewsCard(uuid: String, transferModel: NewsCardTransferModel) =
        executeOnFragment { fragment ->
            startActivity(IntentUtils.getNewsCardIntent(fragment.requireContext(), uuid, transferModel))
        }

    /**
     * Only an activity is needed, since the create intent is built from the activity itself.
     */
    override fun showNewsCreator() =
        executeOnActivity { activity -> startActivity(IntentUtils.getCreateNewsIntent(activity)) }

    /**
     * The filter panel is shown under the tag "NEWS_FILTER_TAG", sized from the parent fragment's
     * bounds and placed at the top below the action bar; a null configuration gives the creator a
     * null filter configuration.
     */
    override fun showNewsFilter() = executeOnFragment { fragment ->
        ContainerMovableUtil.showInContainer(
            fragment.requireContext(),
            NewsFilterFragment.Creator(configuration?.newsFilterConfiguration),
            fragment.childFragmentManager,
            false,
            "NEWS_FILTER_TAG",
            VisualParamsBuilder()
                .setBoundingRectFromParentFragment()
                .gravity(Gravity.TOP)
                .belowActionBar()
                .build()
                .apply {
                    // The standard modal window width is given as a dimension resource id.
                    fixedWidth = ru.gardetra.sbis.modalwindows.R.dimen.modalwindows_standard_modal_window_width
                    needHorizontalMargin = true
                },
            isTablet = isTablet,
            themeRes = R.style.NewsFilterPanelTheme
        )
    }

    override fun showReactionList(counterId: UUID) {
        // When the reactions feature is absent the call does nothing; inside run,
        // showReactionAuthorsPanel is called on the feature.
        dependency.reactionsFeature?.run {
            executeOnFragment { fragment -> showReactionAuthorsPanel(fragment.childFragmentManager, counterId) }
        }
    }

    override fun showReactionPanel(model: NewsReactionMenuModel, itemClickListener: NewsReactionMenuItemClickListener) {
        // The feature is only checked here: its absence suppresses the menu, which is then shown
        // by NewsReactionMenu itself.
        dependency.reactionsFeature ?: return

        executeOnFragment { fragment ->
            NewsReactionMenu.show(
                fragment.requireContext(),
                fragment.childFragmentManager,
                model,
                itemClickListener
            )
        }
    }

    /**
     * The counter id and anchor view tag are passed unchanged to the rating feature.
     */
    override fun showViewsReactionDialog(counterId: UUID, anchorViewTag: String) =
        executeOnFragment { fragment ->
            dependency.ratingFeature.showViewsReactionDialog(
                fragment.requireContext(),
                fragment.childFragmentManager,
                counterId,
                anchorViewTag
            )
        }

    /**
     * Needs no fragment or activity; the url goes straight to the open-link controller.
     */
    override fun showWebLink(url: String) = dependency.openLinkController.processAndForget(url)

    /**
     * The creator and showInContainer receive the same literal tag and the same viewTag.
     */
    override fun startActionBlock(objectUuid: String, actionBlockSettings: ActionBlockSettings, viewTag: String?) =
        executeOnFragment { fragment ->
            val actionBlockModel = dependency.ratingFeature.getActionBlockFragmentCreator(objectUuid, actionBlockSettings, "NEWS_LIST_ACTION_BLOCK_TAG", viewTag)
            // The container is shown with the application context rather than the fragment's own
            // context.
            ContainerMovableUtil.showInContainer(
                fragment.requireContext().applicationContext,
                actionBlockModel,
                fragment.childFragmentManager,
                tag = "NEWS_LIST_ACTION_BLOCK_TAG",
                viewTag = viewTag
            )
        }
}
