package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Тип субъекта прав доступа
 */
@Keep
enum class AccessSubjectType {
    PERSON
}
