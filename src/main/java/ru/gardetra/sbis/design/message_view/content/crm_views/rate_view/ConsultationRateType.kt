package ru.gardetra.sbis.design.message_view.content.crm_views.rate_view

/**
 * Вид оценки консультации, которую просит сервисное сообщение.
 */
enum class ConsultationRateType {
    /** Оценка звёздами. */
    STARS,
    /** Оценка смайлами. */
    SMILES,
    /** Нравится / не нравится. */
    LIKE_DISLIKE
}
