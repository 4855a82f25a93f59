/*
 * Holds one hall layout element as a mutable value: its position, size, text and shape styling,
 * booking flags, place and row ranges, and image metadata. Every property has a default, so an
 * empty instance can be built and then filled in field by field.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HallItem(
    var uuid: UUID? = null,
    var cloudId: Int = 0,
    var endTime: Date? = null,
    var busy: Boolean = false,
    var active: Boolean = false,
    var type: Int = 0,
    var kind: String = "",
    var disposition: Int = 0,
    var coordinateX: Int = 0,
    var coordinateY: Int = 0,
    var coordinateZ: Int = 0,
    var name: String? = null,
    var dispositionType: DispositionType = DispositionType.TOP,
    var place: Int? = null,
    var category: String? = null,
    var isBookingLocked: Boolean = false,
    var opacity: Double? = null,
    var width: Int = 0,
    var height: Int = 0,
    var size: Int = 0,
    var fill: String = "",
    var color: String? = null,
    var sofaStyle: Int = 0,
    var tableType: TableType = TableType.SQUARE,
    var style: String = "",
    var textDecoration: TextDecoration = TextDecoration.NORMAL,
    var fontWeight: String = "",
    var fontStyle: String = "",
    var textAlign: String = "",
    var font: String = "",
    var placeFrom: Int = 0,
    var placeTo: Int = 0,
    var rowFrom: Int = 0,
    var rowTo: Int = 0,
    var showLeftLabel: Boolean = false,
    var showRightLabel: Boolean = false,
    var mimeType: String? = null,
    var url: String? = null,
    var originalWidth: Int? = null,
    var originalHeight: Int? = null,
    var bookingFromWidget: Boolean = false,
    var visible: Boolean = false,
) : Parcelable
