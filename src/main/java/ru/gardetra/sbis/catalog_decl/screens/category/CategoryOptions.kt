package ru.gardetra.sbis.catalog_decl.screens.category

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Настройки данной папки
 *
 * @property codeOnCard код папки, отображаемый на карточке
 */
@Parcelize
data class CategoryOptions(
    val codeOnCard: Int?
) : Parcelable
