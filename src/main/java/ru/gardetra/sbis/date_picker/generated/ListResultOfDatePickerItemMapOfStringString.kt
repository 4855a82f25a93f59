package ru.gardetra.sbis.date_picker.generated

/**
 * Specialization of [ListResult] for [DatePickerItem]
 */
typealias DatePickerListResult = ru.gardetra.sbis.service.generated.ListResult<DatePickerItem, HashMap<String, String>>
