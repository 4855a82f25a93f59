package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * pos defaults to 0. Reassigning it changes equals and hashCode.
 */
@Keep
data class MoreButton (

    /**
     * p("pos") - p("pos")
     * Позиция до которой нужно развернуть ноды
     */
    var pos: Long = 0,

)
