package ru.gardetra.sbis.showcase.review_creator.publish_chooser

/**
 * Class with data for [PublishChooserDialogController].
 * [isGoodRating] - flag indicating whether review is good or bad
 * [onWithPublishClick] - click handler for "with-publish" button
 * [onWithoutPublishClick] - click handler for "without-publish" button
 *
 * @property isGoodRating Флаг положительной оценки.
 * @property onWithPublishClick Обработчик нажатия на кнопку с публикацией.
 * @property onWithoutPublishClick Обработчик нажатия на кнопку без публикации.
 */
data class PublishChooserData(
    val isGoodRating: Boolean,
    val onWithPublishClick: () -> Unit,
    val onWithoutPublishClick: () -> Unit,
)
