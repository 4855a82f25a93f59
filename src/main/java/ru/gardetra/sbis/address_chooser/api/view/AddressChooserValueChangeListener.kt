/*
 * Single-method callback taking a nullable AddressModel, usable as a Kotlin lambda.
 */
package ru.gardetra.sbis.address_chooser.api.view

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Слушатель изменения выбранного адреса.
 */
fun interface AddressChooserValueChangeListener {
    fun onValueChange(addressModel: AddressModel?)
}
