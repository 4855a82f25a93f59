/*
 * Reads the top navigation bar's sizes, font sizes, colors, typefaces and divider paint from the
 * theme's global variables and this module's dimension resources, and stores them as plain values
 * when the holder is built. The constructor is private, so holders are made only through the
 * companion's createStyleHolder, which passes the context on. All values are vals, so a holder
 * never sees a later theme or configuration change; a new holder must be built to pick one up. The
 * button-row geometry is kept private and read through getters, some of which combine several
 * values.
 */
package ru.gardetra.sbis.design.topNavigation.util

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.R

/**
 * Размеры, цвета и шрифты шапки, прочитанные из темы один раз при её создании.
 */
class SbisTopNavigationStyleHolder private constructor(context: Context) {

    /**
     * Cached once and used by every resource-based dimension below.
     */
    private val resources = context.resources

    /** Высота шапки. */
    val viewHeight: Int = InlineHeight.X2L.getDimenPx(context)

    /** Высота шапки в дизайне старого тулбара. */
    val oldToolbarHeight: Int = InlineHeight.XL.getDimenPx(context)

    /**
     * rightPadding, searchInputHorizontalPadding and leftContentMinWidth all resolve Offset.M, so
     * they are equal in every theme; changing one of them alone needs a different token.
     */
    val rightPadding: Int = Offset.M.getDimenPx(context)
    val searchInputHorizontalPadding: Int = Offset.M.getDimenPx(context)
    val leftContentMinWidth: Int = Offset.M.getDimenPx(context)
    val leftContentWithSearchMinWidth: Int = Offset.S.getDimenPx(context)
    val centerOffsetTopPadding: Int = resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_center_offset_top_padding)
    val flatIndicatorEndMargin: Int = resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_flat_indicator_end_margin)

    /**
     * Expanded and collapsed variants differ by font step: the large title and expanded tabs use
     * X3L, while the collapsed title, collapsed tabs and small title use L. The old-toolbar large
     * title uses XL instead.
     */
    val largeTitleFontSize: Float = FontSize.X3L.getScaleOffDimen(context)
    val oldToolbarlargeTitleFontSize: Float = FontSize.XL.getScaleOffDimen(context)
    val smallTitleFontSize: Float = FontSize.L.getScaleOffDimen(context)
    val collapsedTitleFontSize: Float = FontSize.L.getScaleOffDimen(context)
    val expandedTopNavTabsTextSize: Float = FontSize.X3L.getScaleOffDimen(context)
    val collapsedTopNavTabsTextSize: Float = FontSize.L.getScaleOffDimen(context)
    val largeCounterSize: Float = FontSize.L.getScaleOffDimen(context)
    val smallCounterSize: Float = FontSize.S.getScaleOffDimen(context)

    /**
     * The large title's top padding comes from a module dimension, while the subtitle paddings
     * around it come from Offset tokens.
     */
    val largeTitleTopPadding: Int = resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_large_title_top_padding)
    val largeSubtitleTopPadding: Int = Offset.X2S.getDimenPx(context)
    val largeSubtitleBottomPadding: Int = Offset.S.getDimenPx(context)
    val largeTitleFilterIconStartPadding: Int = Offset.S.getDimenPx(context)
    /**
     * There are two top paddings for the small title, one for a title with a subtitle line and one
     * for a title without.
     */
    val smallTitleTopPaddingWithSubtitle: Int =
        resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_small_title_top_padding_with_subtitle)
    val smallTitleTopPaddingNoSubtitle: Int =
        resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_small_title_top_padding_no_subtitle)
    val smalltitle2LinePadding: Int = resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_small_title_2_line_padding)
    val smallTitleImageRightPadding: Int = Offset.S.getDimenPx(context)
    val leftImageSize: Int = IconSize.X3L.getDimenPx(context)

    val footerTitlePadding: Int = Offset.M.getDimenPx(context)
    val footerTitleHeight: Int = InlineHeight.L.getDimenPx(context)
    val footerTitleImageSize: Int = IconSize.X2L.getDimenPx(context)
    @ColorInt
    val footerTitleImageIconColor: Int = IconColor.DEFAULT.getValue(context)
    val footerSearchInputHeight: Int = InlineHeight.L.getDimenPx(context)

    /** Число строк заголовка: наименьшее и наибольшее в портретной и альбомной ориентации. */
    val titleMinMaxLines: Int = 1
    /**
     * A title may grow to five lines in portrait but only two in landscape; when collapsing it is
     * limited to one.
     */
    val titleMaxMaxLinesPortrait: Int = 5
    val titleMaxMaxLinesLandscape: Int = 2
    val collapsingTitleMaxLines: Int = 1

    val robotoRegular: Typeface = TypefaceManager.getRobotoRegularFont(context)
    val robotoBold: Typeface = TypefaceManager.getRobotoBoldFont(context)
    /**
     * This is the same Typeface instance as robotoBold, not a separate load.
     */
    val collapsedTitleTypeface: Typeface = robotoBold

    /**
     * The width is captured once, so after a rotation this holder still reports the width from
     * when it was built.
     */
    val screenWidth: Int = resources.displayMetrics.widthPixels

    @ColorInt
    val defaultBackgroundColor: Int = BackgroundColor.DEFAULT.getValue(context)
    /**
     * In the old toolbar design the background is HEADER_STACK and the back button uses CONTRAST
     * text color, instead of the two DEFAULT values.
     */
    @ColorInt
    val oldToolbarDesignBackgroundColor: Int = BackgroundColor.HEADER_STACK.getValue(context)
    @ColorInt
    val defaultBackBtnColor: Int = TextColor.DEFAULT.getValue(context)
    @ColorInt
    val oldToolbarBackBtnColor: Int = TextColor.CONTRAST.getValue(context)

    val dividerHeight: Int = resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_divider_height)
    /**
     * A single Paint shared by everyone who uses this holder, so changing it in one place changes
     * every divider drawn with it. FILL style makes a drawn rect of dividerHeight fully colored.
     */
    val dividerPaint: Paint = Paint().apply {
        color = SeparatorColor.DEFAULT.getValue(context)
        style = Paint.Style.FILL
    }

    /**
     * The button-row geometry stays private and is read through the getters below.
     */
    private val btnContainerMinWidth = resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_button_min_width)
    private val btnContainerMinHeight = resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_button_min_height)
    private val rightButtonContainerTopOffset =
        resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_right_button_container_top_offset)
    private val rightNoWifiIconSize = IconSize.S.getDimenPx(context)
    @ColorInt
    private val rightNoWifiIconColor = IconColor.DANGER.getValue(context)

    fun getBtnContainerMinWidth(): Int = btnContainerMinWidth

    fun getBtnContainerMinHeight(): Int = btnContainerMinHeight

    /**
     * getRightBackButtonTopOffset returns this same value. getNoNetworkIconTopOffset centers the
     * icon in the button row. For example, an offset of 8, a minimum height of 44 and an icon of
     * 16 give 8 + (44 − 16) / 2 = 22. When the difference is odd, integer division drops the half
     * pixel.
     */
    fun getRightButtonContainerTopOffset(): Int = rightButtonContainerTopOffset

    /** Кнопка назад справа стоит на той же высоте, что и кнопки справа. */
    fun getRightBackButtonTopOffset(): Int = rightButtonContainerTopOffset

    /** Иконка отсутствия сети выравнивается по центру строки кнопок. */
    fun getNoNetworkIconTopOffset(): Int =
        rightButtonContainerTopOffset + (btnContainerMinHeight - rightNoWifiIconSize) / 2

    /**
     * Reuses rightPadding, so the icon gets the same Offset.M end padding.
     */
    fun getRightNoNetworkIconPadding(): Int = rightPadding

    fun getRightNoWifiIconSize(): Int = rightNoWifiIconSize

    @ColorInt
    fun getRightNoWifiIconColor(): Int = rightNoWifiIconColor

    /**
     * Each createStyleHolder call builds a fresh holder from the context alone, with its own Paint
     * and values; nothing is cached between calls.
     */
    companion object {

        /** Выравнивание заголовка по умолчанию. */
        val DEFAULT_TITLE_ALIGNMENT: HorizontalAlignment = HorizontalAlignment.LEFT

        /** Размер иконки слева от заголовка по умолчанию. */
        val LEFT_ICON_SIZE: SbisDimen = SbisDimen.Dp(24)

        /** Стиль шапки из темы [context] с атрибутами разметки [attrs]. */
        fun createStyleHolder(
            context: Context,
            attrs: AttributeSet?,
            @AttrRes defStyleAttr: Int,
            @StyleRes defStyleRes: Int
        ): SbisTopNavigationStyleHolder = SbisTopNavigationStyleHolder(context)
    }
}
