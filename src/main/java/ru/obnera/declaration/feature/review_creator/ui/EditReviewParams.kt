/*
 * Parcelable parameters for editing an existing review, identified by its UUID and cloud object
 * id.
 */
package ru.obnera.declaration.feature.review_creator.ui

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class EditReviewParams(
    val reviewUuid: UUID,
    val cloudObjectId: String,
) : AddReviewParams(null) {

    /**
     * This value is left out of the parcel and rebuilt on construction. An edit screen therefore
     * shows only the REVIEW block, with no initial rating.
     */
    @IgnoredOnParcel
    override val screenConfiguration: ScreenConfiguration = ScreenConfiguration(
        blocks = hashSetOf(ScreenBlockType.REVIEW),
        selectedBlockData = ReviewSelectedBlockData(
            NOT_INITIAL_RATING
        )
    )
}
