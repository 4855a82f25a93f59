/*
 * Holds the paints and spacing shared by the base layout of a catalog item, all built once from
 * the given Context when a subclass is created. Subclasses only supply the title line limit.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_item

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint

import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.common_catalog_items_design.ext.getSizeF
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Класс, описывающий стилизацию в базовом отображении универсального элемента каталога.
 */
internal abstract class CatalogItemStyleHolder(context: Context) {
    /**
     * Максимальное количество строк заголовка.
     */
    abstract val titleMaxLines: Int

    /**
     * Отступ в 8dp.
     */
    val margin8 = context.getSize(8)

    /**
     * Отступ в 12dp.
     */
    val margin12 = context.getSize(12)

    /**
     * Параметры текста заголовка.
     */
    val titleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // The title and subtitle paints use the same typeface and text size and differ only in
        // their colour attribute, so a size change here must be repeated for the subtitle.
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = context.getSizeF(16)
    }

    /**
     * Параметры текста подзаголовка.
     */
    val subtitleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        // The subtitle takes its colour from the unaccented text attribute, which is the only
        // thing that sets it apart from the title paint.
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        textSize = context.getSizeF(16)
    }
}
