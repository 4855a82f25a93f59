package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Тип управляющего элемента списка диска
 */
@Keep
enum class ControlType {
    MORE
}
