/*
 * Counts each ReviewEvent in private shared preferences and, when asked to show, opens this app's
 * store page once the configured trigger fires. onEvent increments an integer stored under event_
 * plus the event name. show feeds those stored counts to the trigger. It writes the shown flag
 * before launching the store, so the page opens at most once and a failed launch is not retried.
 */
package ru.gardetra.sbis.review

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.review.decl.ReviewEvent
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Считает события в настройках приложения и, когда срабатывает триггер из
 * [ReviewPlugin.CustomizationOptions], один раз открывает страницу приложения в магазине.
 */
internal class ReviewFeatureImpl(
    private val context: Context,
    private val options: ReviewPlugin.CustomizationOptions
) : ReviewFeature {

    /**
     * Lazy, so the preferences file is opened only on first use.
     */
    private val preferences by lazy { context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }

    override fun onEvent(event: ReviewEvent) {
        val key = EVENT_PREFIX + event.name
        // A missing key reads as 0, so the first event stores 1; apply writes to disk
        // asynchronously.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }

    override suspend fun show() {
        // With no trigger configured, show returns without opening the store.
        val trigger = options.trigger ?: return
        if (preferences.getBoolean(KEY_SHOWN, false)) return
        // The trigger gets a lookup from event to stored count; for example, CountTrigger(e, 3)
        // fires once the key for e holds 3 or more.
        if (!trigger.isFired { preferences.getInt(EVENT_PREFIX + it.name, 0) }) return
        preferences.edit().putBoolean(KEY_SHOWN, true).apply()
        // startActivity runs on the main thread. FLAG_ACTIVITY_NEW_TASK is required because this
        // context need not be an Activity.
        withContext(Dispatchers.Main) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Магазина на устройстве нет, запрос оценки не показываем.
            }
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "review_feature"
        const val EVENT_PREFIX = "event_"
        const val KEY_SHOWN = "shown"
        const val MARKET_URI = "market://details?id="
    }
}
