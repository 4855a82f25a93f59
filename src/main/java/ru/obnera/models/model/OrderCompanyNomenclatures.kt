package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder pairing a company name with a list of nomenclature ids.
 */
@Parcelize
data class OrderCompanyNomenclatures(
    val companyName: String,
    val nomenclatureIds: ArrayList<Long>
) : Parcelable
