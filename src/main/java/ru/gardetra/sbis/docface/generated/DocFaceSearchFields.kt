package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Поля, по которым следует искать в поиске DocFace
 */
@Keep
enum class DocFaceSearchFields {
    SHORT_NAME,
}
