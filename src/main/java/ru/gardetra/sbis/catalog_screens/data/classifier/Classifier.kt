package ru.gardetra.sbis.catalog_screens.data.classifier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Услуга из классификатора услуг.
 *
 * @property id идентификатор
 * @property isFolder узел или лист
 * @property parent идентификатор родителя
 * @property code код
 * @property fullUnitName полное наименование
 * @property shortUnitName сокращенное наименование
 * @property searchRange диапазоны совпадений поиска в полном наименовании
 * @property shortNameSearchRange диапазоны совпадений поиска в сокращенном наименовании
 */
@Parcelize
data class Classifier(
    val id: UUID,
    val isFolder: Boolean?,
    val parent: UUID?,
    val code: String?,
    val fullUnitName: String?,
    val shortUnitName: String?,
    val searchRange: List<Pair<Int, Int>> = emptyList(),
    val shortNameSearchRange: List<Pair<Int, Int>> = emptyList()
) : Parcelable
