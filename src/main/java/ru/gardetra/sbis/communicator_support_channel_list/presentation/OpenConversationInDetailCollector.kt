/*
 * Turns each OpenConversationAction for the detail pane into navigation. It derives flags from the
 * source type, tablet mode and the fragment's brand and Sabyget flags, prefetches the conversation
 * if needed, opens it through the fragment's router, then sends a fake downward scroll.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.ConversationSourceType
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.OpenConversationAction

/**
 * Коллектор для выполнения [OpenConversationAction] в detail части.
 */
internal class OpenConversationInDetailCollector(
    private val fragment: SupportChannelListDetailFragment
) : FlowCollector<OpenConversationAction> {

    override suspend fun emit(value: OpenConversationAction) {
        val isConsultation = value.conversationSourceType == ConversationSourceType.Consultation
        // && binds tighter than ||, so on a tablet this is compact only for consultations, and on
        // a phone only when no back button is wanted.
        val needCompact = isConsultation && fragment.isTablet || !fragment.isTablet && !value.needBackButton
        val fromStart = value.conversationSourceType == ConversationSourceType.Start ||
                value.conversationSourceType == ConversationSourceType.Channel
        // A Channel source already makes fromStart true, so this holds only for Channel sources
        // when the fragment is neither brand nor Sabyget.
        val fromChanel = (!fromStart || !fragment.isBrand && !fragment.isSabyget) &&
                value.conversationSourceType == ConversationSourceType.Channel
        val crmConsultation = fragment.prepareConsultationCase(value.id, fragment.isSabyget, fragment.isBrand, fromStart)

        // The prefetch starts before the router call, and only when the manager has no ready data
        // for this id.
        if (!fragment.prefetchManager.isReady(value.id)) {
            fragment.prefetchManager
                .prefetch(value.id, crmConsultation)
                .subscribe()
                .storeIn(fragment.serialDisposable)
        }
        fragment.router.openConversation(
            consultationCase = crmConsultation,
            overrideBackButtonAsCollapse = needCompact,
            returnToChannels = fromChanel,
            protocolRevision = fragment.isBrand && needCompact,
            openBottomSheetAnimate = fragment.hasAccordion() && !isConsultation,
            shouldBottomSheetFloating = true,
            fromChannelOrStart = fromStart
        )
        fragment.scrollHelper.sendFakeScrollEvent(event = ScrollEvent.SCROLL_DOWN_FAKE)
    }
}
