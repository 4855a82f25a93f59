/*
 * Derives a context with the app language applied first and display scaling second. A null input
 * gives null.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

object ContextReplacer {
    @JvmStatic
    fun replace(context: Context?): Context? =
            context?.let { updateContextForLanguage(it)?.let { updateContextForScaling(it) } }

    private fun updateContextForLanguage(context: Context): Context =
        LanguageProvider.get(context)?.updateContext(context) ?: context

    fun updateContextForScaling(context: Context): Context {
        // Scaling is applied only when the application object implements ApplicationScaling.
        if (context.applicationContext !is ApplicationScaling) {
            return context
        }
        val applicationScaling = context.applicationContext as ApplicationScaling
        val configuration = context.resources.configuration
        // When densityDpi is null, the existing density is kept.
        applicationScaling.densityDpi?.let { densityDpi ->
            configuration.densityDpi = densityDpi.toInt()
        }
        // Font scaling is fixed so that the app's own scaling is the only one applied
        configuration.fontScale = 1f
        // The result is a new context built from the adjusted configuration.
        return context.createConfigurationContext(configuration)
    }
}
