/*
 * Reports the system locale as a language-country tag through the single configuration locale. The
 * resources provider, which defaults to system resources, is called on every read.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class LollipopLanguageDataSource(
    private val resourcesProvider: () -> Resources = { Resources.getSystem() }
) : LanguageDataSource {

    override val language: String
        get() = resourcesProvider().configuration.locale.toLanguageCountryTag()
}
