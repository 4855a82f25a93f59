package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Данные календаря месяцев или лет (в том числе компактного).
 *
 * @property base общие данные
 * @property selectionType что выбирается: день или период
 * @property isCompact компактная вёрстка
 * @property isSingleFragment календарь встроен фрагментом и не закрывается по выбору
 * @property dayType вид дней
 * @property dayCustomThemeProvider свои цвета дня
 * @property dayCountersRepFactory фабрика источника количеств событий в днях
 * @property dayAvailableProvider доступен ли день для выбора; null - доступны все
 * @property showClearButtonInHeader показывать ли кнопку очистки в шапке
 * @property useDefaultOpenMode открывать календарь на текущем месяце
 * @property customViewProvider своя вью под компактным календарём
 */
@Parcelize
data class CompactPickerTransferModel(
    val base: PeriodPickerModel,
    val selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
    val isCompact: Boolean = false,
    val isSingleFragment: Boolean = false,
    val dayType: SbisPeriodPickerDayType = SbisPeriodPickerDayType.Simple,
    val dayCustomThemeProvider: @RawValue (Calendar) -> SbisPeriodPickerDayCustomTheme? = { null },
    val dayCountersRepFactory: SbisPeriodPickerDayCountersRepository.Factory? = null,
    val dayAvailableProvider: @RawValue ((Calendar) -> Boolean)? = null,
    val showClearButtonInHeader: Boolean = false,
    val useDefaultOpenMode: Boolean = false,
    val customViewProvider: CustomViewProvider? = null
) : Parcelable
