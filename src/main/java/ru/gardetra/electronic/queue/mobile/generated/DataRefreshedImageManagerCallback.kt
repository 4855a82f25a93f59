/*
 * Base class for named ImageResult handlers; subclasses implement onEvent, name() echoes the
 * constructor name.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedImageManagerCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(result: ImageResult)
}
