/*
 * Wraps the presenter as a function value, so a review click passes its UUID and string pair
 * unchanged to onReviewItemClick.
 */
package ru.evlaria.clients.presto_table.presentation.presenter

import java.util.UUID

/**
 * Обработчик нажатия на отзыв
 */
internal class ReviewItemClickHandler(
    private val presenter: PrestoTableActionsPresenter,
) : (Pair<UUID, String>) -> Unit {

    override fun invoke(data: Pair<UUID, String>) {
        presenter.onReviewItemClick(data)
    }
}
