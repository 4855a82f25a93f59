/*
 * Holds optional description text and a mutable string list, empty by default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class FolderDescription (
    var descriptionText: String? = null,
    var folderContents: ArrayList<String> = arrayListOf()
)
