package ru.gardetra.sbis.catalog_decl.screens.category

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting

/**
 * Модель категории номенклатурной иерархии
 *
 * @property id суррогатный идентификатор
 * @property originalId оригинальный идентификатор
 * @property name имя папки в иерархии
 * @property subAccounting вид субучета папки, если он есть
 * @property options дополнительные настройки папки
 */
@Parcelize
data class CategoryModel(
    val id: UUID,
    val originalId: Long,
    val name: String?,
    val subAccounting: SubAccounting?,
    val options: CategoryOptions?
) : Parcelable
