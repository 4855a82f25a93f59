/*
 * Requests a consultation from the view model for sourceId, paired with isBrand.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import java.util.UUID

suspend fun SupportChannelListDetailFragment.createConsultation(sourceId: UUID) {
    viewModel.createConsultation(sourceId to isBrand)
}
