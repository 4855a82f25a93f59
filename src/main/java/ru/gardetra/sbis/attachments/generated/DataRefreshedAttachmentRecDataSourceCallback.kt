/*
 * Base for handlers of the AttachmentRec data refresh event; onEvent receives the event parameters
 * as a string map.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedAttachmentRecDataSourceEvent].
 */
@Keep
abstract class DataRefreshedAttachmentRecDataSourceCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(param: HashMap<String, String>)
}
