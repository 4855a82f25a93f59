package ru.gardetra.sbis.saby_maps.api.model.utils

import android.annotation.SuppressLint
import android.util.Log
import timber.log.Timber

/**
 * Логгер, пишущий напрямую в [Log] с фиксированным тегом [tag].
 *
 * Базируется на [Timber.Tree] вместо [TimberTaggedLogger], поэтому не требует инициализации Timber.
 */
internal class RawAndroidLogger(
    private val tag: String,
    private val priorityLevel: Int
) : Timber.Tree() {

    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The tag passed in by Timber is ignored, and the fixed constructor tag is always used.
        when (priority) {
            Log.VERBOSE -> Log.v(this.tag, message, t)
            Log.DEBUG -> Log.d(this.tag, message, t)
            Log.INFO -> Log.i(this.tag, message, t)
            Log.WARN -> Log.w(this.tag, message, t)
            Log.ERROR -> Log.e(this.tag, message, t)
            else -> Log.d(this.tag, message, t)
        }
    }

    /**
     * Timber checks this before calling log. With INFO, verbose and debug messages are dropped.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= priorityLevel
}
