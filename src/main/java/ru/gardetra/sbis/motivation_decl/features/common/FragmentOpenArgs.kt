package ru.gardetra.sbis.motivation_decl.features.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Аргументы открытия экрана мотивации.
 *
 * @property isOpenedFromMainScreen экран открыт из главного экрана
 * @property showBackButton показывать кнопку "назад" в тулбаре
 */
@Parcelize
data class FragmentOpenArgs(
    val isOpenedFromMainScreen: Boolean = false,
    val showBackButton: Boolean = true
) : Parcelable
