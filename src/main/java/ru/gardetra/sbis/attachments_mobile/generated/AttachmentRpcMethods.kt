/*
 * Lists method names as string constants in the companion object; instances hold only a nullable
 * Unit property defaulting to null.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

@Keep
data class AttachmentRpcMethods(val dummy: Unit? = null) {
    companion object {
        const val METHOD_CREATE_FOLDER: String = "CreateFolder"

        const val METHOD_DELETE: String = "Delete"

        const val METHOD_MOVE: String = "Move"

        const val METHOD_RENAME: String = "Rename"
    }
}
