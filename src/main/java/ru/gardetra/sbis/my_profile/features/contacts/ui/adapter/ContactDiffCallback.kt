package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Сравнение контактов списка: текст редактируемого контакта не считается изменением содержимого,
 * а смена фона или состояния сохранения обновляет строку частично.
 */
internal class ContactDiffCallback : DiffUtil.ItemCallback<ContactVm>() {

    override fun areItemsTheSame(oldItem: ContactVm, newItem: ContactVm): Boolean =
        oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: ContactVm, newItem: ContactVm): Boolean =
        oldItem.areContentsTheSameExceptValue(newItem)

    override fun getChangePayload(oldItem: ContactVm, newItem: ContactVm): Any? =
        oldItem.getChangePayload(newItem)
}
