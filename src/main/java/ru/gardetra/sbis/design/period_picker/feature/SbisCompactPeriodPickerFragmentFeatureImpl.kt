/*
 * Builds the compact month-mode period picker from an adjusted copy of the caller's model.
 * showCompactPeriodPicker adds it under a fixed tag, and uses that tag to find an earlier picker
 * and keep or swap it.
 */
package ru.gardetra.sbis.design.period_picker.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisCompactPeriodPickerFragmentFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerFragment

/**
 * Tag under which the picker is added, and the only key used to find an earlier picker.
 */
private const val COMPACT_PERIOD_PICKER_FRAGMENT =
    "COMPACT_PERIOD_PICKER_FRAGMENT"

/**
 * Реализация [SbisCompactPeriodPickerFragmentFeature].
 */
internal class SbisCompactPeriodPickerFragmentFeatureImpl : SbisCompactPeriodPickerFragmentFeature {

    /**
     * Besides the selection type, the copy always turns on the header clear button and the default
     * open mode, whatever the caller passed.
     */
    override fun getCompactPeriodPickerFragment(pickerModel: CompactPickerTransferModel): Fragment =
        // Если передана функция, позволяющая сделать день недоступным для выбора, то устанавливаем выбор одиночного дня
        MonthModePeriodPickerFragment.newInstance(
            pickerModel.copy(
                selectionType = if (pickerModel.dayAvailableProvider != null) SbisPeriodPickerSelectionType.Single
                else pickerModel.selectionType,
                showClearButtonInHeader = true,
                useDefaultOpenMode = true
            )
        )

    override fun showCompactPeriodPicker(
        fragmentManager: FragmentManager,
        containerId: Int,
        pickerModel: CompactPickerTransferModel,
        replaceExisting: Boolean
    ) {
        val existingFragment = fragmentManager.findFragmentByTag(COMPACT_PERIOD_PICKER_FRAGMENT)
        if (existingFragment != null) {
            // With replaceExisting false, a picker already present stays and the new model is
            // dropped.
            if (!replaceExisting) return
            // Removal and the later add are separate commits, queued in this order, so the old
            // picker goes first.
            fragmentManager.beginTransaction().remove(existingFragment).commit()
        }
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(containerId, getCompactPeriodPickerFragment(pickerModel), COMPACT_PERIOD_PICKER_FRAGMENT)
        fragmentTransaction.commit()
    }
}
