package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Unlike Selection's position, size may be null. status still defaults to SET.
 */
@Keep
data class SelectionCounter (

    /**
     * p("size") - p("size")
     * Количество уже обработаных узлов
     */
    var size: Long? = null,

    /**
     * p("status") - p("status")
     * Текущий статус установки отметки
     */
    var status: SelectionStatus = SelectionStatus.SET,

)
