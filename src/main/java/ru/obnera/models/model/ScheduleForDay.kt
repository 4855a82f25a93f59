package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Доступное время доставки на один день; [defaultTime] - время, предлагаемое по умолчанию.
 */
@Parcelize
data class ScheduleForDay(
    val date: Date,
    val times: ArrayList<Date>,
    val defaultTime: Date?
) : Parcelable
