package ru.gardetra.sbis.catalog_decl.screens.marked_group

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Модель группы маркированной продукции.
 *
 * @param index группа маркированной продукции.
 * @param title название группы.
 */
@Parcelize
data class MarkedGroupModel(
    val index: MarkedProductionGroup,
    val title: String
) : Parcelable
