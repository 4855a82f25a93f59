/*
 * Suspends while passing each openCompanyDetail value to OpenCompanyDetailCollector.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

suspend fun SupportChannelListDetailFragment.collectOpenCompanyDetail() {
    viewModel.openCompanyDetail.collect(
        OpenCompanyDetailCollector(this)
    )
}
