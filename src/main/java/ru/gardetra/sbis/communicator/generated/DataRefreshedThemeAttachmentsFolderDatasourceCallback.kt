/*
 * Unlike the other refresh callbacks, onEvent here takes no arguments; name() returns the
 * constructor value.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedThemeAttachmentsFolderDatasourceEvent].
 */
@Keep
abstract class DataRefreshedThemeAttachmentsFolderDatasourceCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent()
}
