/*
 * Named listener base: subclasses implement onEvent, which receives parameters as a
 * string-to-string map.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 * Обработчик изменений комментариев документа.
 */
@Keep
abstract class CommentCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(param: HashMap<String, String>)
}
