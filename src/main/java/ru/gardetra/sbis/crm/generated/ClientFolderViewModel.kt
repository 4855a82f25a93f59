/*
 * Holds one folder entry for display: id, optional numeric key and type, name, icon, path strings,
 * and Int pairs for each search field. Being a data class, its equals, hashCode and copy cover all
 * seven properties.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class ClientFolderViewModel (
    var id: UUID = UUID(0, 0),
    var pk: Long? = null,
    var name: String = "",
    var type: Long? = null,
    var folderIcon: String = "",
    var paths: ArrayList<String> = ArrayList<String>(),
    var searchHighlights: HashMap<ClientFolderViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap<ClientFolderViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>>()
)
