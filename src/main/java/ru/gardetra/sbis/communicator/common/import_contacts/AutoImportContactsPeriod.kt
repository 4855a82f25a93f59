/*
 * Holds a duration as days, hours and minutes, which converts to and from milliseconds and is
 * ordered by its millisecond total.
 */
package ru.gardetra.sbis.communicator.common.import_contacts

/**
 * Период времени в днях, часах и минутах
 */
data class AutoImportContactsPeriod(
    val days: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
) : Comparable<AutoImportContactsPeriod> {
    /**
     * Splits milliseconds into whole days, leftover hours (0-23) and minutes (0-59), dropping
     * seconds: 90,061,000 ms gives 1 day, 1 hour and 1 minute.
     */
    constructor(timestampToEnable: Long) : this(
        (timestampToEnable / (1000 * 60 * 60 * 24)).toInt(),
        (timestampToEnable / (1000 * 60 * 60) % 24).toInt(),
        (timestampToEnable / (1000 * 60) % 60).toInt()
    )

    fun toMs(): Long {
        // The L suffix makes the math Long, so large day counts don't overflow Int.
        val hoursInMs = 1000 * 60 * 60L
        val daysInMs = 24 * hoursInMs
        return daysInMs * days + hoursInMs * hours + minutes * (1000 * 60L)
    }

    override fun compareTo(other: AutoImportContactsPeriod): Int {
        val thisMs = this.toMs()
        val otherMs = other.toMs()

        return when {
            thisMs - otherMs > 0 -> 1
            thisMs - otherMs < 0 -> -1
            else -> 0
        }
    }
}
