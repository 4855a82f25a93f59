package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep

/**
 * Kept so that native code can look up the enum and its constants by name.
 */
@Keep
public enum class ModifierGroupType {
    /** Точное значение. */
    EXACT,
    /** Между. */
    BETWEEN,
    /** По умолчанию. */
    DEF,
    /** Неограниченное количество. */
    UNLIMITED
}
