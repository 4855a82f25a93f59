package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Кому видны данные профиля.
 */
@Keep
enum class VisibilityStatus {
    /** никому */
    NONE,
    /** коллегам */
    FOR_COLLEAGUES,
    /** всем */
    FOR_ALL;
}
