/*
 * Chooses the time zone source by API level: the ICU default time zone from Nougat on, otherwise
 * the legacy Time class.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.os.Build

internal class TimeZoneDataSourceFactory {

    fun create(): TimeZoneDataSource {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NougatTimezoneDataSource()
        } else {
            LollipopTimezoneDataSource()
        }
    }
}
