package ru.obnera.declaration.feature.referral_details

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана реферальной программы компании [companyUuid] с названием [companyName].
 */
@Parcelize
data class ReferralDetailsParams(
    val companyUuid: UUID,
    val companyName: String
) : Parcelable
