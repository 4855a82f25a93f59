package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.view.util.NavViewItemBackgroundDrawable
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.R as RDesign

/**
 * Общие параметры стиля навигационного меню, его хедера и футера.
 */
internal class NavViewSharedStyle(private val context: Context) {

    /** Цвет фона меню. */
    val defaultBackgroundColor: Int =
        context.getColorFromAttr(RDesign.attr.horizontalItemColorNavigationPanelsAccordion)

    /** Высота разделителя над футером. */
    val separatorHeight: Int =
        context.resources.getDimensionPixelSize(R.dimen.navigation_menu_divider_height)

    /** Кисть разделителя. */
    val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorFromAttr(RDesign.attr.horizontalSidebarBorderColorNavigationPanelsSidebar)
    }

    /** Вертикальный отступ футера. */
    val footerVerticalMargin: Int = Offset.S.getDimenPx(context)

    /** Ширина маркера выбранного пункта. */
    val selectionWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.navigation_menu_selection_border_width)

    /** Маркер выбранного пункта: новый на каждую вью. */
    val markerDrawable: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.navigation_marker)

    /** Размер иконки. */
    val iconTextSize: Float = IconSize.X2L.getDimen(context)

    /** Цвета иконки. */
    val iconColors: ColorStateList = ContextCompat.getColorStateList(context, R.color.navigation_item_text_color)!!

    /** Цвета текста пункта. */
    val textColors: ColorStateList = iconColors

    /** Размер текста пункта. */
    val itemTextSize: Float = FontSize.M.getScaleOffDimen(context)

    /** Отступ текста от иконки. */
    val iconMarginEnd: Int =
        context.resources.getDimensionPixelSize(R.dimen.navigation_menu_start_icon_margin)

    /** Отступ счётчика от текста. */
    val counterMarginStart: Int = Offset.S.getDimenPx(context)

    /** Отступ счётчика от края. */
    val counterMarginEnd: Int =
        context.resources.getDimensionPixelSize(R.dimen.navigation_menu_counter_margin_end)

    /** Отступы фона выделения от краёв пункта. */
    val backgroundMargins: Int = Offset.X2S.getDimenPx(context)

    /** Параметры футера. */
    val footerStyleHolder = FooterStyleHolder(context)

    /** Новый фон выделения пункта. */
    fun createBackground() = NavViewItemBackgroundDrawable(
        ContextCompat.getColor(context, R.color.navigation_item_selected_background),
        backgroundMargins
    )

    /** Параметры футера. */
    internal class FooterStyleHolder(context: Context) {
        /** Высота маркера. */
        val footerMarkerHeight: Int =
            context.resources.getDimensionPixelSize(R.dimen.tab_navigation_footer_marker_height)

        /** Отступ иконки от начала. */
        val footerIconMarginStart: Int = Offset.M.getDimenPx(context)
    }
}
