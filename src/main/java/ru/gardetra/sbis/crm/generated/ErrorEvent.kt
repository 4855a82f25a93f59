package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

// Event describes Server error
//  at the moment error event id and text of error
@Keep
data class ErrorEvent (
    // error code
    var code: Long = 0L,

    // details of error
    var msg: String = ""
)
