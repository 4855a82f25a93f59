/*
 * Chooses the language source by API level: the locale list on Nougat and above, the single
 * configuration locale below.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.os.Build

internal class LanguageDataSourceFactory {

    fun create(): LanguageDataSource {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NougatLanguageDataSource()
        } else {
            LollipopLanguageDataSource()
        }
    }
}
