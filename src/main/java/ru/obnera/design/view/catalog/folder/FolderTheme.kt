/*
 * Builds anti-aliased title and description text paints from a context's fonts, theme text color
 * and sizes, and shares one copy through getInstance. The cached copy is reused only while the
 * caller's theme object and ui mode match the ones it was built with. Any change, such as a
 * day/night switch, builds and stores a new instance.
 */
package ru.obnera.design.view.catalog.folder

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.text.TextPaint
import ru.gardetra.sbis.common_catalog_items_design.ext.getSizeF
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import java.lang.ref.WeakReference

/** @SelfDocumented */
internal class FolderTheme private constructor(context: Context) {

    /** @SelfDocumented */
    val titleTextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoMediumFont(context)
        // The color is resolved once, at construction, against the current theme, so a theme
        // change needs a new instance.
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
        /**
         * Held weakly so the cache does not keep an old theme alive. Once the theme is collected,
         * get() returns null and the next call rebuilds.
         */
        private var instanceTheme: WeakReference<Resources.Theme>? = null
        private var instanceUiMode: Int = 0

        /** @SelfDocumented */
        fun getInstance(context: Context): FolderTheme = synchronized(this) {
            val theme = context.theme
            val uiMode = context.resources.configuration.uiMode
            // The theme is compared by reference: an equal but distinct theme object still forces
            // a rebuild.
            instance?.takeIf { instanceTheme?.get() === theme && instanceUiMode == uiMode }
                ?: FolderTheme(context).also {
                    instance = it
                    instanceTheme = WeakReference(theme)
                    instanceUiMode = uiMode
                }
        }
    }
}
