/*
 * Enumerates the four face types a document face can take.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Тип лица документа.
 */
@Keep
enum class FaceType {
    PRIVATE_FACE,
    ORGANIZATION,
    ENTREPRENEUR,
    EMPLOYEE
}
