/*
 * Base for handlers of the attachment data refresh event; onEvent receives the event parameters as
 * a string map.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedAttachmentDataSourceEvent].
 */
@Keep
abstract class DataRefreshedAttachmentDataSourceCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(param: HashMap<String, String>)
}
