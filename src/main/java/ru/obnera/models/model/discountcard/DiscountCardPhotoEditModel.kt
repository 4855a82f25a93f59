package ru.obnera.models.model.discountcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CameraCardStage

/**
 * Замена фотографии стороны [cardSide] карты [cardId].
 */
@Parcelize
data class DiscountCardPhotoEditModel(
    val cardId: String,
    val cardSide: CameraCardStage
) : Parcelable
