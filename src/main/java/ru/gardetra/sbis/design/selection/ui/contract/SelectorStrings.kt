package ru.gardetra.sbis.design.selection.ui.contract

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Строки экрана выбора.
 *
 * @property titleResId заголовок экрана
 * @property searchEditTextHintResId подсказка в строке поиска
 */
@Parcelize
data class SelectorStrings(
    @StringRes val titleResId: Int,
    @StringRes val searchEditTextHintResId: Int
) : Parcelable
