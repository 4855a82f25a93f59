/*
 * Turns each navigation request from the news card into a dialog, an activity start, a fragment
 * transaction or the closing of the screen. Most methods wrap their work in executeOnFragment or
 * executeOnActivity from AbstractSocnetRouter and act on the host that block hands them. closeCard
 * chooses its path by isTablet. On tablets it looks for a provider in the parent fragment, the
 * activity, the grandparent fragment and the parent's activity, in that order.
 * showLoadingErrorDialog and confirmDialogAction are tied together by the literal tag
 * "LOADING_ERROR_DIALOG_TAG".
 */
package ru.gardetra.sbis.news.ui.newscard.router

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.communication_decl.communicator.CommunicatorMasterDetailFragment
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.news.IntentUtils
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.ui.SubContentProvider
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardFragment
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsFragment
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.router.FragmentTransactionAnimations
import ru.gardetra.sbis.socnet_common.util.showSafely
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import java.util.UUID

/**
 * Реализация роутера Карточки новости.
 */
internal class NewsCardRouterImpl(
    private val dependency: NewsDependency,
    private val isTablet: Boolean
) : AbstractSocnetRouter(), NewsCardRouter {

    /**
     * Находит и возвращает [CommunicatorMasterDetailFragment] в иерархии фрагмента, если таковой существует,
     * иначе возвращает null.
     */
    private fun Fragment.getExternalMasterDetailProvider(): CommunicatorMasterDetailFragment? =
        parentFragment as? CommunicatorMasterDetailFragment
            ?: activity as? CommunicatorMasterDetailFragment
            ?: parentFragment?.let { parentFragment ->
                parentFragment.parentFragment as? CommunicatorMasterDetailFragment
                    ?: parentFragment.activity as? CommunicatorMasterDetailFragment
            }

    /**
     * Находит и возвращает [SubContentProvider] в иерархии фрагмента, если таковой существует, иначе возвращает null.
     */
    private fun Fragment.getSubContentProvider(): SubContentProvider? =
        parentFragment as? SubContentProvider
            ?: activity as? SubContentProvider
            ?: parentFragment?.let { parentFragment ->
                parentFragment.parentFragment as? SubContentProvider
                    ?: parentFragment.activity as? SubContentProvider
            }

    /**
     * Does nothing when the fragment is no longer added, so a late call after detachment has no
     * effect.
     */
    override fun closeCard() {
        executeOnFragment { fragment ->
            if (fragment.isAdded) {
                // SubContentProvider is tried first. The external master-detail provider is used
                // only when that call yields null, as it does when no SubContentProvider is found.
                // If neither provider exists, the card stays open.
                if (isTablet) {
                    // если экран находится во вложенном мастер-детейл, то используем SubContentProvider для закрытия детейла
                    fragment.getSubContentProvider()?.removeSubContent()
                        ?: fragment.getExternalMasterDetailProvider()?.removeDetailFragment()
                } else {
                    // мастер-детейл в активити отсутствует, поэтому используем popBackStack для закрытия экрана.
                    fragment.activity?.let { activity ->
                        if (!activity.popBackStackFragmentIfNeed()) {
                            // When popBackStackFragmentIfNeed returns false, the whole activity is
                            // finished, so a card opened as the only screen still closes.
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the loading-error tag triggers an action, which closes the given container. Every other
     * tag, including null, is ignored, and id is never read.
     */
    override fun confirmDialogAction(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        when (tag) {
            "LOADING_ERROR_DIALOG_TAG" -> sbisContainer.viewModel.closeContainer()
        }
    }

    override fun openEditor(newsUuid: UUID, requestCode: Int) {
        executeOnActivity { activity ->
            val intent = IntentUtils.getEditNewsIntent(activity, newsUuid)
            // The caller's requestCode is passed unchanged, so the result of the edit screen can
            // be matched to this request.
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * The wizard is shown in the card's child fragment manager, tagged with its class simple name.
     */
    override fun openRepostWizard(params: RepostWizardParams) {
        executeOnFragment { fragment ->
            RepostWizardFragment.newInstance(params)
                .show(fragment.childFragmentManager, RepostWizardFragment::class.java.simpleName)
        }
    }

    /**
     * Nothing is opened when the container frame id, the company fragment provider or the fragment
     * it returns is null. Otherwise the company fragment is added to the activity with a
     * back-stack entry, so Back returns to the card.
     */
    override fun showChannelCard(channelUuid: UUID) {
        executeOnFragment { fragment ->
            dependency.hierarchyContainerIdProvider?.containerFrameId?.let { containerFrameId ->
                dependency.companyFragmentProvider?.getCompanyDetailFragment(channelUuid)?.also { companyFragment ->
                    fragment.requireActivity().addFragmentWithBackStack(
                        targetFragment = companyFragment,
                        containerId = containerFrameId,
                        animation = FragmentTransactionAnimations.rightInRightOutAnimations()
                    )
                }
            }
        }
    }

    /**
     * The complaint screen comes from the dependency; only the use case ComplainUseCase.News with
     * this uuid is chosen here.
     */
    override fun showComplainDialog(newsUuid: UUID) {
        executeOnFragment { fragment ->
            dependency.showComplainFragment(fragment.childFragmentManager, ComplainUseCase.News(newsUuid))
        }
    }

    override fun showInterviewDetails(model: InterviewVM) {
        executeOnFragment { fragment ->
            InterviewDetailsFragment.newInstance(model)
                .show(fragment.childFragmentManager, InterviewDetailsFragment::class.java.simpleName)
        }
    }

    /**
     * Uses the default full-screen web configuration; title may be null and is passed on as is.
     */
    override fun showLinkInWebView(url: String, title: String?) {
        executeOnFragment { fragment ->
            dependency.showWebViewActivity(
                context = fragment.requireContext(),
                url = url,
                config = WebViewConfiguration.getDefaultFullScreen(title)
            )
        }
    }

    /**
     * The tag string appears twice here and once more in confirmDialogAction. If the three copies
     * diverge, the OK button stops closing the container.
     */
    override fun showLoadingErrorDialog(errorMessageRes: Int, causeMessageRes: Int) {
        executeOnFragment { fragment ->
            ConfirmationDialog(
                    title = fragment.getString(errorMessageRes),
                    description = fragment.getString(causeMessageRes),
                    // закрытие контейнера обрабатывается в confirmDialogAction по тегу диалога
                    { OK },
                    null,
                    style = ConfirmationDialogStyle.PRIMARY,
                    tag = "LOADING_ERROR_DIALOG_TAG",
                    buttonOrientation = ConfirmationButtonOrientation.AUTO
            ).showSafely(fragment.childFragmentManager, "LOADING_ERROR_DIALOG_TAG")
        }
    }

    /**
     * When reactionsFeature is null the call is dropped. Inside run, showReactionSmallPicker is
     * called on that feature with ReactionEntity.NEWS.
     */
    override fun showReactionPanel(counterId: UUID, target: View) {
        dependency.reactionsFeature?.run {
            executeOnFragment { fragment ->
                showReactionSmallPicker(fragment.childFragmentManager, counterId, target, ReactionEntity.NEWS)
            }
        }
    }

    /**
     * Starts the activity directly through the base router, without the executeOnFragment wrapper.
     */
    override fun showRepost(uuid: String, transferModel: NewsCardTransferModel) {
        startActivity(IntentUtils.getNewsIntent(uuid, transferModel))
    }

    /**
     * Hands the URL to a share-chooser intent built by CommonUtils.
     */
    override fun showShareOutDialog(url: String) {
        startActivity(CommonUtils.getShareLinkDialogIntent(url))
    }

    /**
     * counterId is sent as objectUuid, and the anchor tag is forwarded even when it is null.
     */
    override fun showViewsReactionDialog(counterId: UUID, anchorViewTag: String?) {
        executeOnFragment { fragment ->
            dependency.ratingFeature.showViewsReactionDialog(
                context = fragment.requireContext(),
                fragmentManager = fragment.childFragmentManager,
                objectUuid = counterId,
                anchorViewTag = anchorViewTag
            )
        }
    }

}
