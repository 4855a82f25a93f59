package ru.gardetra.brands.company_chain_chooser.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сохраняемое состояние панели выбора заведения сети.
 *
 * @property cityId выбранный город
 * @property cityName название выбранного города
 * @property searchQuery строка поиска
 */
@Parcelize
data class CompanyChainChooserSavedInstateStateParams(
    val cityId: String,
    val cityName: String,
    val searchQuery: String
) : Parcelable
