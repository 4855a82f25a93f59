/*
 * Registers user activity on a single background thread by writing the current time in
 * milliseconds, under the activity id, to private shared preferences. Each id has at most one
 * repeating job, held in tasks until it is stopped.
 */
package ru.gardetra.sbis.user_activity_track.service

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Регистрирует активность сразу и затем раз в [periodMinutes] минут: запоминает время последней
 * регистрации под её идентификатором.
 */
class UserActivityServiceImpl(
    context: Context,
    private val periodMinutes: Long = DEFAULT_PERIOD_MINUTES
) : UserActivityService {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val tasks = ConcurrentHashMap<String, ScheduledFuture<*>>()

    override fun startPeriodicallyRegisterActivity(activityId: String) {
        // Runs at once, then periodMinutes after the previous run ends: with 5, it writes at 0,
        // then at about 5 and about 10 minutes.
        tasks.computeIfAbsent(activityId) {
            executor.scheduleWithFixedDelay({ registerActivity(activityId) }, 0, periodMinutes, TimeUnit.MINUTES)
        }
    }

    override fun stopPeriodicallyRegisterActivity(activityId: String) {
        // An unknown id is ignored, and a write already running still finishes.
        tasks.remove(activityId)?.cancel(false)
    }

    private fun registerActivity(activityId: String) {
        preferences.edit().putLong(activityId, System.currentTimeMillis()).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "user_activity_track"
        const val DEFAULT_PERIOD_MINUTES = 5L
    }
}
