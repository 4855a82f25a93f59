/*
 * Suspends while collecting openCompanyDetailsCard into OpenCompanyDetailsCardCollector.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

suspend fun SupportChannelListDetailFragment.collectOpenCompanyDetailsCard() {
    viewModel.openCompanyDetailsCard.collect(OpenCompanyDetailsCardCollector(this))
}
