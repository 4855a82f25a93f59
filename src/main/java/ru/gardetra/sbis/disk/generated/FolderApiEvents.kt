package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import kotlin.Unit

/**
 * События обновления данных связанных с разделом */
@Keep
data class FolderApiEvents (
	val dummy : Unit? = null 

) {

	/**
	 * This constant is the event name passed to FolderApiEventCallback.onEvent.
	 */
	companion object {
		/**
		 * Изменение деталей папки */
		const val FOLDER_DETAILS_CHANGED : String = "FolderDetailsChanged"

	}
}
