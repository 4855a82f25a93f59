/*
 * Holds one carousel entry as a mutable data class: only id is required, and every other property
 * defaults to an empty string, null, zero, false, a fresh empty list or the COURSE category.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * The annotation keeps code shrinking from removing or renaming this class.
 */
@Keep
data class PurchaseCarouselModel(
    var id: UUID,
    var title: String = "",
    var courseDescription: String = "",
    var sppUuid: UUID? = null,
    var photoUrl: String = "",
    var courseUrl: String? = null,
    var numberOfLectures: Long? = null,
    var numberOfLecturesCaption: String? = null,
    var price: Long? = null,
    var priceMoney: Long? = null,
    var studyGroups: ArrayList<StudyGroup> = ArrayList(),
    var periodCaption: String? = null,
    var studyGroupsCount: Long = 0,
    var balance: Long? = null,
    var used: Boolean? = null,
    var published: Boolean? = null,
    var category: PurchaseCarouselType = PurchaseCarouselType.COURSE,
    var isFreeze: Boolean = false,
)
