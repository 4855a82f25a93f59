/*
 * Keys that the period picker uses for its fragment result and for the two times inside it.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker

const val PERIOD_PICKER_RESULT_KEY = "period_picker_result_key"

const val PERIOD_PICKER_START_TIME_KEY = "period_picker_start_time_key"
const val PERIOD_PICKER_END_TIME_KEY = "period_picker_end_time_key"
