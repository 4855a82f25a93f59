/*
 * Times startup work: each trace runs an action inside a Firebase Performance trace and an
 * androidx.tracing section, then logs its elapsed milliseconds. Logs and errors reach Crashlytics
 * only when its instance can be obtained; log lines also go to Timber.
 */
package ru.gardetra.sbis.base_app_initializers

import android.annotation.SuppressLint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import timber.log.Timber

/**
 * Реализация трейсера по умолчанию.
 *
 * @see EnhancedTracer
 * @see FirebaseCrashlytics
 * @see FirebasePerformance
 * @see Trace
 */
internal class EnhancedTracerImpl : EnhancedTracer {

    /**
     * If getInstance throws, the failure is noted once and the value stays null, so every
     * Crashlytics call below is skipped.
     */
    private val crashlytics: FirebaseCrashlytics? by lazy { runCatching { FirebaseCrashlytics.getInstance() }.onFailure { Timber.i("FirebaseCrashlytics was not initialized.") }.getOrNull() }

    private inline fun <T> perfTrace(label: String, block: () -> T): T {
        val firebaseTrace = FirebasePerformance.startTrace(label)
        try {
            // The trace is stopped in finally, so it also ends when block throws.
            return block()
        } finally {
            firebaseTrace.stop()
        }
    }

    override fun log(message: String, tag: String?) {
        // With a tag, the message is stored as that key's value, replacing the earlier one,
        // instead of a log line.
        tag?.let { crashlytics?.setCustomKey(tag, message) } ?: crashlytics?.log(message)
        Timber.i(tag.orEmpty() + ' ' + message)
    }

    @SuppressLint("LogNotTimber")
    override fun report(error: Throwable) {
        crashlytics?.recordException(error)
    }

    override fun trace(label: String, action: () -> Unit) {
        perfTrace(label) {
            androidx.tracing.Trace.beginSection(label)
            try {
                var nanoTime = System.currentTimeMillis()
                action()
                // The label is the tag, so Crashlytics keeps only the latest duration per label,
                // e.g. "12 ms"; nothing is logged if action throws.
                log("${System.currentTimeMillis() - nanoTime} ms", label)
            } finally {
                androidx.tracing.Trace.endSection()
            }
        }
    }

    /**
     * Как [trace], но время выполнения пишется только в Timber, без Crashlytics.
     */
    fun traceLocal(label: String, action: () -> Unit) {
        perfTrace(label) {
            androidx.tracing.Trace.beginSection(label)
            try {
                var nanoTime = System.currentTimeMillis()
                action()
                Timber.i(label + ' ' + (System.currentTimeMillis() - nanoTime) + " ms")
            } finally {
                androidx.tracing.Trace.endSection()
            }
        }
    }
}
