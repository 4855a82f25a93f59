package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import java.util.Date

data class CalendarEvent(
    val title: String? = null,
    val address: String? = null,
    val nomenclature: String? = null,
    val startTime: Date? = null
)
