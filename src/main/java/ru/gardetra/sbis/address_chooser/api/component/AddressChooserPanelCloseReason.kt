package ru.gardetra.sbis.address_chooser.api.component

/**
 * Причина закрытия панели выбора адреса.
 */
enum class AddressChooserPanelCloseReason {
    /** Нажата заглушка: выбор адреса на карте. */
    OnStubTap,

    /** Выбран адрес из списка. */
    OnSelectAddress,

    /** Панель закрыта без выбора. */
    OnPanelClose
}
