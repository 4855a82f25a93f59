package ru.gardetra.sbis.common.rx.consumer

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Обработчик ошибок по умолчанию: пишет ошибку в журнал.
 */
class FallbackErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
    }

    companion object {
        /** @SelfDocumented */
        @JvmField
        val DEFAULT = FallbackErrorConsumer()
    }
}
