package ru.gardetra.sbis.catalog_common.data

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType

/**
 * Тип кода номенклатуры для показа: штрихкоды, артикул и произвольный код.
 *
 * @property description строка с названием типа.
 */
enum class BarCodeTypeVm(@StringRes val description: Int) {
    USER(R.string.catalog_common_user_description),
    EAN8(R.string.catalog_common_ean8_description),
    EAN13(R.string.catalog_common_ean13_description),
    EAN13_2(R.string.catalog_common_ean132_description),
    EAN13_5(R.string.catalog_common_ean135_description),
    UPS(R.string.catalog_common_upc_description),
    GTIN(R.string.catalog_common_gtin_description),
    SHORT(R.string.catalog_common_short_description),
    VENDOR_CODE(R.string.catalog_common_nomenclature_codes_article),
    CUSTOM_NOMENCLATURE(R.string.catalog_common_template_description);

    companion object {

        /** Название типа, null без типа. */
        fun BarCodeTypeVm?.getDescription(context: Context): String? =
            this?.let { context.getString(it.description) }

        /** Тип штрихкода для показа; у типов без показа - null. */
        fun mapTo(type: BarcodeType): BarCodeTypeVm? = when (type) {
            BarcodeType.USER -> USER
            BarcodeType.EAN8 -> EAN8
            BarcodeType.EAN13 -> EAN13
            BarcodeType.EAN13_2 -> EAN13_2
            BarcodeType.EAN13_5 -> EAN13_5
            BarcodeType.UPS -> UPS
            BarcodeType.GTIN -> GTIN
            BarcodeType.SHORT -> SHORT
            BarcodeType.EGAIS,
            BarcodeType.TRU,
            BarcodeType.MAX_ONLINE_VALUE,
            BarcodeType.INVALID -> null
        }

        /** Тип штрихкода по типу для показа; артикул и произвольный код штрихкодами не являются. */
        fun mapTo(type: BarCodeTypeVm?): BarcodeType? = when (type) {
            USER -> BarcodeType.USER
            EAN8 -> BarcodeType.EAN8
            EAN13 -> BarcodeType.EAN13
            EAN13_2 -> BarcodeType.EAN13_2
            EAN13_5 -> BarcodeType.EAN13_5
            UPS -> BarcodeType.UPS
            GTIN -> BarcodeType.GTIN
            SHORT -> BarcodeType.SHORT
            VENDOR_CODE, CUSTOM_NOMENCLATURE, null -> null
        }

        /**
         * Типы штрихкодов для выбора, в порядке [entries].
         *
         * @param showInternal показывать внутренний код.
         * @param showCorporation показывать артикул.
         * @param excludeShort не показывать короткий код.
         */
        fun values(showInternal: Boolean, showCorporation: Boolean, excludeShort: Boolean = false): List<BarCodeTypeVm> =
            entries.filter {
                when (it) {
                    USER -> showInternal
                    VENDOR_CODE -> showCorporation
                    SHORT -> !excludeShort
                    CUSTOM_NOMENCLATURE -> false
                    else -> true
                }
            }
    }
}
