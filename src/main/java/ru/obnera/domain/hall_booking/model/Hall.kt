package ru.obnera.domain.hall_booking.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.common.generated.Image

/**
 * Зал [name] схемы брони столов.
 *
 * @property left, top, right, bottom границы схемы зала.
 * @property preview превью зала для списка выбора.
 * @property hallSchemeTables столы зала.
 */
@Parcelize
data class Hall(
    val uuid: UUID?,
    val cloudId: Int,
    val name: String,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val preview: HallPreview?,
    val hallSchemeTables: List<HallSchemeTable>
) : Parcelable

/**
 * Превью зала: картинка [image], текст [text] на фоне цвета [dominatorColor].
 */
@Parcelize
data class HallPreview(
    val image: Image?,
    val text: String?,
    val dominatorColor: String?,
    val isDarkTheme: Boolean?
) : Parcelable

/**
 * Стол [cloudId] на схеме зала и сведения о нём [tableInfo].
 */
@Parcelize
data class HallSchemeTable(
    val uuid: UUID?,
    val cloudId: Int,
    val name: String?,
    val tableInfo: TableInfo?
) : Parcelable

/**
 * Сведения о столе: его статус [tableStatus].
 */
@Parcelize
data class TableInfo(
    val tableStatus: TableStatus?
) : Parcelable

/**
 * Статус стола для брони.
 */
enum class TableStatus {
    /** Свободен. */
    DEFAULT,

    /** Занят сейчас, но его можно забронировать. */
    OCCUPIED_FOR_BOOKING,

    /** Занят. */
    OCCUPIED,

    /** Бронь запрещена. */
    BOOKING_LOCKED
}

/** Стол свободен. */
fun TableStatus.isDefault(): Boolean = this == TableStatus.DEFAULT
