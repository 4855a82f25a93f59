/*
 * Callback base with a parameterless onEvent; name() hands back the name given to the constructor.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedDialogFolderControllerEvent].
 */
@Keep
abstract class DataRefreshedDialogFolderControllerCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent()
}
