package ru.evlaria.review.domain

import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.review.domain.command.ReviewListFilter
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд отзывов.
 */
interface ReviewCommandProvider : BaseCommandWrapperProvider<ReviewCommandWrapper> {

    /** Новый фильтр списка отзывов. */
    val filter: ReviewListFilter

    /** Счётчик непрочитанных отзывов. */
    val reviewCounterProvider: CounterProvider<Int>
}
