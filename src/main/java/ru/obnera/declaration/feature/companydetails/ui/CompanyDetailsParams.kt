/*
 * Pairs a company-details target with an accordion flag as one parcelable value.
 */
package ru.obnera.declaration.feature.companydetails.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyDetailsParams(
    val companyDetailsParamBy: CompanyDetailsParamBy,
    val hasAccordion: Boolean,
) : Parcelable
