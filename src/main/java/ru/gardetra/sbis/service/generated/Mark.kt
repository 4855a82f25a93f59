package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Keep
data class Mark (

    /**
     * p("disable") - p("disable")
     * Параметр выделения, позиция до которой сняли отметки.
     * Если выделение не снимали вернет null.
     */
    var disable: Long? = null,

    /**
     * p("enable") - p("enable")
     * Отметка выделения, позиция, до которой отмечали чекбоксы.
     * Если выделение не ставили вернет null.
     */
    var enable: Long? = null,

)
