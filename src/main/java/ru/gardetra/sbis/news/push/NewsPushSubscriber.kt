/*
 * Decides what a tap on a news push opens. NewsPushSubscriber hands its push types to
 * SimplePushSubscriber along with a NewsPushActionController that is built from the same context
 * and flag. The controller offers three routes: onAction starts an activity for the news id in the
 * intent, getContentIntent opens a proxy activity when the params carry both an id and a URL, and
 * getActionIntents adds a mark-read action.
 */
package ru.gardetra.sbis.news.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.news.IntentUtils
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.push.controller.NewsMarkReadReceiver
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.controller.PushActionController

/**
 * Подписчик на пуш-уведомления новостей: по нажатию открывает новость из пуша.
 *
 * @param isHierarchyContainerIdFeatureProvided новости показываются в главной активности,
 * иначе на отдельном экране новости.
 */
internal class NewsPushSubscriber(
    context: Context,
    pushTypes: Collection<PushType>,
    isHierarchyContainerIdFeatureProvided: Boolean
) : SimplePushSubscriber(pushTypes, NewsPushActionController(context, isHierarchyContainerIdFeatureProvided))

private class NewsPushActionController(
    private val appContext: Context,
    private val openInMainActivity: Boolean
) : PushActionController {

    override fun onAction(context: Context, type: PushType, intent: Intent) {
        val newsUuid = intent.getStringExtra(PushCancelContract.DOCUMENT_ID)
        // The launcher intent is used when news opens in the main activity or when the push names
        // no news. The id, possibly null, travels inside a NewsContentCategory, and CLEAR_TOP with
        // SINGLE_TOP reuse an existing main activity instead of stacking a new one. If the package
        // has no launch intent, the elvis return starts nothing.
        val target = if (openInMainActivity || newsUuid == null) {
            appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
                ?.putExtra(PUSH_CONTENT_CATEGORY_KEY, NewsContentCategory(newsUuid))
                ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            IntentUtils.getNewsIntent(newsUuid).setPackage(appContext.packageName)
        } ?: return
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, so both routes add it here.
        context.startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A push that names its news' link opens that link and marks the news read. */
    override fun getContentIntent(context: Context, type: PushType, params: Bundle): Intent? {
        val eventId = params.getString(PushCancelContract.DOCUMENT_ID) ?: return null
        // Without a URL there is no content intent, even when an id is present.
        val url = params.getString(PUSH_URL_KEY) ?: return null
        return NewsPushProxyActivity.getIntent(context, eventId, url, openAsLink = true)
    }

    /**
     * Returns an empty map when the push has no document id; otherwise it returns one mark-read
     * action keyed by its label.
     */
    override fun getActionIntents(context: Context, type: PushType, params: Bundle): Map<String, Intent> =
        params.getString(PushCancelContract.DOCUMENT_ID)?.let { eventId ->
            mapOf(context.getString(R.string.news_push_mark_read) to NewsMarkReadReceiver.getIntent(context, eventId, type))
        }.orEmpty()

    private companion object {
        const val PUSH_CONTENT_CATEGORY_KEY = "push_content_category"
        const val PUSH_URL_KEY = "push_url"
    }
}
