/*
 * Root folder keys as string constants; each value is its constant name in camel case.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class CrmRootFolderKeys (

    val dummy:Unit? = null

) {
    companion object {
        const val CRM_CLIENTS: String = "CrmClients"
        const val CRM_SELECTIONS: String = "CrmSelections"
        const val FAV_SUPPLIERS: String = "FavSuppliers"
    }
}
