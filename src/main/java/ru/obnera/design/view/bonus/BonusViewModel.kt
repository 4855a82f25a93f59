package ru.obnera.design.view.bonus

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Данные вью бонуса: вид [type], текст в круге [innerText], подпись [title], прогресс [progress] в процентах,
 * размер круга [progressBarSize], размер текста [innerTextSize] и тень [withShadow].
 */
data class BonusViewModel(
    val type: BonusType,
    val innerText: String,
    val title: String = "",
    val progress: Int = 0,
    val progressBarSize: Int = 56.dp,
    val innerTextSize: Float = 14F.dp,
    val withShadow: Boolean = false,
) {

    /** Прогресс в пределах 0..100; у полученного подарка - полный. */
    val correctProgressValue: Int
        get() = if (type == BonusType.GIFT_COMPLETED) MAX_PROGRESS else progress.coerceIn(0, MAX_PROGRESS)

    /** Подложка бонуса: круг или, если текст не вмещается, прямоугольник; полученный подарок - акцентным цветом. */
    @DrawableRes
    fun getBackgroundRes(isRectangle: Boolean): Int = when {
        type == BonusType.GIFT_COMPLETED && isRectangle -> R.drawable.obnera_design_rect_bonus_accent
        type == BonusType.GIFT_COMPLETED -> R.drawable.obnera_design_circle_bonus_accent
        isRectangle -> R.drawable.obnera_design_bonus_rect_shape_white
        else -> R.drawable.obnera_design_bonus_circle_shape_white
    }

    /** Шкала прогресса под подложкой той же формы. */
    @DrawableRes
    fun getProgressBarDrawableRes(isRectangle: Boolean): Int =
        if (isRectangle) R.drawable.obnera_design_bonus_progress_rect else R.drawable.obnera_design_bonus_progress_circle

    /** Шрифт текста в круге: у полученного подарка - жирный. */
    fun getInnerTextFont(context: Context): Typeface =
        if (type == BonusType.GIFT_COMPLETED) {
            TypefaceManager.getRobotoBoldFont(context)
        } else {
            TypefaceManager.getRobotoRegularFont(context)
        }

    /** Цвет текста в круге: на акцентной подложке полученного подарка - белый. */
    @ColorInt
    fun getInnerTextColor(context: Context): Int =
        if (type == BonusType.GIFT_COMPLETED) {
            Color.WHITE
        } else {
            context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.bonusTextColor)
        }

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
