package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Выделение данных в [RepresentativeModel]. */
@Keep
data class RepresentativeFieldHighlight(
    /** Поле, которое должно быть выделено. */
    var field: RepresentativeField = RepresentativeField.FULL_NAME,
    /** Номер первого символа для выделения. */
    var start: Int = 0,
    /** Номер последнего символа для выделения. */
    var end: Int = 0
)
