/*
 * Event carrying the path list; its element type fills the PATH_MODEL parameter of
 * CollectionEvent.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.PathModel

class OnPath<ID>(
    val path: ArrayList<PathModel<ID, HashMap<String, String>>>
) : CollectionEvent<Nothing, ID, PathModel<ID, HashMap<String, String>>>
