package ru.gardetra.sbis.design.info_box.models

import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.info_box.utils.InfoBoxStyleHolder
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Стиль для рамки информационного блока.
 */
sealed interface SbisInfoBoxStyle : Parcelable {
    /**
     * Получить цвет границы информационного блока.
     *
     * @param context контекст, где будет использоваться цвет
     *
     * @return цвет границы
     */
    @ColorInt
    fun getBorderColor(context: Context): Int

    /**
     * Получить цвет фона информационного блока.
     *
     * @param context конетекст, где будет использоваться цвет
     *
     * @return цвет фона
     */
    @ColorInt
    fun getBackgroundColor(context: Context): Int

    /**
     * Стиль для информационного сообщения.
     */
    @Parcelize
    data object Info : SbisInfoBoxStyle {
        /**
         * Only the background is tinted; the border takes the style's border color at its own
         * opacity.
         */
        override fun getBorderColor(context: Context): Int =
            StyleColor.INFO.getBorderColor(context)

        /**
         * The theme alpha replaces the base color's own alpha rather than multiplying it, so the
         * base color's alpha is ignored. For example, base 0xFF3366CC with alpha 0x33 gives
         * 0x333366CC. ColorUtils requires the alpha to be in 0..255.
         */
        override fun getBackgroundColor(context: Context): Int =
            ColorUtils.setAlphaComponent(
                StyleColor.INFO.getColor(context),
                InfoBoxStyleHolder.getAlphaByTheme(context),
            )
    }

    /**
     * Стиль для сообщения в случае отказа.
     */
    @Parcelize
    data object Danger : SbisInfoBoxStyle {
        override fun getBorderColor(context: Context): Int =
            StyleColor.DANGER.getBorderColor(context)

        /**
         * Same alpha rule as Info: the DANGER color's own alpha is replaced by the theme alpha.
         */
        override fun getBackgroundColor(context: Context): Int =
            ColorUtils.setAlphaComponent(
                StyleColor.DANGER.getColor(context),
                InfoBoxStyleHolder.getAlphaByTheme(context),
            )
    }

    /**
     * Стиль для сообщения об успешном действии.
     */
    @Parcelize
    data object Success : SbisInfoBoxStyle {
        override fun getBorderColor(context: Context): Int =
            StyleColor.SUCCESS.getBorderColor(context)

        override fun getBackgroundColor(context: Context): Int =
            ColorUtils.setAlphaComponent(
                StyleColor.SUCCESS.getColor(context),
                InfoBoxStyleHolder.getAlphaByTheme(context),
            )
    }

    /**
     * Стиль знаечения для сообщения с предупреждением.
     */
    @Parcelize
    data object Warning : SbisInfoBoxStyle {
        override fun getBorderColor(context: Context): Int =
            StyleColor.WARNING.getBorderColor(context)

        override fun getBackgroundColor(context: Context): Int =
            ColorUtils.setAlphaComponent(
                StyleColor.WARNING.getColor(context),
                InfoBoxStyleHolder.getAlphaByTheme(context),
            )
    }

    /**
     * Второстепенный стиль для информационного сообщения.
     */
    @Parcelize
    data object Secondary : SbisInfoBoxStyle {
        override fun getBorderColor(context: Context): Int =
            StyleColor.SECONDARY.getBorderColor(context)

        /**
         * The background tints the brand color while the border follows the SECONDARY style, so
         * the two may differ in hue.
         */
        override fun getBackgroundColor(context: Context): Int =
            ColorUtils.setAlphaComponent(
                OtherColor.BRAND.getValue(context),
                InfoBoxStyleHolder.getAlphaByTheme(context),
            )
    }

    /**
     * Пользовательский стиль сообщений.
     *
     * @param borderColor цвет границы
     * @param backgroundColor цвет фона
     */
    @Parcelize
    data class Custom(
        val borderColor: SbisColor,
        val backgroundColor: SbisColor,
    ) : SbisInfoBoxStyle {
        /**
         * Custom colors are returned as resolved, with no theme alpha applied, so any transparency
         * must come from the given SbisColor itself.
         */
        override fun getBackgroundColor(context: Context): Int =
            backgroundColor.getColor(context)

        override fun getBorderColor(context: Context): Int =
            borderColor.getColor(context)
    }
}
