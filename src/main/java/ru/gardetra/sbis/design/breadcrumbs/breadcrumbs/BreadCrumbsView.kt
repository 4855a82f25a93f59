package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.breadcrumbs.R
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Путь до папки: названия папок через стрелки; нажатие на папку получает [itemClickListener].
 */
class BreadCrumbsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Нажатие на папку пути. */
    var itemClickListener: ((BreadCrumb) -> Unit)? = null

    init {
        id = R.id.breadcrumbs_crumbs
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Показать путь [items]. */
    fun setItems(items: List<BreadCrumb>) {
        removeAllViews()
        val textSize = FontSize.S.getScaleOffDimen(context)
        items.forEachIndexed { index, crumb ->
            if (index > 0) {
                addView(TextView(context).apply {
                    typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                    text = SbisMobileIcon.Icon.smi_ArrowSmallRight.character.toString()
                    setTextColor(IconColor.DEFAULT.getValue(context))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    val padding = resources.getDimensionPixelSize(R.dimen.bread_crumbs_view_arrow_icon_padding_horizontal)
                    setPadding(padding, 0, padding, 0)
                })
            }
            addView(TextView(context).apply {
                text = highlighted(crumb)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(TextColor.LABEL.getValue(context))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setOnClickListener { itemClickListener?.invoke(crumb) }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun highlighted(crumb: BreadCrumb): CharSequence {
        if (crumb.highlights.isEmpty()) return crumb.title
        return SpannableString(crumb.title).apply {
            crumb.highlights.forEach { range ->
                val start = range.first.coerceIn(0, length)
                val end = (range.last + 1).coerceIn(start, length)
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
