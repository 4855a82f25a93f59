/*
 * Single-line bonus amount label: text in the theme's bonus color with BonusIconDrawable at the
 * start edge, 2 dp from the text, and 4 dp padding on every side.
 */
package ru.obnera.design.view.bonus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Плашка бонусов: знак бонуса и количество бонусов цветом бонусов.
 */
class BonusValueContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
        setTextColor(context.getColorFromAttr(R.attr.bonusTextColor))
        // The relative start slot puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left ones.
        setCompoundDrawablesRelativeWithIntrinsicBounds(BonusIconDrawable(context), null, null, null)
        compoundDrawablePadding = SabyClientsViewUtils.getDp(2)
        val padding = SabyClientsViewUtils.getDp(4)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Показать количество бонусов [value].
     * @return true, если текст изменился и нужна новая разметка.
     */
    fun setData(value: String): Boolean {
        // Equal text returns false without touching the view, so repeated calls with the same
        // value cause no relayout.
        if (text.toString() == value) return false
        text = value
        return true
    }
}
