package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

import android.content.Context
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Реализация источника цвета для отображения иконки внутри кнопки добавления, если она является активной.
 */
class CollectionChangeCountAddIconActivatedColor(val context: Context) : () -> Int? {

    /**
     * Reads the same contrastTextColor attribute as the theme white color, anew on each call.
     */
    override fun invoke(): Int? = getColorFromAttr(context, R.attr.contrastTextColor)

}
