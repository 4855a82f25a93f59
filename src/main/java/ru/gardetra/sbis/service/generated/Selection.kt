package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Defaults to SET at position 0, the same status default as SelectionCounter.
 */
@Keep
data class Selection (

    /**
     * p("pos") - p("pos")
     * Позиция до которой отмечали/сняли отметку
     */
    var pos: Long = 0,

    /**
     * p("status") - p("status")
     * Текущий статус установки отметки
     */
    var status: SelectionStatus = SelectionStatus.SET,

)
