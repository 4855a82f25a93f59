/*
 * Converts queue-list detail params into the beauty master details params that showQueueDetails
 * opens.
 */
@file:JvmName("QueueListHostFragmentKt")

package ru.obnera.company_details_host.presentation.view.queue_host

import ru.obnera.models.model.getStage
import ru.gardetra.sbis.queue_list_decl.QueueDetailsParams
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams as BeautyQueueDetailsParams

/**
 * Fields are passed positionally; only isReservationStage is transformed, through getStage.
 */
internal fun QueueDetailsParams.map(): BeautyQueueDetailsParams = BeautyQueueDetailsParams(
    queueId,
    profileUuid,
    clientId,
    salePointId,
    companyUuid,
    getStage(isReservationStage),
    isOrderAvailable,
    companyMetricsText
)
