/*
 * Tracks whether any activity of the app is started. start registers a listener that counts start
 * and stop events and publishes count > 0 to a StateFlow, which appForegroundStateFlow and
 * isAppInForeground both read; before start runs, the flag stays false.
 */
package ru.gardetra.sbis.common.lifecycle

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Следит, находится ли приложение на переднем плане (есть ли запущенные activity).
 */
object AppLifecycleTracker {

    private var startedActivities = 0
    private val foregroundState = MutableStateFlow(false)

    /** Состояние "приложение на переднем плане". */
    val appForegroundStateFlow: StateFlow<Boolean> = foregroundState

    @JvmStatic
    fun start(app: Application) {
        app.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                foregroundState.value = true
            }

            override fun onActivityStopped(activity: Activity) {
                // Clamped at zero, so a stop without a matching start cannot make the count
                // negative and hide a later start.
                startedActivities = (startedActivities - 1).coerceAtLeast(0)
                foregroundState.value = startedActivities > 0
            }
        })
    }

    @JvmStatic
    fun isAppInForeground(): Boolean = foregroundState.value
}
