package ru.obnera.declaration.feature.google_review

import ru.gardetra.sbis.review.decl.ReviewEvent

/**
 * События приложения, по которым предлагается оставить отзыв в магазине приложений.
 */
enum class SabyClientsGoogleReviewTrigger : ReviewEvent {
    /** Оценка заказа с хорошим рейтингом. */
    GOOD_RATING_ORDER_REVIEW
}
