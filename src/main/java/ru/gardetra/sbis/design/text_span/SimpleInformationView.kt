/*
 * Centered placeholder that stacks an optional image, a title and a description vertically. The
 * three child views are built once, styled from theme tokens and added in a fixed order in init.
 * fillData then shows each child only when its resource id is non-zero, sets its content and hides
 * the others. The three-argument overload just wraps its arguments in Content.
 */
package ru.gardetra.sbis.design.text_span

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Информационная заглушка: картинка, заголовок и описание по центру.
 */
class SimpleInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Содержимое заглушки: заголовок [title], описание [description] и картинка [iconRes] (0 - без картинки).
     */
    data class Content(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val iconRes: Int = 0
    )

    private val iconView = ImageView(context)
    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(TextColor.DEFAULT.getValue(context))
        /**
         * The textSize setter takes sp and multiplies by scaledDensity, so dividing the pixel size
         * by it first renders exactly that pixel size. For example, 40 px / 2.0 = 20 sp, which is
         * drawn back at 40 px, and system font scaling does not change it.
         */
        textSize = FontSize.XL.getScaleOffDimen(context) / resources.displayMetrics.scaledDensity
    }
    private val descriptionView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(TextColor.UNACCENTED.getValue(context))
        // Only top padding is set, which puts an S-offset gap between the title and the
        // description.
        setPadding(0, Offset.S.getDimenPx(context), 0, 0)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The icon keeps its own size, while the title and description span the full width so
        // their CENTER gravity centres each text line.
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Заполнить заглушку: заголовок [title], описание [description], картинка [iconRes] (0 - без картинки). */
    fun fillData(@StringRes title: Int, @StringRes description: Int, @DrawableRes iconRes: Int) =
        fillData(Content(title, description, iconRes))

    /** Заполнить заглушку содержимым [content]. */
    fun fillData(content: Content) {
        // A zero id hides the view without clearing it, so its previous text or image stays in
        // place while it is hidden.
        titleView.isVisible = content.title != 0
        if (content.title != 0) titleView.setText(content.title)
        descriptionView.isVisible = content.description != 0
        if (content.description != 0) descriptionView.setText(content.description)
        iconView.isVisible = content.iconRes != 0
        if (content.iconRes != 0) iconView.setImageResource(content.iconRes)
    }
}
