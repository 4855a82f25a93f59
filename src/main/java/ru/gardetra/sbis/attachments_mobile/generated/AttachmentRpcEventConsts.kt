/*
 * Defines string key constants that live only in the companion object; the class's single nullable
 * Unit property defaults to null, so an instance carries no data.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
data class AttachmentRpcEventConsts(val dummy: Unit? = null) {
    companion object {
        const val ATTACH_IDS: String = "AttachIds"

        const val CALLED_METHOD_NAME: String = "CalledMethodName"

        const val CATALOG_IDS: String = "CatalogIds"

        const val CREATION_DATE: String = "CreationDate"

        const val ERROR_MSG: String = "ErrorMsg"

        const val FOLDER_IDS: String = "FolderIds"
    }
}
