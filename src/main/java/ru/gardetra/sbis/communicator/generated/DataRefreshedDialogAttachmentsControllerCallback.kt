/*
 * Listener base whose onEvent gets a HashMap of string keys to string values; name() returns the
 * constructor name.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Обработчик события [DataRefreshedDialogAttachmentsControllerEvent].
 */
@Keep
abstract class DataRefreshedDialogAttachmentsControllerCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent(param: (HashMap<String, String>))
}
