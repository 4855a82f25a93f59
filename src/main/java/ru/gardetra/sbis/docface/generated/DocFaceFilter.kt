/*
 * Holds a set of filter criteria as a mutable data class in which every field has a default, so a
 * bare constructor call gives empty lists and map, null text fields and flags, false booleans and
 * a limit of 0.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DocFaceFilter(
    /** идентификаторы */
    var ids: ArrayList<Long> = arrayListOf(),
    var cloudIds: ArrayList<Long> = arrayListOf(),
    /**** уточнения ****/
    /** идентификаторы */
    var clientIds: ArrayList<Long> = arrayListOf(),
    /** map[client_id: cloud_id] */
    var clientIdCloudIdsMap: HashMap<Long, HashSet<Long>> = hashMapOf(),
    var uuids: ArrayList<UUID> = arrayListOf(),
    var departments: ArrayList<UUID> = arrayListOf(),
    var sppIds: ArrayList<Long> = arrayListOf(),
    /** признаки */
    var inn: String? = null,
    var kpp: String? = null,
    var inspCode: String? = null,
    /** искать по фрагменту полей */
    var search: String? = null,
    var type: ArrayList<FaceType> = arrayListOf(),
    var notType: ArrayList<FaceType> = arrayListOf(),
    /** полное обновление */
    var forcedSync: Boolean = false,
    var limit: Long = 0,
    /** асинхронное получение */
    var asyncPull: Boolean = false,
    /** Исключить уволенных */
    var excludeFired: Boolean? = null,
)
