package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные свойства номенклатуры.
 *
 * @param calorificHeader калорийность (свойство с кодом "calorie").
 * @param calorificValues все показатели пищевой ценности.
 * @param executionTime время исполнения.
 * @param outputWeight выход (вес).
 * @param countryName страна происхождения.
 * @param timeText время исполнения для показа (только у услуг).
 */
@Parcelize
data class NomenclatureAddProps(
    val calorificHeader: Calorific?,
    val calorificValues: List<Calorific>,
    val executionTime: String?,
    val outputWeight: String?,
    val countryName: String?,
    val timeText: String? = null
) : Parcelable {

    /**
     * Показатель пищевой ценности.
     */
    @Parcelize
    data class Calorific(
        val title: String?,
        val value: Double?,
        val code: String?
    ) : Parcelable
}
