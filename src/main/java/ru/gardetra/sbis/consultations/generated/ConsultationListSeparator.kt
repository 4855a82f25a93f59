/*
 * Holds a single mutable text value, empty by default, with data-class equality and copying.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
data class ConsultationListSeparator(

    /** Текст. */
    var text: String = ""
)
