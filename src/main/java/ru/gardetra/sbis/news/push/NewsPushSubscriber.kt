package ru.gardetra.sbis.news.push

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.news.IntentUtils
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
        val target = if (openInMainActivity || newsUuid == null) {
            appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
                ?.putExtra(PUSH_CONTENT_CATEGORY_KEY, NewsContentCategory(newsUuid))
                ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            IntentUtils.getNewsIntent(newsUuid).setPackage(appContext.packageName)
        } ?: return
        context.startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private companion object {
        const val PUSH_CONTENT_CATEGORY_KEY = "push_content_category"
    }
}
