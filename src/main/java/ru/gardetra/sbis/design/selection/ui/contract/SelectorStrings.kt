package ru.gardetra.sbis.design.selection.ui.contract

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Строки экрана выбора.
 *
 * @property titleResId заголовок (показывается, когда виден заголовок экрана)
 * @property searchEditTextHintResId подсказка в строке поиска
 */
@Parcelize
data class SelectorStrings(
    @StringRes val titleResId: Int = 0,
    @StringRes val searchEditTextHintResId: Int = 0
) : Parcelable
