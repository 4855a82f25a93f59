package ru.gardetra.sbis.news.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import timber.log.Timber

/**
 * Активити для обработки событий кликов на пуш-уведомления новостей
 *
 */
internal class NewsPushProxyActivity : FlexibleEntryPointActivity<NewsPushProxyActivity>(
    onActivityInit = Companion::onActivityInit,
),
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip) {

    companion object {
        /** Ключ для пуш-события новостей */
        private const val EVENT_ID_KEY = "EVENT_ID_KEY"

        /** Ключ для ссылки на новость */
        private const val TARGET_URL_KEY = "TARGET_URL_KEY"

        /** Ключ для флага, определяющего переход по ссылке к которой привязана новость */
        private const val OPEN_AS_LINK_KEY = "OPEN_AS_LINK_KEY"

        /**
         * Получить интент для открытия сообщения по кнопке
         * @param context контекст
         * @param eventId идентификатор события пуш-уведомления
         * @param url ссылка на новость, на которую кликнул пользователь
         * @param openAsLink признак того, что надо открыть ссылку, к которой привязан текст новости
         */
        @JvmStatic
        fun getIntent(context: Context, eventId: String, url: String, openAsLink: Boolean) =
            Intent(context, NewsPushProxyActivity::class.java)
                .putExtra(EVENT_ID_KEY, eventId)
                .putExtra(TARGET_URL_KEY, url)
                .putExtra(OPEN_AS_LINK_KEY, openAsLink)

        /**
         * Has no UI of its own: it opens the news, marks the push event read and finishes. A
         * missing extra is only logged, and the other step still runs.
         */
        private fun onActivityInit(activity: NewsPushProxyActivity, root: FrameLayout, savedInstanceState: Bundle?) {
            activity.intent
                ?.getStringExtra(TARGET_URL_KEY)
                ?.let { url ->
                    val openAsLink = activity.intent.getBooleanExtra(OPEN_AS_LINK_KEY, false)
                    val dependency = NewsSingletonComponentProvider.get().dependency
                    if (openAsLink) {
                        dependency.openLinkController.processAndForget(url)
                    } else {
                        dependency.showWebViewActivity(activity, url)
                    }
                } ?: Timber.e("$activity does not have $TARGET_URL_KEY")

            // onErrorComplete drops a failed mark-read, so the error never reaches subscribe(),
            // which has no error handler. The subscription is not disposed when the activity
            // finishes.
            activity.intent?.getStringExtra(EVENT_ID_KEY)?.let { eventId ->
                NewsSingletonComponentProvider.get().actionHandler
                    .getAsyncAction(eventId, ActionOnNews.MARK_READ)
                    .onErrorComplete()
                    .subscribe()
            } ?: Timber.e("$activity does not have $EVENT_ID_KEY")

            // Runs whichever extras were present, so the activity never stays on screen.
            activity.finish()
        }
    }
}
