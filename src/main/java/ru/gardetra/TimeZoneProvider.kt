/*
 * Builds an alphabetically sorted list of region time zones for the ItimeZoneProvider contract.
 * Each entry carries the zone's current UTC offset in seconds and whether it uses daylight saving
 * time.
 */
package ru.gardetra

import androidx.annotation.Keep
import java.time.ZoneId
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.platform.generated.ItimeZoneProvider
import ru.gardetra.sbis.platform.generated.TimeZoneData

@Keep
class TimeZoneProvider : ItimeZoneProvider {

    override fun get(): ArrayList<TimeZoneData> {
        val ids = arrayListOf<String>()
        for (availableZoneId in ZoneId.getAvailableZoneIds()) {
            // Keeps only IDs that contain a slash and whose first segment is not Etc in any letter
            // case: Europe/Moscow stays, while UTC and Etc/GMT+3 are dropped.
            ZoneId.of(availableZoneId).toString().takeIf { id ->
                (id.contains("/") && !id.split("/")[0].equals(other = "etc", ignoreCase = true))
            }?.let { id ->
                ids.add(id)
            }
        }
        ids.sort()
        val result = ArrayList<TimeZoneData>(ids.size)
        // One shared instant makes every offset refer to the same moment.
        val now = Calendar.getInstance().timeInMillis

        ids.forEach { id ->
            val timeZone = java.util.TimeZone.getTimeZone(id)
            // The offset is converted from milliseconds to seconds, so 10800000 becomes 10800.
            result.add(
                TimeZoneData(
                    id,
                    TimeUnit.MILLISECONDS.toSeconds(timeZone.getOffset(now).toLong()).toInt(),
                    timeZone.useDaylightTime()
                )
            )
        }
        return result
    }
}
