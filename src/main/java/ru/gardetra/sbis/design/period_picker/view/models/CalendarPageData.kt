package ru.gardetra.sbis.design.period_picker.view.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Кастомная структура данных, хранящая в себе стейт календаря и опрадывает есть подгрузка данных
 * в начало или в конец
 *
 * @property storage стейт календаря
 * @property addToEnd добавлять ли данные в конец календаря
 */
@Parcelize
internal data class CalendarPageData(
    val storage: CalendarStorage,
    val addToEnd: Boolean,
) : Parcelable
