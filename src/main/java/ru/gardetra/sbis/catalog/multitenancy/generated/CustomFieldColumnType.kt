package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Тип колонки кастомного поля.
 */
@Keep
enum class CustomFieldColumnType {
    STRING,
    NUMBER,
    DATE
}
