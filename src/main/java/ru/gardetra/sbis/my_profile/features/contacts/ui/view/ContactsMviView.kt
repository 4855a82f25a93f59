package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm

/**
 * Блок контактов моего профиля.
 */
interface ContactsMviView : MviView<ContactsMviView.Model, ContactsIntent> {

    /**
     * @property contacts строки контактов
     * @property videoCall строка видимости для видеозвонков
     * @property cityState строка местоположения
     */
    data class Model(
        val contacts: List<ContactVm>,
        val videoCall: VideoCallModel,
        val cityState: CityModel
    )

    /**
     * @property isVisible показывать ли строку
     * @property visibility подпись видимости
     */
    data class VideoCallModel(val isVisible: Boolean, val visibility: String)

    /**
     * @property isVisible показывать ли строку
     */
    data class CityModel(val isVisible: Boolean, val city: String, val country: String)

    /** Создаёт блок контактов в [View] блока. */
    fun interface Factory {
        fun create(view: View): ContactsMviView
    }
}
