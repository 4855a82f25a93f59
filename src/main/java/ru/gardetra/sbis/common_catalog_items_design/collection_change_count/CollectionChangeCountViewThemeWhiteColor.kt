/*
 * Resolves the contrastTextColor theme attribute from the context on every call, the same
 * attribute CollectionChangeCountAddIconActivatedColor reads; the result is nullable.
 */
package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

import android.content.Context
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Реализация источника контрастного цвета текста для темы [CollectionChangeCountView].
 */
class CollectionChangeCountViewThemeWhiteColor(val context: Context) : () -> Int? {

    override fun invoke(): Int? = getColorFromAttr(context, R.attr.contrastTextColor)

}
