package ru.gardetra.sbis.design.navigation.view.view.tabmenu

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.R as RDesign

/**
 * Класс для хранения объектов для отрисовки [TabNavigationView].
 *
 * @property context контекст приложении
 */
internal class TabNavViewStyleHolder(private val context: Context) {
    /** Отступы и параметры пункта меню */
    val menuBtn by nonSyncLazy { MenuBtnStyleHolder(context) }

    /** Кисть для рисования разделителя меню */
    val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The color is read once, when the holder is constructed, from the theme attribute of the
        // given context, and the paint keeps it from then on. A holder built with a context of
        // another theme gets that theme's border color, and a later theme change needs a new
        // holder to show. Unlike menuBtn, which is created lazily, this paint is created eagerly.
        color = context.getColorFromAttr(RDesign.attr.horizontalSidebarBorderColorNavigationPanelsSidebar)
    }

    /** Шрифт иконок */
    val iconsTypeface: Typeface? = TypefaceManager.getNavigationIconTypeface(context)

    /** Высота горизонтального пункта меню */
    val horizontalItemHeight = InlineHeight.XL.getDimenPx(context)

    /** Ширина горизонтального пункта меню */
    val horizontalItemWidth =
        context.resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_item_content_width)

    /** Ширина тени над вью */
    val shadowWidth =
        context.resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_shadow_width)

    /** Цвета тени над вью */
    val shadowColors = intArrayOf(
        ContextCompat.getColor(context, RDesign.color.palette_alpha_color_black2),
        Color.TRANSPARENT
    )

    /** Подъём горизонтального меню */
    val elevation =
        context.resources.getDimension(R.dimen.tab_navigation_menu_horizontal_elevation)

    /** Высота вертикального пункта меню */
    val verticalItemHeight =
        context.resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_item_height)

    /** Ширина вертикального пункта меню */
    val verticalItemWidth =
        context.resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_vertical_width)

    /** Является ли устройство планшетом */
    val isTablet = context.resources.getBoolean(RDesign.bool.is_tablet)

    /**
     * Отступы и параметры текста и иконки пункта меню.
     */
    internal class MenuBtnStyleHolder(context: Context) {
        /** Отступ иконки относительно вью. */
        val horizontalItemIconTopMargin = Offset.S.getDimenPx(context)

        /** Отступ текста относительно вью слева и справа. */
        val horizontalItemTextHorizontalMargins = Offset.X2S.getDimenPx(context)

        /** Отступ текста относительно вью снизу. */
        val horizontalItemTextBottomMargin = Offset.XS.getDimenPx(context)

        /** Высота пункта горизонтального меню */
        val horizontalMenuHeight = InlineHeight.XL.getDimenPx(context)

        /** Размер шрифта иконки */
        val iconTextSize = IconSize.X3L.getDimen(context)

        /** Размер шрифта текста */
        val textSize = FontSize.X3S.getScaleOffDimen(context)

        /** Цвет текста для горизонтального таб бара */
        val itemTextColor =
            context.getColorFromAttr(RDesign.attr.horizontalItemColorNavigationPanelsAccordion)

    }
}
