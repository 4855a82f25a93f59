/*
 * Collects sort identifier strings as compile-time constants in the companion object; the class
 * itself carries only an optional Unit field.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

@Keep
data class SortId(val dummy: Unit? = null) {
    companion object {
        const val NAME_ASC_FOLDER_DESC: String = "Name_ASC_Folder_DESC"
        const val ORDER_ASC: String = "Order_ASC"
        const val DATE_CREATE_DESC_FOLDER_DESC: String = "DateCreate_DESC_Folder_DESC"
        const val DATE_MODIFY_DESC_FOLDER_DESC: String = "DateModify_DESC_Folder_DESC"
        const val DATE_DELETE_DESC_FOLDER_DESC: String = "DateDelete_DESC_Folder_DESC"
    }
}
