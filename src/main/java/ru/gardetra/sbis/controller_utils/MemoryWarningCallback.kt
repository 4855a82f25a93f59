/*
 * Logs Android memory-pressure callbacks as warnings and ignores configuration changes.
 */
package ru.gardetra.sbis.controller_utils

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import timber.log.Timber

/**
 * Пишет в лог предупреждения системы о нехватке памяти.
 */
class MemoryWarningCallback : ComponentCallbacks2 {

    override fun onTrimMemory(level: Int) {
        // Only levels at or above TRIM_MEMORY_RUNNING_LOW are logged, and lower trim levels pass
        // silently.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            Timber.w("Memory warning, trim level $level")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() {
        Timber.w("Memory warning, low memory")
    }
}
