package ru.obnera.design.view.tips_review

/**
 * Сотрудник на кнопке чаевых и отзыва: фото [imageUrl] и имя [name].
 */
data class WorkerData(
    val imageUrl: String,
    val name: String
)
