/*
 * Opens the consultation for the emitted id, which may be null, in the detail pane. All
 * prepareConsultationCase flags are false, and the bottom sheet is neither floating nor collapsing
 * on back.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор выбора консультации в detail части
 */
internal class SelectConsultationForDetailCollector(
    val fragment: SupportChannelListDetailFragment
) : FlowCollector<UUID?> {

    override suspend fun emit(value: UUID?) {
        val consultationCase = fragment.prepareConsultationCase(value, false, false, false)

        fragment.router.openConversation(
            consultationCase = consultationCase,
            overrideBackButtonAsCollapse = false,
            shouldBottomSheetFloating = false
        )
    }

}
