package ru.gardetra.sbis.design_dialogs.multipicker

import android.os.Parcelable
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Колонка мультивыбора (барабан значений).
 *
 * @property tag идентификатор колонки
 * @property values значения колонки
 * @property itemStyleResId стиль текста значения
 * @property selectedPosition выбранное значение
 */
@Parcelize
data class MultiPickerDataItem(
    val tag: String,
    val values: List<@RawValue CharSequence>,
    @StyleRes val itemStyleResId: Int = 0,
    val selectedPosition: Int = 0
) : Parcelable
