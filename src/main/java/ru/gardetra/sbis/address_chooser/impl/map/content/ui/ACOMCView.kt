/*
 * Connects the map content layout to an MVI view: the button dispatches a done event with the
 * field's address, and the field starts with its geo tag turned off.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.address_chooser.databinding.AddressChooserMapContentFragmentBinding
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.primitives.ACOMCEvent
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.primitives.ACOMCModel

/**
 * View для содержимого диалога выбора адреса на карте
 *
 * @property binding доступ к view элементам
 */
internal class ACOMCView(
    val binding: AddressChooserMapContentFragmentBinding
) : BaseMviView<ACOMCModel, ACOMCEvent>() {

    init {
        binding.addressChooserMapContentButton.setOnClickListener {
            // The address is read at click time, so the event carries the field's current address.
            dispatch(ACOMCEvent.DoneClick(binding.addressChooserMapContentField.addressModel))
        }
        binding.addressChooserMapContentField.setHasGeoTag(false)
    }
}
