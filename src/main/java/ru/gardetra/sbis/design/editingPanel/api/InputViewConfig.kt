package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.view.input.inputfilter.ParcelableInputFilter

/**
 * Конфигурация поля ввода текста.
 *
 */
@Parcelize
data class InputViewConfig(
    /** Пользовательский фильтр для проверки вводимых букв. */
    val inputFilter: ParcelableInputFilter? = null,
    /** Максимальное количество символов в поле ввода. */
    val maxLength: Int = Int.MAX_VALUE
) : Parcelable
