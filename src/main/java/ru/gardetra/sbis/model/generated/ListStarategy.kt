package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Стратегия получения списка. */
@Keep
enum class ListStarategy {
    LS_DEFAULT
}
