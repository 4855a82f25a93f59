/*
 * Mutable file entry; the empty constructor gives an empty name and a null attachId.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class FolderChildrenFile (
	var fileName : String ,

	var attachId : java.util.UUID? 
) {

	constructor() :
		this(	"",
		null)
}
