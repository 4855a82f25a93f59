package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private const val PCS_CODE = "796"

/**
 * Упаковка номенклатуры: базовая единица и, если есть, упаковка из нескольких базовых единиц.
 *
 * @param base базовая единица измерения.
 * @param pack упаковка, null для самой базовой единицы.
 * @param qty количество базовых единиц в упаковке.
 * @param id идентификатор упаковки.
 * @param isBase является ли упаковка базовой.
 */
@Parcelize
data class Packs(
    val base: Pack?,
    val pack: Pack?,
    val qty: Double? = null,
    val id: String? = null,
    val isBase: Boolean = false
) : Parcelable {

    /**
     * Единица измерения или упаковка.
     */
    @Parcelize
    data class Pack(
        val originalName: String?,
        val localizedName: String?,
        val qty: Double?,
        val originalAbbr: String?,
        val localizedAbbr: String?,
        val code: String?,
        val id: Long? = null,
        val denominator: Double? = null
    ) : Parcelable {

        /** Название: локализованное, если есть. */
        val name: String?
            get() = localizedName ?: originalName

        /** Сокращение: локализованное, если есть. */
        val abbr: String?
            get() = localizedAbbr ?: originalAbbr

        /** Единица измерения — штуки (код ОКЕИ 796). */
        val isPcs: Boolean
            get() = code == PCS_CODE
    }

    companion object {

        /**
         * Название единицы для показа, пустая строка без единицы.
         */
        val Pack?.getName: String
            get() = this?.name.orEmpty()

        /**
         * Совпадают ли единицы по содержимому. С [isPack] идентификатор не сравнивается.
         */
        fun Pack.contentEquals(other: Pack?, isPack: Boolean = false): Boolean =
            other != null &&
                originalName == other.originalName &&
                localizedName == other.localizedName &&
                qty == other.qty &&
                originalAbbr == other.originalAbbr &&
                localizedAbbr == other.localizedAbbr &&
                code == other.code &&
                denominator == other.denominator &&
                (isPack || id == other.id)

        /**
         * Совпадают ли упаковки по содержимому. С [isPack] идентификаторы не сравниваются.
         */
        fun Packs.contentEquals(other: Packs?, isPack: Boolean = false): Boolean =
            other != null &&
                qty == other.qty &&
                (isPack || id == other.id) &&
                (base?.contentEquals(other.base, isPack) ?: (other.base == null)) &&
                (pack?.contentEquals(other.pack, isPack) ?: (other.pack == null))
    }
}
