package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

/**
 * Перечисление, каждое значение которого несёт числовой код контроллера.
 */
@Keep
interface EnumWithValue {
    val value: Long
}
