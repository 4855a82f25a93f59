package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Город в списке выбора.
 *
 * @property subtitle подпись под названием, null - без подписи.
 * @property companiesQuantity число компаний в городе.
 */
@Parcelize
data class CityChooserModel(
    val id: String = "",
    val title: String = "",
    val subtitle: String? = null,
    val companiesQuantity: Int = 0
) : Parcelable
