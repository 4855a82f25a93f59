package ru.gardetra.sbis.showcase.reviewlist.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Счётчик непрочитанных ответов на отзывы.
 */
interface ReviewUnreadCounterProvider : Feature {

    /** Поставщик счётчика непрочитанных. */
    fun getReviewUnreadCounterProvider(): CounterProvider<Int>
}
