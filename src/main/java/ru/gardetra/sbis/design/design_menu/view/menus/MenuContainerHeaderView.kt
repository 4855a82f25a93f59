/*
 * Builds the header row of a menu container: an icon glyph followed by the title text, laid out
 * horizontally. Both children are created and added in init, so the public properties are ready
 * right after construction. Callers then fill in text and visibility.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Класс заголовка контейнера для меню Sbis.
 * @constructor Конструктор заголовка контейнера.
 *
 * @param context - контекст приложения.
 *
 */
class MenuContainerHeaderView(context: Context) : LinearLayout(context) {

    /** Иконка заголовка. */
    val menuTitleImage: SbisTextView

    /** Текст заголовка. */
    val menuTitle: SbisTextView

    init {

        // The icon is a text view drawn with the icon typeface, so it shows a glyph character
        // rather than an image.
        val menuImage = SbisTextView(context).apply {
            id = R.id.design_menu_header_icon
            setTextSize(IconSize.M.getDimen(context))
            setTextColor(IconColor.SECONDARY.getValue(context))
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = Offset.S.getDimenPx(context)
                gravity = Gravity.CENTER_VERTICAL
            }
        }

        menuTitleImage = menuImage
        menuTitle = SbisTextView(context).apply {
            id = R.id.design_menu_header_title
            // The title's text size is derived from the same IconSize.M step as the icon, through
            // its scaled dimension.
            setTextSize(IconSize.M.getScaleOnDimen(context))
            setTextColor(TextColor.LABEL.getValue(context))
            typeface = TypefaceManager.getRobotoRegularFont(context)
            // MATCH_PARENT width in a horizontal row gives the title all the space left after the
            // icon.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.L.getDimenPx(context)
                bottomMargin = Offset.M.getDimenPx(context)
            }
        }

        orientation = HORIZONTAL
        // The XL start inset is applied through padding, while the title's right margin supplies
        // the end gap.
        setPadding(Offset.XL.getDimenPx(context), 0, 0, 0)

        // The order of addView puts the icon before the title.
        addView(menuTitleImage)
        addView(menuTitle)
    }
}
