/*
 * Holds one face record as a mutable Parcelable value, so it can pass between Android components;
 * the Parcelize plugin generates the parcel reading and writing from the constructor properties.
 * Records nest: departmentFaces and headFace hold further DocFace values, and searchHighlights
 * maps each search field to a list of integer pairs.
 */
package ru.gardetra.sbis.docface.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming the class. Every property has a default, so
 * DocFace() builds an empty record with type PRIVATE_FACE, fromSync LOCAL, zero ids, empty names
 * and empty collections.
 */
@Keep
@Parcelize
data class DocFace(
    var id: Long = 0,
    var cloudId: Long = 0,
    var uuid: UUID? = null,
    var fullName: String = "",
    var shortName: String = "",
    var surname: String = "",
    var name: String = "",
    var patronymic: String? = null,
    var inn: String? = null,
    var kpp: String? = null,
    var inspCode: String? = null,
    var department: String? = null,
    var departmentUuid: UUID? = null,
    var departmentSize: Int? = null,
    var departmentFaces: ArrayList<DocFace> = ArrayList(),
    var departmentPhotoUrls: ArrayList<String> = ArrayList(),
    var departmentStaffIds: String? = null,
    var position: String? = null, var type: FaceType = FaceType.PRIVATE_FACE,
    var externalId: String? = null, var personDecoration: DocFaceDecoration? = null,
    var head: UUID? = null,
    var headFace: ArrayList<DocFace> = ArrayList(),
    var photoId: String? = null, var photoIdMini: String? = null, var url: String? = null,
    var sppId: Long? = null, var firedDate: Date? = null, var cardUrl: String? = null,
    var clientId: Long? = null, var created: Date? = null, var fromSync: FromSync = FromSync.LOCAL, var fromResp: Boolean = false,
    var searchHighlights: HashMap<DocFaceSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap(),
) : Parcelable
