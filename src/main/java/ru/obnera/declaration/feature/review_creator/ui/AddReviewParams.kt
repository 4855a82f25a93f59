package ru.obnera.declaration.feature.review_creator.ui

import android.os.Parcelable
import ru.evlaria.review.design.review_answer_view.CompanyReview

/**
 * Параметры экрана отзыва: новый отзыв или правка написанного.
 *
 * @param reviewParams точка продаж, о которой отзыв (у правки - нет).
 */
abstract class AddReviewParams(open val reviewParams: CompanyReview?) : Parcelable {

    /** Состав экрана. */
    abstract val screenConfiguration: ScreenConfiguration
}
