package ru.gardetra.sbis.catalog_screens.data.category

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * UI-модель категории номенклатуры для отображения в списке
 *
 * @param id UUID категории
 * @param originalId pk категории
 * @param name наименование категории
 * @param isFolder флаг обозначает, является ли элемент файлом или папкой в иерархии каталога
 * @param searchRange содержит информацию о диапазонах букв с индексами для подсветки поиска
 */
@Parcelize
data class CategoryListModel(
    val id: UUID,
    val originalId: Long,
    val name: String?,
    val isFolder: Boolean = false,
    val searchRange: List<Pair<Int, Int>> = emptyList()
) : Parcelable
