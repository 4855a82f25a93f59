package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView

/**
 * Состояние местоположения пользователя.
 *
 * @property isAvailable доступно ли местоположение по конфигурации
 * @property city город
 * @property country страна
 */
@Parcelize
data class CityState(
    val isAvailable: Boolean = false,
    val city: String? = null,
    val country: String? = null
) : Parcelable {

    /** Модель строки местоположения; без страны показывается страна по умолчанию. */
    fun toCityStateModel(context: Context): ContactsMviView.CityModel =
        ContactsMviView.CityModel(
            isVisible = isAvailable,
            city = city.orEmpty(),
            country = country?.takeIf { it.isNotBlank() } ?: context.getString(R.string.my_profile_default_country)
        )
}
