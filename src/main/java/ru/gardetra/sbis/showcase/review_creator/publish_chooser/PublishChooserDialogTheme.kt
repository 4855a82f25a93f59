/*
 * Keeps the chooser's resolved resources in one process-wide instance shared by every caller of
 * getInstance. These are two drawable ids, the title string, pixel sizes and a ready TextPaint.
 */
package ru.gardetra.sbis.showcase.review_creator.publish_chooser

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.text.TextPaint
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.showcase.review_creator.R

/**
 * Resolves resources once per configuration. A later call with a different configuration (night
 * mode, locale, font scale) resolves them again from the given Context.
 */
internal class PublishChooserDialogTheme private constructor(context: Context) {

    /**
     * A copy is taken so that later changes to the context's Configuration object cannot alter the
     * snapshot that getInstance compares against.
     */
    private val configuration: Configuration = Configuration(context.resources.configuration)

    val goodRatingImage: Int = R.drawable.review_creator_add_review_publish_good
    val badRatingImage: Int = R.drawable.review_creator_add_review_publish_bad
    val titleText: String = context.getString(R.string.review_creator_add_review_publish_title)
    val imageSize: Int = context.resources
        .getDimensionPixelSize(R.dimen.review_creator_add_review_publish_image_size)
    val titleOffset: Int = context.resources
        .getDimensionPixelSize(R.dimen.review_creator_add_review_publish_offset_title_size)
    val paddingTop: Int =
        ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.inlineHeight_m)
    val offset12: Int = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m)
    /**
     * The title paint is anti-aliased Roboto Regular, using the theme text color and the
     * fontSize_5xl_scaleOff dimension.
     */
    val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_5xl_scaleOff)
    }

    companion object {

        /**
         * Volatile makes a newly built instance visible to threads that read it on the unlocked
         * fast path.
         */
        @Volatile
        private var instance: PublishChooserDialogTheme? = null

        fun getInstance(context: Context): PublishChooserDialogTheme {
            val configuration = context.resources.configuration
            // Uses double-checked locking. The unlocked check returns a matching instance, and the
            // re-check under the lock stops two racing callers from each building one. For
            // example, a night-mode switch makes the configurations unequal, so a new instance
            // replaces the old one; objects obtained earlier keep their old values.
            return instance?.takeIf { it.configuration == configuration } ?: synchronized(this) {
                instance?.takeIf { it.configuration == configuration }
                    ?: PublishChooserDialogTheme(context).also { instance = it }
            }
        }
    }
}
