/*
 * Inflates the notification layout under a theme chosen for the style, then colours the
 * background, icon, text, divider and close button from that theme's SbisPopupNotification
 * attributes. The icon and the close button use the icon font, and the icon row is hidden when no
 * icon is given. Each createView call builds a new view, and a tap on its close button calls
 * onClose.
 */
package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.withStyledAttributes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design_notification.R

/**
 * Создаёт View информационного уведомления: иконка, текст и кнопка закрытия в цветах стиля [style].
 *
 * @param icon символ шрифта иконок, null - без иконки
 */
class SbisInfoNotificationFactory(
    private val style: SbisPopupNotificationStyle,
    private val message: CharSequence,
    private val icon: String?
) {

    /** Создать View уведомления; [onClose] - нажата кнопка закрытия. */
    fun createView(context: Context, onClose: () -> Unit): View {
        // Inflation and the styled attributes below both read from the wrapped style theme rather
        // than the caller's.
        val themed = ContextThemeWrapper(context, resolveTheme(context))
        // With a null root, layout params come from whoever adds the view.
        val view = LayoutInflater.from(themed).inflate(R.layout.design_notification_sbis_info_view, null)
        val iconView = ViewCompat.requireViewById<TextView>(view, R.id.design_notification_icon)
        val textView = ViewCompat.requireViewById<TextView>(view, R.id.design_notification_snackbar_text_view)
        val divider = ViewCompat.requireViewById<View>(view, R.id.design_notification_divider)
        val close = ViewCompat.requireViewById<TextView>(view, R.id.design_notification_close_button)
        // A colour missing from the theme reads as 0, which is transparent; the close alpha
        // defaults to 1.
        themed.withStyledAttributes(null, R.styleable.SbisPopupNotification) {
            view.setBackgroundColor(getColor(R.styleable.SbisPopupNotification_sbisPopupNotificationBackground, 0))
            iconView.setTextColor(getColor(R.styleable.SbisPopupNotification_sbisPopupNotificationIconColor, 0))
            textView.setTextColor(getColor(R.styleable.SbisPopupNotification_sbisPopupNotificationTextColor, 0))
            divider.setBackgroundColor(getColor(R.styleable.SbisPopupNotification_sbisPopupNotificationDividerColor, 0))
            close.setTextColor(getColor(R.styleable.SbisPopupNotification_sbisPopupNotificationCloseIconColor, 0))
            close.alpha = getFloat(R.styleable.SbisPopupNotification_sbisPopupNotificationCloseIconAlpha, 1f)
        }
        // The typeface comes from the caller's context, not the themed wrapper.
        val iconTypeface = TypefaceManager.getSbisMobileIconTypeface(context)
        iconView.typeface = iconTypeface
        iconView.text = icon
        // An empty string hides the icon as well as null does.
        iconView.isVisible = !icon.isNullOrEmpty()
        textView.text = message
        close.typeface = iconTypeface
        close.setOnClickListener { onClose() }
        return view
    }

    private fun resolveTheme(context: Context): Int {
        val value = TypedValue()
        // The host theme's attribute wins only when it resolves to a resource id; otherwise the
        // style's default theme is used.
        return if (context.theme.resolveAttribute(style.themeAttr, value, true) && value.resourceId != 0) {
            value.resourceId
        } else {
            style.defaultTheme
        }
    }
}
