package ru.gardetra.showcase.appcommon.helper

import android.widget.TextView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.getColorFrom

/**
 * Навешивание стиля выбора статуса иконки компании (открыто/закрыто сейчас)
 *
 * @param openStatusView View, отображающая статус открыто/закрыто
 * @param isOpen Открыто или закрыто сейчас
 */
fun setCompanyOpenStatusIcon(openStatusView: TextView, isOpen: Boolean) {
    // The icon is a font glyph set as text, so its colour comes from the text colour: the forgiven
    // colour when open, the error colour when closed.
    val iconColor = openStatusView.context.getColorFrom(
        if (isOpen) R.color.text_color_forgiven else R.color.text_color_error
    )
    openStatusView.setTextColor(iconColor)

    // These codes are looked up by IconHelper; changing a string changes the glyph shown.
    val iconCode = if (isOpen) "BigRemark" else "GeoCluster"
    openStatusView.text = IconHelper.getIcon(iconCode)
}
