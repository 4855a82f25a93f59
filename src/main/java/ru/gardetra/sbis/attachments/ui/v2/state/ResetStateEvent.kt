package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.Flow

/**
 * События сброса состояния списка: заглушка скрывается, список прокручивается в начало.
 */
interface ResetStateEvent {

    val onResetStateEvent: Flow<Unit>
}
