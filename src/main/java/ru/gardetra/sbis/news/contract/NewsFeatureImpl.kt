/*
 * Serves the news feature's entry points by building fragments and intents, mostly by handing off
 * to IntentUtils and the fragments' newInstance factories. The list fragment depends on device
 * type, and the activity intent is assembled by hand from the companion's keys and action. The
 * link-open handler registers two preview callbacks with opposite conditions, both using
 * isMainActivitySource, so a preview that reaches both starts exactly one activity.
 */
package ru.gardetra.sbis.news.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.info_decl.news.ui.config.NewsToolbarBehavior
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.news.IntentUtils
import ru.gardetra.sbis.news.data.model.MotivationEventData
import ru.gardetra.sbis.news.ui.hostfragment.NewsHostFragment
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.host.NewsCardHostFragment
import ru.gardetra.sbis.news.ui.newslist.ConfigNewsListFragment
import ru.gardetra.sbis.news.ui.newslist.NewsListFragment
import ru.gardetra.sbis.news.ui.wallnews.WallNewsLayout
import ru.gardetra.sbis.news.ui.wallnews.WallNewsListFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

@Suppress("Detekt.TooManyFunctions")
internal class NewsFeatureImpl(
    private val context: Context,
    private val mainActivityProvider: MainActivityProvider,
    private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider,
    private val hierarchyContainerIdProvider: NewsHierarchyContainerIdProvider?
) : NewsFeature, LinkOpenHandler.Provider {

    /**
     * A new handler is built on each call from the injected creator provider.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator.create {
            on { preview: LinkPreview ->
                // Ссылка открыта из главной активности: карточка новости показывается в ней
                if (preview.isMainActivitySource()) {
                    // The flag is needed because the injected Context may not be an Activity, and
                    // Android requires a new task when starting an activity from a non-Activity
                    // context.
                    context.startActivity(getNewsIntent(preview.docUuid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            on { preview: LinkPreview ->
                // Иначе открывается отдельный экран новости
                if (!preview.isMainActivitySource()) {
                    // Only the news uuid is passed, so the intent carries no comment or reply
                    // extras.
                    context.startActivity(
                        getNewsActivityIntent(preview.docUuid, null, null, null, null)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }

    @Suppress("Detekt.LongMethod")
    override val newsListFragment: Fragment
        get() = if (DeviceConfigurationUtils.isTablet(context)) {
            NewsHostFragment.newInstance()
        } else {
            NewsListFragment.newInstance()
        }

    override val configNewsListFragment: Fragment
        get() = ConfigNewsListFragment.newInstance()

    @Suppress("Detekt.LongMethod")
    override fun getNewsActivityIntent(
        newsUuid: String,
        messageUuid: UUID?,
        dialogUuid: UUID?,
        personUuid: UUID?,
        personName: String?
    ): Intent {
        // The intent names only an action, with no component, so the activity is found through the
        // action string.
        val intent = Intent(ACTION_NEWS_ACTIVITY)
        intent.putExtra(NEWS_ACTIVITY_UUID_INTENT_KEY, newsUuid)
        // Comment extras are written only when a message uuid is given. For example, a non-null
        // messageUuid yields the news uuid, message uuid, dialog uuid and the pending reply flag.
        // A null messageUuid yields only the news uuid, whatever dialogUuid holds.
        if (messageUuid != null) {
            intent.putExtra(
                NEWS_ACTIVITY_MESSAGE_UUID_INTENT_KEY,
                UUIDUtils.toString(messageUuid)
            )
            intent.putExtra(
                NEWS_ACTIVITY_COMMENT_UUID_INTENT_KEY,
                UUIDUtils.toString(dialogUuid)
            )
            // The reply flag is set only together with a message uuid, never on its own.
            intent.putExtra(NEWS_ACTIVITY_PENDING_REPLY, true)
        }

        return intent
    }

    override fun getNewsCardFragment(args: Bundle?): Fragment = NewsCardHostFragment.newInstance(args)

    override fun getNewsIntent(newsUuid: String): Intent =
        IntentUtils.getNewsIntent(newsUuid)

    /**
     * Reuses the extras of the same intent that getNewsIntent builds, so the card fragment
     * receives the same arguments as the intent route.
     */
    override fun getNewsCardFragment(newsUuid: String): Fragment =
        NewsCardHostFragment.newInstance(IntentUtils.getNewsIntent(newsUuid).extras)

    /**
     * The positive flag travels inside the transfer model as a motivation event.
     */
    override fun getNewsMotivationIntent(newsUuid: String, positive: Boolean): Intent =
        IntentUtils.getNewsIntent(newsUuid, NewsCardTransferModel(motivationEvent = MotivationEventData(positive)))

    override fun getNewsReplyCommentIntent(newsUuid: String, messageUuid: UUID, dialogUuid: UUID): Intent =
        IntentUtils.getNewsReplyCommentIntent(newsUuid, messageUuid, dialogUuid)

    override fun getNewsSectionCommentIntent(newsUuid: String): Intent =
        IntentUtils.getNewsIntent(newsUuid, NewsCardTransferModel(isSectionComment = true))

    override fun getNewsShowCommentIntent(newsUuid: String, messageUuid: UUID): Intent =
        IntentUtils.getNewsShowCommentIntent(newsUuid, messageUuid)

    override fun getWallNewsLayout(host: Fragment, config: WallNewsConfiguration): View {
        val layout = WallNewsLayout(host, config)
        // Width matches the parent and height wraps the content, so a caller can add the returned
        // view without supplying its own params.
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return layout
    }

    override fun getWallNewsListFragment(
        channelUuid: UUID,
        toolbarBehaviorFactory: NewsToolbarBehavior.Factory?
    ): Fragment =
        WallNewsListFragment.newInstance(channelUuid, toolbarBehaviorFactory)

    /**
     * True for any preview once a hierarchy container provider is injected. For example, with a
     * provider present and isIntentSource false the result is still true, so the news-intent
     * callback acts and the news-activity callback does nothing.
     */
    internal fun LinkPreview.isMainActivitySource() =
        isIntentSource || hierarchyContainerIdProvider != null

    /**
     * The keys and action are public constants so that code reading these intents can use the same
     * names the writer uses.
     */
    companion object {

        /**
         * Ключ идентификатора новости.
         */
        const val NEWS_ACTIVITY_UUID_INTENT_KEY = "news_uuid"

        /**
         * Ключ идентификатора комментария.
         */
        const val NEWS_ACTIVITY_MESSAGE_UUID_INTENT_KEY = "news_message_uuid"

        /**
         * Ключ идентификатора ответа.
         */
        const val NEWS_ACTIVITY_COMMENT_UUID_INTENT_KEY = "news_comment_uuid"

        /**
         * Ключ активации ответа к комментарию.
         */
        const val NEWS_ACTIVITY_PENDING_REPLY = "news_activity_pending_reply"

        /**
         * Экшн экрана.
         */
        const val ACTION_NEWS_ACTIVITY = "com.example.clients.brand.app.NEWS_ACTIVITY"

        private const val QUERY_PARAM_KEY = "comment"
    }
}
