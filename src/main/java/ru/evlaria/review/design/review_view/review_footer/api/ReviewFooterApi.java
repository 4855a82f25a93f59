/*
 * Contract for reading and replacing a review footer's model; the getter may return null and the
 * setter accepts null.
 */
package ru.evlaria.review.design.review_view.review_footer.api;

import androidx.annotation.Nullable;

import ru.evlaria.review.design.review_view.models.ReviewFooterModel;

/**
 * API подвала отзыва.
 */
public interface ReviewFooterApi {

    @Nullable
    ReviewFooterModel getData();

    void setData(@Nullable ReviewFooterModel value);
}
