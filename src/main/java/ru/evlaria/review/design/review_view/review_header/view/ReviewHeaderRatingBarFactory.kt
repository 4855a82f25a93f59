/*
 * Builds rating views for the review header: each invoke call returns a new SbisRatingView
 * configured as a read-only five-star display with bordered empty stars and static colors.
 */
package ru.evlaria.review.design.review_view.review_header.view

import android.content.Context

import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Фабрика для создания [SbisRatingView].
 *
 * @property context контекст.
 */
internal class ReviewHeaderRatingBarFactory(private val context: Context) : () -> SbisRatingView {

    /**
     * Создание view с заданными настройками.
     */
    override fun invoke(): SbisRatingView = SbisRatingView(context).apply {
        emptyIconFilledMode = SbisRatingFilledMode.BORDERED
        colorsMode = SbisRatingColorsMode.STATIC
        precision = SbisRatingPrecision.HALF
        maxValue = 5
        iconType = SbisRatingIconType.STARS
        iconSize = IconSize.X2L
        // With reset disabled and read-only set, the view only shows the given rating and is not
        // meant to take user input.
        isAllowUserToResetRating = false
        isReadOnly = true
    }
}
