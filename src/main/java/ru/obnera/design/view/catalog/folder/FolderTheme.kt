package ru.obnera.design.view.catalog.folder

import android.content.Context
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.text.TextPaint
import ru.gardetra.sbis.common_catalog_items_design.ext.getSizeF
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/** @SelfDocumented */
internal class FolderTheme private constructor(context: Context) {

    /** @SelfDocumented */
    val titleTextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoMediumFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = context.getSizeF(20)
    }

    /** @SelfDocumented */
    val descriptionTextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = context.getSizeF(14)
    }

    companion object {

        private var instance: FolderTheme? = null

        /** @SelfDocumented */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: FolderTheme(context).also { instance = it }
        }
    }
}
