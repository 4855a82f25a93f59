/*
 * Shows a company logo in a 64 dp square: an image with a super-ellipse mask when a logo link is
 * given, otherwise an icon font glyph. The image and icon views are stacked in one FrameLayout,
 * and setData makes exactly one of them visible, adding an oval stub behind the icon only when
 * asked.
 */
package ru.obnera.design.view.company_card_item

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Логотип компании в карточке: картинка по ссылке, а без неё - иконка категории компании на подложке.
 */
internal class LogoView(context: Context) : FrameLayout(context) {

    private val imageView = ShapedDraweeView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val iconView = TextView(context).apply {
        gravity = Gravity.CENTER
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ICON_TEXT_SIZE)
        setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.iconColor))
    }

    /**
     * One oval is built per view and reused across setData calls.
     */
    private val stubBackground = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor))
    }

    init {
        addView(imageView, LayoutParams(LOGO_SIZE.dp, LOGO_SIZE.dp))
        // Both children have the same fixed size at the top-left, so the icon sits exactly where
        // the image would.
        addView(iconView, LayoutParams(LOGO_SIZE.dp, LOGO_SIZE.dp))
    }

    /**
     * Показать логотип [logoUrl]; без него - иконку [icon], на подложке, если у компании нет фасада
     * ([createFacadeStub]).
     */
    fun setData(logoUrl: String, icon: String, createFacadeStub: Boolean) {
        // A blank link, including one of whitespace only, counts as no logo.
        val hasLogo = logoUrl.isNotBlank()
        imageView.isVisible = hasLogo
        iconView.isVisible = !hasLogo
        if (hasLogo) {
            // The transparent placeholder leaves the area empty while the image loads.
            imageView.setImage(
                source = Source.Image(logoUrl),
                maskShape = MaskShape.SuperEllipse,
                placeholder = getColorDrawableFrom(ru.gardetra.sbis.design.R.color.palette_color_transparent)
            )
        } else {
            iconView.text = icon
        }
        // Set on every call so that a reused view drops the stub once a logo appears; for example,
        // a present logo gives null regardless of createFacadeStub.
        iconView.background = if (!hasLogo && createFacadeStub) stubBackground else null
    }

    private companion object {
        const val LOGO_SIZE = 64
        const val ICON_TEXT_SIZE = 32F
    }
}
