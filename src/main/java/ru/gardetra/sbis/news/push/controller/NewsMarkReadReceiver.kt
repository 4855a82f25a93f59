/*
 * Handles the "mark read" action of a news push notification. getIntent packs the event id and the
 * push type's value string into a broadcast intent, and onReady reads them back, cancels the
 * matching notification through the push center, then runs the MARK_READ news action for that
 * event. Both steps need the event id and are skipped if the intent lacks it.
 */
package ru.gardetra.sbis.news.push.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.socnet.generated.ActionOnNews

/**
 * Receiver для отметки новости прочитанной из пуш-уведомления
 */
internal class NewsMarkReadReceiver : EntryPointAsyncBroadcastReceiver() {

    companion object {
        /**
         * Extra keys shared by getIntent and onReady; both must use the same constants or the
         * receiver reads nothing.
         */
        private const val NEWS_EVENT_ID = "NEWS_EVENT_ID"
        private const val NEWS_PUSH_TYPE = "NEWS_PUSH_TYPE"

        /**
         * Получить интент
         * @param context контекст
         * @param eventId идентификатор события пуш-уведомления
         * @param pushType тип пуш-уведомления
         */
        @JvmStatic
        fun getIntent(context: Context, eventId: String, pushType: PushType): Intent {
            return Intent(context, NewsMarkReadReceiver::class.java)
                .putExtra(NEWS_EVENT_ID, eventId)
                .putExtra(NEWS_PUSH_TYPE, pushType.value)
        }
    }

    @SuppressLint("CheckResult")
    override suspend fun onReady(context: Context, intent: Intent) {
        val eventId = intent.getStringExtra(NEWS_EVENT_ID)
        val pushType = PushType.fromValue(intent.getStringExtra(NEWS_PUSH_TYPE))
        eventId?.let {
            // Document params built from the event id limit the cancel to this event's
            // notification of the given type.
            PushNotificationComponentProvider.get(context).pushCenter
                .cancel(pushType, PushCancelContract.createDocumentParams(eventId))
        }

        if (eventId != null) {
            NewsSingletonComponentProvider.get().actionHandler
                .runAsyncAction(eventId, ActionOnNews.MARK_READ)
        }
    }
}
