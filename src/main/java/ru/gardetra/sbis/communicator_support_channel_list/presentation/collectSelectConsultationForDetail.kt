/*
 * Suspends while passing each selectConsultationForDetail id to
 * SelectConsultationForDetailCollector.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

suspend fun SupportChannelListDetailFragment.collectSelectConsultationForDetail() {
    viewModel.selectConsultationForDetail.collect(
        SelectConsultationForDetailCollector(this)
    )
}
