/*
 * Declares one constant, BY_DATE, so values() holds exactly one element.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Сортировка контактов.
 */
@Keep
enum class SortContacts {
    BY_DATE;
}
