package ru.gardetra.sbis.news.util

import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

/**
 * Сессия экрана новостей: её идентификатор передаётся контроллеру ленты при чтении новостей,
 * чтобы он относил чтения к одному экрану. У каждого экземпляра свой идентификатор.
 */
class NewsSessionHelper @Inject constructor() {

    /** Идентификатор сессии экрана. */
    val sessionId: Long = lastSessionId.incrementAndGet()

    private companion object {
        private val lastSessionId = AtomicLong()
    }
}
