package ru.gardetra.sbis.address_chooser.api.component

/**
 * Слушатель закрытия панели выбора адреса.
 */
fun interface AddressChooserPanelCloseListener {
    fun onClose(reason: AddressChooserPanelCloseReason)
}
