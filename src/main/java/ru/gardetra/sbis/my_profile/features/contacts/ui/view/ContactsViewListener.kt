package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import java.util.UUID

/**
 * Слушатель действий пользователя в списке контактов.
 */
interface ContactsViewListener {

    /** Нажатие на контакт. */
    fun onContactClick(uuid: UUID)

    /** Долгое нажатие на контакт. */
    fun onContactLongClick(uuid: UUID)

    /** Нажатие на видимость контакта. */
    fun onContactVisibilityClick(uuid: UUID)

    /** Сохранение редактируемого контакта. */
    fun onSaveContactClick(uuid: UUID)

    /** Удаление редактируемого контакта. */
    fun onDeleteContactClick(uuid: UUID)

    /** Поле ввода редактируемого контакта получило фокус. */
    fun onEditableContactFocused()

    /** Изменение текста редактируемого контакта. */
    fun onEditableContactTextChanged(text: String)
}
