package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Состояние, которое может меняться во времени.
 * Выражено это в паблишере, на который необходимо подписаться и отписаться, когда необходимо
 * @property updater - паблишер для подписки.
 * При вызове метода [bind] - обновление состояния падает в block
 * При вызове метода [unBind] - отписка от состояния.
 * */
sealed class UpdatableAttachmentCheckState<VALUE : Any>(
    private val initValue: VALUE,
    private val updater: Flow<VALUE>
) : AttachmentCheckState {

    private var job: Job? = null

    /**
     * block gets initValue synchronously first, then each updater value on viewScope. Collection
     * also stops when viewScope is cancelled.
     */
    fun bind(viewScope: CoroutineScope, block: (VALUE) -> Unit) {
        block(initValue)
        job = updater
            .onEach { block(it) }
            .launchIn(viewScope)
    }

    /**
     * Does nothing if bind was never called.
     */
    fun unBind() {
        job?.cancel()
    }
}
