package ru.obnera.models.model.discountcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Изображения лицевой и оборотной стороны подложки скидочной карты.
 *
 * @property frontImage ссылка на лицевую сторону.
 * @property backImage ссылка на оборотную сторону.
 */
@Parcelize
data class DiscountCardImages(
    val frontImage: String = "",
    val backImage: String = ""
) : Parcelable
