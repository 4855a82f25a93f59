package ru.gardetra.brands.company_details.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сохранённое состояние карточки компании: добавлен ли уже фрагмент "О компании".
 */
@Parcelize
data class CompanyDetailsHostSavedInstateStateParams(
    val aboutFragmentAdded: Boolean
) : Parcelable
