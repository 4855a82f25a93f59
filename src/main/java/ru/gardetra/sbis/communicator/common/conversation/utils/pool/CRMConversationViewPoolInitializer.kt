package ru.gardetra.sbis.communicator.common.conversation.utils.pool

import androidx.fragment.app.Fragment

/**
 * Подготовка пулов вью экрана CRM переписки заранее, пока открыт экран [Fragment], из которого её
 * откроют.
 */
interface CRMConversationViewPoolInitializer {

    /** Подготовить пулы на время жизни [fragment]; [onEndCallback] - когда подготовлены. */
    fun initViewPool(fragment: Fragment, onEndCallback: (() -> Unit)? = null)
}
