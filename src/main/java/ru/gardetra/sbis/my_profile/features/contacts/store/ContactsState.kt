/*
 * Holds the contacts block's state as an immutable parcelable value and turns it into the model
 * for ContactsMviView. toModel maps each contact, the video call state and the city state through
 * their own mappers, and all contacts share one phone formatter.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.PhoneInputViewFormatter
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea

/**
 * Класс состояния блока контактов.
 */
@Parcelize
data class ContactsState(
    val selectedContact: SelectedContact? = null,
    val previousVerifiedContact: Contact? = null,
    val contacts: List<MyProfileContact> = emptyList(),
    val isChangingState: Boolean = false,
    val videoCallState: VideoCallState = VideoCallState(),
    val cityState: CityState = CityState()
) : Parcelable {

    /**
     * Null whenever no contact is selected.
     */
    val selectedContactIndex: Int?
        get() = selectedContact?.index

    val videoCallVisibility: VisibilityStatus
        get() = videoCallState.visibility

    /**
     * Смапить состояние на модель.
     */
    fun toModel(context: Context, currentFocus: FocusArea): ContactsMviView.Model {
        // Lazy without locking: the formatter is built at most once, and only if a contact mapping
        // reads it. An empty contacts list never builds it.
        val formatterProvider = lazy(LazyThreadSafetyMode.NONE) {
            PhoneInputViewFormatter(PhoneFormat.MIXED, context.resources)
        }

        // Keeps list order; every contact gets the same focus area and the shared formatter.
        val items = contacts.map { contact ->
            contact.mapContact(context, currentFocus, formatterProvider)
        }

        val videoCallModel = videoCallState.toVideoCallModel(context)

        val cityModel = cityState.toCityStateModel(context)

        // Assembles the three mapped parts.
        return ContactsMviView.Model(
            contacts = items,
            videoCall = videoCallModel,
            cityState = cityModel
        )
    }
}
