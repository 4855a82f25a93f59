/*
 * Two background styles for chips, each working out its colors from a Context. Accented fills only
 * the selected state with its mode's color and has no border, so its border color and thickness
 * are 0. Unaccented hands its selected background, its border and its enabled icon and text colors
 * to its SbisChipsUnaccentedStyle. Both build ColorStateLists over the shared TEXT_COLOR_STATES,
 * with colors given in the same order as those states. The two disabled states always use fixed
 * theme colors, while customColor, when given, replaces both enabled colors.
 */
package ru.gardetra.sbis.design.chips.models

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Стили задней подложки для чипсов представлений.
 */
sealed class SbisChipsBackgroundStyle {

    /**
     * Задняя подложка заливается цветом.
     *
     * @property mode - стиль подложки.
     */
    data class Accented(internal val mode: SbisChipsStyle) : SbisChipsBackgroundStyle() {

        /**
         * The unselected fill comes from the theme and is the same whatever the mode; only the
         * selected fill depends on mode.
         */
        override fun getBackgroundColor(context: Context): Int = BackgroundColor.DEFAULT.getValue(context)

        override fun getBackgroundColorSelected(context: Context): Int = mode.getBackgroundColor(context)

        /**
         * Returns 0, meaning no border, so Accented chips show selection only through fill and
         * colors.
         */
        override fun getBorderColorSelected(context: Context): Int = 0

        override fun getBorderThicknessSelected(context: Context): Int = 0

        /**
         * The four colors line up with TEXT_COLOR_STATES by index: disabled selected, disabled,
         * selected, then any other state. A non-null customColor gives both enabled states the
         * same color, so the icon color no longer differs between selected and unselected chips.
         */
        override fun getIconColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList =
            ColorStateList(
                TEXT_COLOR_STATES,
                intArrayOf(
                    IconColor.ITEM_SELECTED.getValue(context),
                    IconColor.READ_ONLY.getValue(context),
                    customColor ?: IconColor.ITEM_SELECTED.getValue(context),
                    customColor ?: IconColor.LABEL.getValue(context)
                )
            )

        /**
         * Same layout as the icon list, with TextColor.DEFAULT as the fallback for an enabled,
         * unselected title.
         */
        override fun getTitleColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList =
            ColorStateList(
                TEXT_COLOR_STATES,
                intArrayOf(
                    TextColor.ITEM_SELECTED.getValue(context),
                    TextColor.READ_ONLY.getValue(context),
                    customColor ?: TextColor.ITEM_SELECTED.getValue(context),
                    customColor ?: TextColor.DEFAULT.getValue(context)
                )
            )
    }

    /**
     * Задняя подложка не контрастная относительно фона.
     *
     * @param mode - стиль подложки.
     */
    data class Unaccented(internal val mode: SbisChipsUnaccentedStyle) : SbisChipsBackgroundStyle() {

        /**
         * The unselected fill is the theme's pale style color for every mode; the selected look
         * comes from mode.
         */
        override fun getBackgroundColor(context: Context): Int = StyleColor.PALE.getColor(context)

        override fun getBackgroundColorSelected(context: Context): Int = mode.getBackgroundColorSelected(context)

        override fun getBorderColorSelected(context: Context): Int = mode.getBorderColorSelected(context)

        override fun getBorderThicknessSelected(context: Context): Int = mode.getBorderThicknessSelected(context)

        /**
         * When customColor is null, the enabled icon colors come from mode rather than from fixed
         * theme values as in Accented.
         */
        override fun getIconColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList =
            ColorStateList(
                TEXT_COLOR_STATES,
                intArrayOf(
                    IconColor.ITEM_SELECTED.getValue(context),
                    IconColor.READ_ONLY.getValue(context),
                    customColor ?: mode.getSelectedIconColor(context),
                    customColor ?: mode.getIconColor(context)
                )
            )

        override fun getTitleColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList =
            ColorStateList(
                TEXT_COLOR_STATES,
                intArrayOf(
                    TextColor.ITEM_SELECTED.getValue(context),
                    TextColor.READ_ONLY.getValue(context),
                    customColor ?: mode.getSelectedTextColor(context),
                    customColor ?: mode.getTextColor(context)
                )
            )
    }

    /** Цвет фона в невыбранном состоянии. */
    @ColorInt
    internal abstract fun getBackgroundColor(context: Context): Int

    /** Цвет фона в выбранном состоянии. */
    @ColorInt
    internal abstract fun getBackgroundColorSelected(context: Context): Int

    /** Цвет обводки в выбранном состоянии, `0` если обводки нет. */
    @ColorInt
    internal abstract fun getBorderColorSelected(context: Context): Int

    /** Толщина обводки в выбранном состоянии, `0` если обводки нет. */
    @Px
    internal abstract fun getBorderThicknessSelected(context: Context): Int

    /** Цвета иконки по состояниям, [customColor] заменяет цвета активных состояний. */
    internal abstract fun getIconColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList

    /** Цвета заголовка по состояниям, [customColor] заменяет цвета активных состояний. */
    internal abstract fun getTitleColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList

    /**
     * ColorStateList picks the first spec the view's state matches, so order matters and the empty
     * spec, which matches anything, must come last. A negative attribute requires that state to be
     * absent. For example, a disabled unselected chip fails the first spec because it is not
     * selected and matches the second, while an enabled selected chip matches the third.
     */
    private companion object {
        /** Список состояний для цветов текста и иконок. */
        val TEXT_COLOR_STATES = arrayOf(
            // Отключенное выбранное значение чипсов
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_selected),
            // Отключенное невыбранное значение чипсов
            intArrayOf(-android.R.attr.state_enabled),
            // Активное выбранное значение чипсов
            intArrayOf(android.R.attr.state_selected),
            // Активное невыбранное значение чипсов
            intArrayOf()
        )
    }
}
