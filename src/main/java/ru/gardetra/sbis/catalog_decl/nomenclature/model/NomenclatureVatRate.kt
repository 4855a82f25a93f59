package ru.gardetra.sbis.catalog_decl.nomenclature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель объекта НДС.
 *
 * @property index индекс.
 * @property name название,
 * @property rate ставка в %.
 *
 * @property simplifiedName упрощенное отображение имени для расчетов.
 */
@Parcelize
data class NomenclatureVatRate internal constructor(
    val index: Int,
    val name: String,
    val rate: Double,
    val simplifiedName: String? = null
) : Parcelable
