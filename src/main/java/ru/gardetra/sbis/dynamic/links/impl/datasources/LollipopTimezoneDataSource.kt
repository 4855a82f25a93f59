/*
 * Reads the current time zone ID from the legacy Time API on each access; the factory uses it
 * below Nougat.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.os.Build
import android.text.format.Time
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class LollipopTimezoneDataSource : TimeZoneDataSource {

    override val timezone: String
        get() = Time.getCurrentTimezone()
}
