package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

// Description of folder params
@Keep
data class FolderCreateParams (
    
    var name: String,
    
    var parent: UUID? = null,
    
    var kindOf: Long = 0L
)
