package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

// Anchor for folders
//   - name of folder (may be empty)
//   - pk - primary key value
@Keep
data class FolderListAnchor (
    
    var name: String = "",
    
    var type: Long? = null,
    
    var pk: Long? = null,
    
    var id: UUID? = null
)
