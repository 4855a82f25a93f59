package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

// Filter for folder selection
// Parameters:
//  - search: search text inside of folder name (may be empty)
//  - parentId: identifier (if exists) of base folder
//  - folderKind: kinds of folders to select
@Keep
data class FolderFilter (
    
    var search: String? = null,
    
    var parentId: UUID? = null,
    
    var folderKind: ArrayList<Int> = arrayListOf()
)
