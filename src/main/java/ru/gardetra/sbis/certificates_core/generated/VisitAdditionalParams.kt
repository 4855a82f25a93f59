/*
 * Optional visit details, each null until set: date-time, name and integer company.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class VisitAdditionalParams(

    //0
    var visitDateTime: Date? = null,
    //1
    var name: String? = null,
    //2
    var company: Int? = null
)
