package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.content.Context
import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.view.shadow.MenuShadowStyleHolder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.R as RDesign

/** Прозрачность тени у краёв меню (треть чёрного). */
private const val SHADOW_COLOR = 0x55000000

/**
 * Размеры и цвета быстрого меню действий из темы [context].
 *
 * @param itemWidthRes ширина пункта; по умолчанию ширина пункта быстрого меню
 */
class QuickActionMenuStyleHolder(
    context: Context,
    @DimenRes itemWidthRes: Int? = null
) : MenuShadowStyleHolder {

    /** Ширина пункта, она же наибольшая ширина столбца. */
    val maxItemWidth: Int =
        context.resources.getDimensionPixelSize(itemWidthRes ?: R.dimen.design_menu_quick_action_menu_width)

    /** Отступ между пунктами и от краёв списка. */
    val quickActionMenuItemOffset: Int = ThemeUtil.getDimenPx(context, RDesign.attr.offset_s)

    override val shadowHeight: Int = ThemeUtil.getDimenPx(context, RDesign.attr.offset_m)

    override val shadowColor: Int = SHADOW_COLOR
}
