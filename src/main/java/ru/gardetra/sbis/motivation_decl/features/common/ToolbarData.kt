package ru.gardetra.sbis.motivation_decl.features.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные тулбара открываемого экрана мотивации.
 *
 * @property title заголовок
 * @property subtitle подзаголовок
 */
@Parcelize
data class ToolbarData(
    val title: String,
    val subtitle: String? = null
) : Parcelable
