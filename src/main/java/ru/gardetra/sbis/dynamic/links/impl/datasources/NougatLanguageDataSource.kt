/*
 * Reports the first, highest-priority locale of the system configuration as a language-country
 * tag. The resources provider, which defaults to system resources, is called on each read.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
internal class NougatLanguageDataSource(
    private val resourcesProvider: () -> Resources = { Resources.getSystem() }
) : LanguageDataSource {

    override val language: String
        get() = resourcesProvider().configuration.locales.get(0).toLanguageCountryTag()
}
