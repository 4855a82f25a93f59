package ru.evlaria.review.domain.command

import io.reactivex.Observable
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Счётчик непрочитанных отзывов.
 */
internal class ReviewCounterProvider(
    private val wrapper: ReviewCommandWrapper
) : CounterProvider<Int> {

    /** Текущее значение при подписке и новое после каждого обновления счётчиков. */
    val counter: Observable<Int>
        get() = wrapper.setReviewCallback()
            .map { wrapper.reviewUnreadCount() }
            .startWith(wrapper.reviewUnreadCount())
}
