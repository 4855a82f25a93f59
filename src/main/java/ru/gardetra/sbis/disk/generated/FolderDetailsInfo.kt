/*
 * Folder display settings, made Parcelable by the parcelize plugin so they can be put into a
 * Bundle or Intent; the empty constructor defaults to null texts, an empty sortId and the TABLE
 * view mode.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum

@Keep
@kotlinx.parcelize.Parcelize
data class FolderDetailsInfo (
	var backgroudInfo : String? ,

	var iconInfo : String? ,

	var descriptionFrame : String? ,

	var sortId : String ,

	var viewModeId : ViewModeTypeEnum 
) : android.os.Parcelable {

	constructor() :
		this(	null,
		null,
		null,
		"",
		ViewModeTypeEnum.TABLE)
}
