/*
 * A round, selectable category tab that draws its icon as a text glyph in the icon typeface, with
 * size and colors taken from the picker style holder. The selection state alone switches the text
 * and background colors through state lists, so callers only set the icon and toggle isSelected.
 */
package ru.gardetra.sbis.emoji.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder

/**
 * Suppressed because the constructor lacks the (Context, AttributeSet) form, so this view can only
 * be built in code.
 */
@SuppressLint("ViewConstructor")
internal class SbisEmojiCategoryItemView(
    context: Context,
    emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder = EmojiWithCounterStyleHolder(context),
    private val styleHolder: EmojiPickerStyleHolder = EmojiPickerStyleHolder(context, emojiWithCounterStyleHolder)
) : SbisTextView(context) {

    init {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = styleHolder.text.pickerCategoryItemIconSize
        setTextColor(createCategoryTextColorStateList())
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            color = createCategoryBackgroundColorStateList()
        }
        gravity = Gravity.CENTER
    }

    fun setIcon(icon: String) {
        text = icon
    }

    /**
     * The selected state gets the highlight fill and every other state is transparent; colors pair
     * by index with CATEGORY_STATES.
     */
    private fun createCategoryBackgroundColorStateList() = ColorStateList(
        CATEGORY_STATES, intArrayOf(
            styleHolder.color.pickerSelectedCategoryItemBackground,
            Color.TRANSPARENT
        )
    )

    private fun createCategoryTextColorStateList() = ColorStateList(
        CATEGORY_STATES,
        intArrayOf(
            styleHolder.color.pickerCategoryTextColorSelected,
            styleHolder.color.pickerCategoryTextColorDefault
        )
    )
}
