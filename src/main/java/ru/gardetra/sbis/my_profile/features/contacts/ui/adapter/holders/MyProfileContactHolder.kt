/*
 * Shows a contact in read mode, with its icon, value and visibility label from ContactVm. Click
 * and long click on the whole row go to ContactsViewListener with the bound item's UUID.
 */
package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactItemBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsViewListener

/**
 * Строка контакта вне режима редактирования.
 */
internal class MyProfileContactHolder(
    private val binding: MyProfileContactItemBinding,
    private val listener: ContactsViewListener
) : RecyclerView.ViewHolder(binding.root) {

    private var item: ContactVm? = null

    init {
        binding.myProfileIcon.typeface = TypefaceManager.getSbisMobileIconTypeface(binding.root.context)
        binding.root.setOnClickListener { item?.let { listener.onContactClick(it.uuid) } }
        binding.root.setOnLongClickListener {
            item?.let { listener.onContactLongClick(it.uuid) }
            // Returns true only once an item is bound, marking the long click as handled; before
            // the first bind it returns false and the click is not consumed.
            item != null
        }
    }

    /** Показать [item]. */
    fun bind(item: ContactVm) {
        this.item = item
        binding.myProfileIcon.isVisible = item.iconIsVisible()
        binding.myProfileIcon.text = item.icon?.character?.toString()
        binding.myProfileValue.text = item.value
        binding.myProfileCommunicationVisibilitySpinner.text = item.visibilityStatus
    }
}
