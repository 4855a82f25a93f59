package ru.obnera.declaration.feature.review_creator.ui

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана написания отзыва и чаевых: содержимое панели для параметров [AddReviewParams].
 */
interface AddReviewContentCreatorProvider : Feature {

    /** Содержимое панели отзыва по [params]. */
    fun getAddReviewContentCreator(params: AddReviewParams): ContentCreatorParcelable
}
