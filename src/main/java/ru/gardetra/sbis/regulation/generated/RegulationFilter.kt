/*
 * Holds the criteria for a regulation query as one mutable value. Every property has a default
 * (empty collections, null or false), so a caller can build an empty filter and set only the
 * fields it needs.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RegulationFilter(
    var ids: ArrayList<Int> = arrayListOf(),
    var cloudIds: ArrayList<Int> = arrayListOf(),
    var uuids: ArrayList<UUID> = arrayListOf(),
    var notUuids: ArrayList<UUID> = arrayListOf(),
    var docTypes: ArrayList<String> = arrayListOf(),
    var visualRepresentations: ArrayList<UUID> = arrayListOf(),
    var notVisualRepresentations: ArrayList<UUID> = arrayListOf(),
    var foldersWithVisualRepresentations: ArrayList<UUID> = arrayListOf(),
    var changeTs: Long? = null,
    var branch: UUID? = null,
    var search: String? = null,
    var root: RootMode? = null,
    var withoutInactive: Boolean = false,
    var withoutFolders: Boolean? = null,
    var cloudSync: Boolean = false,
    var externalDocflowDirection: HashSet<DocflowDirection> = hashSetOf(),
    var creationMode: HashSet<PassCreationMode> = hashSetOf(),
    var permissionMode: PermissionMode? = null,
    var fullHierarchy: Boolean = false,
    var returnReglTypeOnEmptyResult: Boolean = false,
    var syncDelay: Long? = null,
    var syncRequestId: UUID? = null
)
