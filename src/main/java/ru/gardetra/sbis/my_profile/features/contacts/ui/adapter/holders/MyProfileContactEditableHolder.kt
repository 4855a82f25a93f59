/*
 * Binds a ContactVm in edit mode to one of two EditText fields, chosen by isPhoneType. User edits,
 * focus and button clicks go to ContactsViewListener with the bound item's UUID. bind sets the
 * whole row, while changeTextBackground and changeButtonsEnabledState refresh single parts. Each
 * of the three also stores the item, so later clicks use the newest model. Text written from the
 * model is kept from echoing back as a user change.
 */
package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders

import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactEditableItemBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsViewListener

/**
 * Строка контакта в режиме редактирования: телефон вводится в своё поле, остальные контакты в общее.
 */
internal class MyProfileContactEditableHolder(
    private val binding: MyProfileContactEditableItemBinding,
    private val listener: ContactsViewListener
) : RecyclerView.ViewHolder(binding.root) {

    private var item: ContactVm? = null

    /** Текст, выставляемый из модели; его установка не передаётся слушателю. */
    private var boundText: String? = null

    /**
     * Resolved from the current item on every access, so it follows the field type after each
     * bind; before any bind the item is null and the general field is used.
     */
    private val input: EditText
        get() = if (item?.isPhoneType == true) binding.myProfileEditPhoneValue else binding.myProfileEditValue

    init {
        binding.myProfileIcon.typeface = TypefaceManager.getSbisMobileIconTypeface(binding.root.context)
        listOf(binding.myProfileEditValue, binding.myProfileEditPhoneValue).forEach { editText ->
            editText.doAfterTextChanged { text ->
                val value = text?.toString().orEmpty()
                // Both fields carry watchers, but only the one that is currently input reports. A
                // value equal to boundText comes from bind's own setText and is dropped, so
                // binding sends no text intent back.
                if (editText === input && value != boundText) listener.onEditableContactTextChanged(value)
            }
            // A focus gained by the requestFocus in bind also lands here and dispatches the focus
            // intent.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) listener.onEditableContactFocused()
            }
        }
        // Clicks before the first bind do nothing, because item is still null.
        binding.myProfileEditDoneBtn.setOnClickListener { item?.let { listener.onSaveContactClick(it.uuid) } }
        binding.myProfileDeleteContactButton.setOnClickListener { item?.let { listener.onDeleteContactClick(it.uuid) } }
        binding.myProfileCommunicationVisibilitySpinner.setOnClickListener {
            item?.let { listener.onContactVisibilityClick(it.uuid) }
        }
    }

    /** Показать [item]. */
    fun bind(item: ContactVm) {
        this.item = item
        binding.myProfileIcon.isVisible = item.iconIsVisible()
        binding.myProfileIcon.text = item.icon?.character?.toString()
        binding.myProfileEditPhoneValue.isVisible = item.isPhoneType
        binding.myProfileEditValue.isVisible = !item.isPhoneType
        val value = item.value.toString()
        // setText runs only when the text differs, so the cursor is not reset while the user
        // types. boundText is set around the call so the watcher skips this change, then cleared
        // so later user edits report again.
        if (input.text.toString() != value) {
            boundText = value
            input.setText(value)
            boundText = null
            // Moves the cursor to the end; for a value of "123" the selection is 3.
            input.setSelection(value.length)
        }
        input.setHint(item.valueHint)
        binding.myProfileCommunicationVisibilitySpinner.text = item.visibilityStatus
        changeTextBackground(item)
        changeButtonsEnabledState(item)
        // Focus is requested only when the model asks for it and the field does not already have
        // it, so repeated binds do not fire the focus callback again.
        if (item.focusOnContact && !input.hasFocus()) input.requestFocus()
    }

    /** Обновить фон поля ввода. */
    fun changeTextBackground(item: ContactVm) {
        this.item = item
        input.setBackgroundResource(item.background)
    }

    /** Кнопки недоступны, пока контакт сохраняется или удаляется. */
    fun changeButtonsEnabledState(item: ContactVm) {
        this.item = item
        // Both buttons follow the same flag, so save and delete are off together, for example
        // while isInSavingState is true.
        binding.myProfileEditDoneBtn.isEnabled = !item.isInSavingState
        binding.myProfileDeleteContactButton.isEnabled = !item.isInSavingState
    }
}
