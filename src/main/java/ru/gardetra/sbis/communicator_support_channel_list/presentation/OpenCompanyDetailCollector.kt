/*
 * Passes each company UUID from the view-model flow to the host's router, which opens the company
 * card in the detail pane if one exists.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор открытия карточки заведения из списка чатов.
 */
internal class OpenCompanyDetailCollector(
    private val fragment: SupportChannelListDetailFragment
) : FlowCollector<UUID> {

    /**
     * Runs on the collecting coroutine and hands each UUID straight to the router.
     */
    override suspend fun emit(value: UUID) {
        fragment.router.openCompanyDetail(value)
    }
}
