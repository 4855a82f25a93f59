package ru.obnera.declaration.feature.multipicker.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.obnera.models.model.MultiPickerListParams

/**
 * Декларация фичи выбора нескольких значений из списка.
 */
interface MultiPickerFragmentProvider : Feature {

    /**
     * Фрагмент выбора; результат возвращается по ключу [requestKey].
     */
    fun getMultiPickerFragment(pickerListParams: MultiPickerListParams, requestKey: String?): Fragment

    /**
     * Содержимое панели выбора; результат возвращается по ключу [requestKey].
     */
    fun getMultiPickerContentCreator(
        pickerListParams: MultiPickerListParams,
        requestKey: String?
    ): ContentCreatorParcelable
}
