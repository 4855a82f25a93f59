package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

// Client folder (for list representation)
@Keep
data class FlatFolderModel (
    
    var id: UUID = UUID(0L, 0L),
    
    var name: String = "",
    
    var parent: UUID? = null,
    
    var level: Long = 0L,
    
    var countClients: Int? = null,
    
    var type: Long? = null,
    
    var allowedActions: EnumFlags<FolderAllowedActionsFlags> = EnumFlags(0L)
)
