/*
 * Describes a list request: field type, optional cloud ids, search string, exclusions, folder,
 * limit and a forced-sync flag.
 */
package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep

@Keep
data class VMListFilter (
    var fieldType: AddFieldType,
    var cloudIds: ArrayList<String> = arrayListOf(),
    var forceSync: Boolean = false,
    var searchString: String? = null,
    var excludeList: ArrayList<String> = arrayListOf(),
    var folder: String? = null,
    var limit: Long? = null,
)
