package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип данных для алкоголя
 * @property egais ЕГАИС код
 * @property prodCode код произодства
 * @property capacity объём тары
 * @property volume объём алкоголя в бутылке
 * @property prodIsMarked признак маркировки объёма произодственной бутылки
 * @property prodName Название произодственной бутылки
 */
@Parcelize
data class AlcoInfo(
    val egais: String?,
    val prodCode: String?,
    val capacity: Double?,
    val volume: Double?,
    val prodIsMarked: Boolean?,
    val prodName: String?
) : Parcelable
