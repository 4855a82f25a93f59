package ru.gardetra.sbis.design.period_picker.decl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича компактного календаря, встраиваемого фрагментом.
 */
interface SbisCompactPeriodPickerFragmentFeature : Feature {

    /** Фрагмент компактного календаря по [pickerModel]. */
    fun getCompactPeriodPickerFragment(pickerModel: CompactPickerTransferModel): Fragment

    /**
     * Показать компактный календарь в контейнере [containerId]; уже показанный заменяется, только если
     * [replaceExisting].
     */
    fun showCompactPeriodPicker(
        fragmentManager: FragmentManager,
        containerId: Int,
        pickerModel: CompactPickerTransferModel,
        replaceExisting: Boolean = false
    )
}
