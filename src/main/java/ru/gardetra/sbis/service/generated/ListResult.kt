package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Структура, содержащая информацию из бэкэнда на случай листового асинхронного напонения
 */
@Keep
data class ListResult<MODEL, RESULT_METADATA>(
    var result: ArrayList<MODEL> = ArrayList(),
    var haveMore: Boolean = false,
    var metadata: RESULT_METADATA? = null
)
