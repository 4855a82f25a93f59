/*
 * Returns the ID of the ICU default time zone, fetched anew from an injectable provider on every
 * read.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.icu.util.TimeZone
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
internal class NougatTimezoneDataSource(
    private val timezoneProvider: () -> TimeZone = { TimeZone.getDefault() }
) : TimeZoneDataSource {

    override val timezone: String
        get() = timezoneProvider().id
}
