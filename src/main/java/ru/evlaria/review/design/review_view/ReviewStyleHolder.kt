package ru.evlaria.review.design.review_view

import android.content.Context

/**
 * Основа тем компонентов отзыва: тема строится по контексту, из которого читает атрибуты.
 */
open class ReviewStyleHolder(context: Context)
