/*
 * Suspends while passing each openConversationInDetail action to
 * OpenConversationInDetailCollector.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

suspend fun SupportChannelListDetailFragment.collectOpenConversationInDetail() {
    viewModel.openConversationInDetail.collect(
        OpenConversationInDetailCollector(this)
    )
}
