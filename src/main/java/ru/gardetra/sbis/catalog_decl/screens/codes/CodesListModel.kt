package ru.gardetra.sbis.catalog_decl.screens.codes

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import android.os.Parcelable

/**
 * Модель панели со списком партий и кодов
 *
 * @param customNomenclature Произвольная номенклатура.
 * @param article Артикул.
 * @param codesList Список кодов.
 * @param changeMode Если = false - режим просмотра, иначе редактирования.
 * @param nomenclatureName Имя найденной номенклатуры.
 * @param showScanner Если = true - панель открыта после нажатия на добавление маркировки.
 */
@Parcelize
data class CodesListModel(
    val customNomenclature: String?,
    val article: String?,
    val codesList: List<PartyAndCode>,
    val changeMode: Boolean,
    val nomenclatureName: String?,
    val showScanner: Boolean = false
) : Parcelable
