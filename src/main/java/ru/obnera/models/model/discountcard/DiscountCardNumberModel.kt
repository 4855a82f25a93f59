package ru.obnera.models.model.discountcard

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Модель, хранящая информацию об изображении и внешнем виде подложки скидочной карты.
 *
 * @property cardTemplateId Идентификатор подложки скидочной карты.
 * @property resizedImages Изображения уменьшенного размера.
 * @property fullImages Изображения полного размера.
 * @property cardId Идентификатор скидочной карты.
 */
@Parcelize
data class DiscountCardNumberModel(
    val cardTemplateId: Long = -1L,
    val resizedImages: DiscountCardImages = DiscountCardImages(),
    val fullImages: DiscountCardImages = DiscountCardImages(),
    val cardId: String = ""
) : Parcelable
