/*
 * Mutable folder-parent record; the empty constructor gives empty strings and a null folder id.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class FileParentInfoViewModel (
	var rootCloudId : String ,

	var folderName : String ,

	var folderId : String? 
) {

	constructor() :
		this(	"",
		"",
		null)
}
