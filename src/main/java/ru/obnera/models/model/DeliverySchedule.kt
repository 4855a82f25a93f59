/*
 * Delivery schedule model with a mapper from the generated schedule.
 */
package ru.obnera.models.model

import java.util.Date

/**
 * Расписание доставки.
 */
data class DeliverySchedule(
    val schedulesForDay: ArrayList<ScheduleForDay>,
    val fasterStringTime: String,
    val fasterDeliveryAvailable: Boolean,
    val fasterTime: Date?
)

/**
 * Wraps the mapped day schedules in a new ArrayList; the other fields are copied unchanged.
 */
fun ru.evlaria.clients.common.generated.DeliverySchedule.map(): DeliverySchedule =
    DeliverySchedule(
        ArrayList(schedulesForDay.map { it.map() }),
        fasterStringTime,
        fasterDeliveryAvailable,
        fasterTime
    )
