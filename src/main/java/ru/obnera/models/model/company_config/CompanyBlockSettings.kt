package ru.obnera.models.model.company_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Блок виджета компании вида [type].
 */
@Parcelize
data class CompanyBlockSettings(
    val type: CompanyWidgetSettings
) : Parcelable
