/*
 * Parcelable model of a mall, with a mapper from the generated type.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Торговый центр, в котором находится компания.
 */
@Parcelize
data class CompanyMallData(
    val uuid: UUID?,
    val name: String,
    val logo: Image
) : Parcelable

/**
 * The uuid stays nullable, while a missing name becomes an empty string.
 */
fun ru.evlaria.clients.common.generated.CompanyMallData.map(): CompanyMallData =
    CompanyMallData(uuid, name.orEmpty(), logo.map())
