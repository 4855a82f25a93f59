package ru.gardetra.sbis.design.period_picker.decl

import android.content.Context
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Ключ результата календаря по умолчанию. */
const val DEFAULT_PERIOD_PICKER_KEY = "sbisPeriodPickerResultKey"

/** Ключ запроса результата календаря: результат приходит по нему с периодом под ключом [DEFAULT_PERIOD_PICKER_KEY] или заданным. */
const val PERIOD_PICKER_REQUEST_KEY = "sbisPeriodPickerRequestKey"

/**
 * Фича календаря выбора периода. Выбранный период приходит результатом фрагмента по ключу [pickerKey].
 */
interface SbisPeriodPickerFeature : Feature {

    /**
     * Показать большой календарь.
     *
     * @param startDate начало выбранного периода
     * @param finishDate конец выбранного периода
     * @param selectionType что выбирается: день или период
     * @param isOneDaySelection показывать ли кнопки выбора одного дня
     * @param displayedMonthFrom первый показываемый месяц
     * @param displayedMonthTo последний показываемый месяц
     * @param presetPeriods быстрые периоды
     * @param presetStartDate начало периода по умолчанию
     * @param presetFinishDate конец периода по умолчанию
     * @param anchor якорь, у которого показывается календарь на планшете
     * @param headerMask формат дат в шапке
     * @param pickerKey ключ результата
     */
    fun showPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar? = null,
        finishDate: Calendar? = null,
        selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
        isOneDaySelection: Boolean = false,
        displayedMonthFrom: Calendar? = null,
        displayedMonthTo: Calendar? = null,
        presetPeriods: List<SbisPeriodPickerRange>? = null,
        presetStartDate: Calendar? = null,
        presetFinishDate: Calendar? = null,
        anchor: SbisPeriodPickerAnchor? = null,
        headerMask: SbisPeriodPickerHeaderMask = SbisPeriodPickerHeaderMask.DEFAULT,
        pickerKey: String = DEFAULT_PERIOD_PICKER_KEY
    )

    /**
     * Показать компактный календарь.
     */
    fun showCompactPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar? = null,
        finishDate: Calendar? = null,
        selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
        presetPeriods: List<SbisPeriodPickerRange>? = null,
        pickerKey: String = DEFAULT_PERIOD_PICKER_KEY
    )

    /**
     * Показать короткий календарь (выбор года, квартала, месяца).
     */
    fun showShortPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        visualParams: SbisShortPeriodPickerVisualParams = SbisShortPeriodPickerVisualParams(),
        startDate: Calendar? = null,
        finishDate: Calendar? = null,
        pickerKey: String = DEFAULT_PERIOD_PICKER_KEY
    )
}
