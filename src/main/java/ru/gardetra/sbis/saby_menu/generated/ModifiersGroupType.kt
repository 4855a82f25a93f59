package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Kept so that native code can look up the enum and its constants by name.
 */
@Keep
public enum class ModifiersGroupType {
    /** Точное значение. */
    EXACT,
    /** Между. */
    BETWEEN,
    /** По умолчанию. */
    DEF,
    /** Неограниченное количество. */
    UNLIMITED
}
