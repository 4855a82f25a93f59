/*
 * Holds the ids of a queue, profile, client, sale point and company. Its defaults (VIEW stage,
 * ordering off, empty metrics text) let callers pass only those ids.
 */
package ru.obnera.declaration.feature.beautymasterdetails.ui

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.ReservationStage

@Parcelize
data class QueueDetailsParams(
    val queueId: Int,
    val profileUuid: UUID,
    val clientId: Int,
    val salePointId: Int,
    val companyUuid: UUID,
    val reservationStage: ReservationStage = ReservationStage.VIEW,
    val isOrderAvailable: Boolean = false,
    val companyMetricsText: String = ""
) : Parcelable, Serializable
