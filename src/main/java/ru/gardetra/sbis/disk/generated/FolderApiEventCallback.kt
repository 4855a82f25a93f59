/*
 * Base for event handlers: subclasses implement onEvent, which receives the event name and its
 * string parameters, while name stays fixed from construction.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Обработчик события FolderDetailsChanged */
@Keep
abstract class FolderApiEventCallback (
	val name : String = ""

) {

	fun name() : String {

		return name
	}


	abstract fun onEvent(
		name : String , 

		params : java.util.HashMap<String, String> 
	) : Unit
}
