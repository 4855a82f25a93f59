/*
 * Gathers string constants named for client list requisites, as compile-time constants that the
 * compiler inlines at each use site.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import kotlin.Unit

/**
 * The only field is a nullable Unit defaulting to null, so instances carry no data and serve just
 * to host the constants.
 */
@Keep
data class ClientListRequisites(
    val dummy: Unit? = null
) {
    companion object {
        const val CONTACT_DATA : String = "ClientContactData"
        const val RESPONSIBLE_FIO : String = "ResponsibleFIO"
        const val TAGS : String = "ClientTags"
        const val RESPONSIBLE_UUIDS : String = "ResponsibleUUIDs"
        const val FOLDERS : String = "ClientFolders"
        const val USER_SERVICE_ID : String = "UserServiceID"
        const val CLIENT_SALES : String = "ClientSales"
        const val LAST_ACTIVITY : String = "ClientLastContact"
        const val PRINT_CASH_RECEIPT : String = "PrintCashReceipt"
        const val FOLDER_CLIENT_COUNT : String = "FolderClientCount"
        
    }
}
