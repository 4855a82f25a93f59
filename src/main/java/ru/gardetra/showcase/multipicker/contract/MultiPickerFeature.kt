/*
 * Gives other modules two ways to show the multi-picker: a fragment built now, or a parcelable
 * creator that builds the same fragment later from the stored params and request key. Both paths
 * turn a null requestKey into an empty one before it reaches MultiPickerFragment.newInstance.
 */
package ru.gardetra.showcase.multipicker.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.multipicker.ui.MultiPickerFragmentProvider
import ru.obnera.models.model.MultiPickerListParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.showcase.multipicker.presentation.view.MultiPickerFragment

/**
 * Реализация фичи выбора значений из нескольких барабанов.
 */
internal class MultiPickerFeature : MultiPickerFragmentProvider {

    override fun getMultiPickerFragment(pickerListParams: MultiPickerListParams, requestKey: String?): Fragment =
        MultiPickerFragment.newInstance(pickerListParams, requestKey.orEmpty())

    override fun getMultiPickerContentCreator(
        pickerListParams: MultiPickerListParams,
        requestKey: String?
    ): ContentCreatorParcelable = MultiPickerContentCreator(pickerListParams, requestKey.orEmpty())
}

/**
 * Создаёт фрагмент пикера, когда панель показывает содержимое.
 */
@Parcelize
internal class MultiPickerContentCreator(
    private val pickerListParams: MultiPickerListParams,
    private val requestKey: String
) : ContentCreatorParcelable {

    /**
     * Each call yields a new fragment from the stored values, so a creator restored from a parcel
     * can be asked again.
     */
    override fun createFragment(): Fragment = MultiPickerFragment.newInstance(pickerListParams, requestKey)
}
