package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Элемент состава номенклатуры, которая указывается в записи в реестре
 *
 * @param name наименование
 * @param unit шифр единицы измерения
 * @param cost стоиость единцы измерения
 * @param quantity количество продуктов
 * @param durationMinutes длительность приготовления продукта
 */
@Parcelize
data class RecordNomenclatureCompositionItem(
    val name: String,
    val unit: String,
    val cost: Double,
    val quantity: Double,
    val durationMinutes: Long
) : Parcelable
