package ru.gardetra.showcase.certificate_order.presentation.view.background_chooser

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Фон сертификата в панели выбора фона.
 *
 * @property isSelected фон выбран сейчас.
 * @property isPurchase сертификат покупается (а не заказывается в подарок).
 */
sealed class Background : Parcelable {
    abstract val isSelected: Boolean
    abstract val isPurchase: Boolean
}

/** Фон-изображение [image]. */
@Parcelize
data class ImageBackground(
    val image: String,
    override val isSelected: Boolean,
    override val isPurchase: Boolean
) : Background()

/** Фон цветом [color]. */
@Parcelize
data class ColorBackground(
    @ColorInt val color: Int,
    override val isSelected: Boolean,
    override val isPurchase: Boolean
) : Background()
