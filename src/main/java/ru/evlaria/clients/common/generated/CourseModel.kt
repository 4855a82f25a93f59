/*
 * Mutable record of one course entry: only id is required, and the other fields default to null,
 * empty values or fixed enum constants.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Keeps shrinking tools from removing or renaming this class and its members.
 */
@Keep
data class CourseModel(
    var id: UUID,
    var parent: ParcelableTuple1<UUID>? = null,
    var nodeType: Boolean? = null,
    var title: String = "",
    var courseDescription: String? = null,
    var photoUrl: String = "",
    var courseUrl: String? = null,
    var sppUuid: UUID? = null,
    var companyUuid: UUID? = null,
    var sppTitle: String? = null,
    var numberOfLecturesCaption: String? = null,
    var lectureCount: Long? = null,
    var itemKind: CourseKind = CourseKind.COURSE,
    var price: Double = 0.0,
    var cursor: Cursor = Cursor(),
    var studyGroups: ArrayList<CourseStudyGroup> = arrayListOf(),
    var blocks: ArrayList<CourseBlock> = arrayListOf(),
    var canSignUpBySelf: Boolean? = null,
    var studyMode: CourseStudyMode = CourseStudyMode.ONLINE,
    var dominantColor: String = "",
    var dominantTheme: CourseTheme = CourseTheme.DARK,
    var complementaryColor: String = "",
    var complementaryTheme: CourseTheme = CourseTheme.DARK
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * Built from id alone on each call, so models with the same id share an identifier even when
     * data-class equals finds them unequal.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> = ParcelableTuple1(id)
}
