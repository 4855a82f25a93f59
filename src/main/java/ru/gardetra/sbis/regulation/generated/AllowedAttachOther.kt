package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Разрешено ли прикреплять к документу прочие файлы.
 */
@Keep
enum class AllowedAttachOther {
    ALLOWED,
    FORBIDDEN
}
