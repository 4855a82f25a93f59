package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Результат запроса списка
 */
@Keep
data class ListResult<T, K>(
        var result: ArrayList<T> = ArrayList(),
        var haveMore: Boolean = false,
        var metadata: K? = null) : Any()
