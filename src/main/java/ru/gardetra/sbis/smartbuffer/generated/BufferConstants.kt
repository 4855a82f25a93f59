/*
 * Holds string key constants whose values spell their names in upper camel case; the nullable Unit
 * field is there only because a data class needs a constructor parameter.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep

@Keep
data class BufferConstants(

    val dummy: Unit? = null

) {

    companion object {
        const val ERROR_CODE : String = "ErrorCode" 
        const val NEED_RESYNC : String = "NeedResync" 
        const val ERROR_MESSAGE : String = "ErrorMessage" 
        const val ON_DELETE : String = "OnDelete" 
        const val ON_LIST : String = "OnList" 
        const val METHOD : String = "Method" 
        const val ON_ADD_LINK : String = "OnAddLink" 
        const val ATTACH_ID : String = "AttachId" 
    }

}
