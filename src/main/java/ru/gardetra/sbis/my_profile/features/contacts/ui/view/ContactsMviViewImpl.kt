/*
 * Implements the contacts block over an existing layout: a RecyclerView fed by ContactsAdapter,
 * plus optional video-call, city and country text views. The view is itself the adapter's
 * listener, so each row callback becomes a ContactsIntent dispatched through BaseMviView. render
 * pushes each Model onto the list and the three rows.
 */
package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import java.util.UUID
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactsAdapter

/**
 * Блок контактов: список контактов, видимость для видеозвонков и местоположение.
 */
internal class ContactsMviViewImpl(
    view: View
) : BaseMviView<ContactsMviView.Model, ContactsIntent>(), ContactsMviView, ContactsViewListener {

    private val adapter = ContactsAdapter(this)
    /**
     * The three rows are looked up as nullable, so a layout without them still works and their
     * updates are skipped; only the list is required.
     */
    private val videoCallView: TextView? = view.findViewById(R.id.my_profile_video_call_visibility)
    private val cityView: TextView? = view.findViewById(R.id.my_profile_city)
    private val countryView: TextView? = view.findViewById(R.id.my_profile_country)

    init {
        // checkNotNull throws IllegalStateException at construction if the layout has no contacts
        // list.
        val list = checkNotNull(view.findViewById<RecyclerView>(R.id.my_contacts_contacts_list_mvi))
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        videoCallView?.setOnClickListener { dispatch(ContactsIntent.HandleClickOnVideoCallVisibility) }
    }

    override fun render(model: ContactsMviView.Model) {
        adapter.submitList(model.contacts)
        videoCallView?.isVisible = model.videoCall.isVisible
        videoCallView?.text = model.videoCall.visibility
        // City and country share one visibility flag, so they always show or hide together.
        cityView?.isVisible = model.cityState.isVisible
        cityView?.text = model.cityState.city
        countryView?.isVisible = model.cityState.isVisible
        countryView?.text = model.cityState.country
    }

    /**
     * Each listener callback maps one to one onto an intent carrying the same UUID or text.
     */
    override fun onContactClick(uuid: UUID) = dispatch(ContactsIntent.HandleClickOnContact(uuid))

    override fun onContactLongClick(uuid: UUID) = dispatch(ContactsIntent.HandleLongClickOnContact(uuid))

    override fun onContactVisibilityClick(uuid: UUID) = dispatch(ContactsIntent.HandleClickOnContactVisibility(uuid))

    override fun onSaveContactClick(uuid: UUID) = dispatch(ContactsIntent.HandleClickOnSaveContact(uuid))

    override fun onDeleteContactClick(uuid: UUID) = dispatch(ContactsIntent.HandleClickOnDeleteContact(uuid))

    override fun onEditableContactFocused() = dispatch(ContactsIntent.EditableContactChangeFocus)

    override fun onEditableContactTextChanged(text: String) = dispatch(ContactsIntent.EditableContactChangeText(text))
}
