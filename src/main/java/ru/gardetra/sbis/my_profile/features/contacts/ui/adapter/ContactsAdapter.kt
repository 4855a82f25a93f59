package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactEditableItemBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactItemBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.MyProfileContactEditableHolder
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.MyProfileContactHolder
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsViewListener

/**
 * Адаптер для не редактируемого списка контактов.
 *
 * @param listener слушатель событий.
 *
 * @see ContactsViewListener.
 */
internal class ContactsAdapter(private val listener: ContactsViewListener) : ListAdapter<ContactVm,
        RecyclerView.ViewHolder>(ContactDiffCallback()) {

    /**
     * The view type follows inEditMode, so entering or leaving edit mode replaces the holder
     * instead of rebinding it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).inEditMode) EDITABLE_CONTACT_ITEM else CONTACT_ITEM
    }

    /**
     * Any view type other than the two declared below throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CONTACT_ITEM -> MyProfileContactHolder(
                    MyProfileContactItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                    ),
                    listener
            )
            EDITABLE_CONTACT_ITEM -> MyProfileContactEditableHolder(
                    MyProfileContactEditableItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                    ),
                    listener
            )
            else -> throw IllegalStateException("Unsupported viewType = $viewType for " + this::class.java.name)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts hold because the holder was created for the same getItemViewType value.
            CONTACT_ITEM -> (holder as MyProfileContactHolder).bind(getItem(position))
            EDITABLE_CONTACT_ITEM -> (holder as MyProfileContactEditableHolder).bind(getItem(position))
        }
    }

    /**
     * Only editable rows with a non-empty payload list get a partial update. Read-only rows and
     * empty lists go through super, which falls back to the full two-argument bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        when {
            isEditableContactItemAndhasPayloads(position, payloads) -> bindViewHolder(holder, position, payloads)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Является ли [ContactVm] редактируемым и имеет ли payloads.
     *
     * @param position позиция для которой надо определить [ContactVm].
     * @param payloads payloads.
     *
     * @return true если является, false иначе.
     */
    private fun isEditableContactItemAndhasPayloads(position: Int, payloads: List<Any>) =
            getItemViewType(position) == EDITABLE_CONTACT_ITEM && payloads.isNotEmpty()

    /**
     * Связать [ViewHolder] с данными.
     *
     * @param holder [ViewHolder].
     * @param position позиция для которой надо определить данные.
     * @param payload payload.
     */
    private fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: List<Any>) {
        with(holder as MyProfileContactEditableHolder) {
            val item = getItem(position)
            // Every payload is read in order. A value not listed below leaves the holder
            // unchanged.
            for (change in payload) when (change) {
                CHANGE_BACKGROUND_PAYLOAD -> changeTextBackground(item)
                CHANGE_STATE_CHANGING_PAYLOAD -> changeButtonsEnabledState(item)
                CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD -> {
                    changeTextBackground(item)
                    changeButtonsEnabledState(item)
                }
            }
        }
    }

    /**
     * The payload strings are matched with equals in bindViewHolder, so they must stay distinct
     * from one another.
     */
    companion object {

        /**
         * Контакт не в состоянии редактирования.
         */
        private const val CONTACT_ITEM = 1

        /**
         * Контакт в режиме редактирования.
         */
        private const val EDITABLE_CONTACT_ITEM = 2

        /**
         * Payload для изменения бэка контакту.
         */
        const val CHANGE_BACKGROUND_PAYLOAD = "CHANGE_BACKGROUND_PAYLOAD"

        /**
         * Payload для изменения кнопок после завершения сохранения/удаления контакта.
         */
        const val CHANGE_STATE_CHANGING_PAYLOAD = "CHANGE_CHANGING_PAYLOAD"

        /**
         * Payload для изменения бэка заднего фона поля ввода и кнопок после
         * завершения сохранения/удаления контакта.
         */
        const val CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD = "CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD"
    }
}
