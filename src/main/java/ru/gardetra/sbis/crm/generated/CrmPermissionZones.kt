/*
 * Permission zone names and option keys as string constants; the dummy field exists only because a
 * data class needs one constructor property.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class CrmPermissionZones (

    val dummy:Unit? = null

) {
    companion object {
        /**
         * The only Cyrillic value here, so comparisons need exactly the same Unicode text.
         */
        const val CONTRACTORS: String = "Контрагенты"
        const val CONTRACTORS_ALLOW_BULK_OPERATIONS: String = "allowBulkOperations"
        const val CONTRACTORS_CHANGE_FOLDERS: String = "changeFolders"
        const val CONTRACTORS_DELETE_RECORDS: String = "deleteRecords"
        const val CONTRACTORS_FOLDERS_CONTEXT: String = "foldersContent"
        const val CONTRACTORS_RESPONSIBLE_CHANGING: String = "responsibleChanging"
        const val CONTRACTOR_CARD: String = "CrmActivities"
        const val CONTRACTOR_PERSONAL_DATA: String = "CustomerPersonalData"
    }
}
