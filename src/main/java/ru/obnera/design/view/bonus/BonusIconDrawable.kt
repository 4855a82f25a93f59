package ru.obnera.design.view.bonus

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable

/**
 * Знак бонуса шрифта иконок цветом бонусов, для вставки в текст вместо "&#914".
 */
class BonusIconDrawable(context: Context) : LayerDrawable(
    arrayOf<Drawable>(
        IconDrawable(
            context,
            context.getString(R.string.design_mobile_icon_bonus),
            16f.dp,
            context.getColorFromAttr(R.attr.bonusTextColor)
        )
    )
)
