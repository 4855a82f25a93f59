package ru.obnera.models.model.table_reserving

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Выбранный на схеме зала стол [cloudId] с названием [name].
 *
 * @property busy стол занят.
 * @property isBookingLocked бронь стола запрещена.
 */
@Parcelize
data class SabyClientsHallItem(
    val uuid: UUID?,
    val cloudId: Int,
    val name: String,
    val place: Int?,
    val busy: Boolean,
    val isBookingLocked: Boolean
) : Parcelable {

    companion object {
        /** Пустой стол: выбран зал без стола. */
        val stub = SabyClientsHallItem(null, 0, "", null, false, false)
    }
}
