package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Уровень прав доступа к вложению
 */
@Keep
enum class AccessRightType {
    FORBID
}
