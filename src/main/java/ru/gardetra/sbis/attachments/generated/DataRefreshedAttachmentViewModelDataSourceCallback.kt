/*
 * Base for handlers of the attachment view model data refresh event; onEvent receives the event
 * parameters as a string map.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedAttachmentViewModelDataSourceEvent].
 */
@Keep
abstract class DataRefreshedAttachmentViewModelDataSourceCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(param: HashMap<String, String>)
}
