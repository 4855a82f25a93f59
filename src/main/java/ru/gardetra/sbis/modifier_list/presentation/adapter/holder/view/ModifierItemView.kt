/*
 * Builds a modifier row in code: a fixed-size image, a text column with the name and a line of
 * chosen nested modifiers, and a quantity counter at the end. Views are created and laid out once
 * in init, and setData rebinds all per-item values so the view can be reused for any row.
 */
package ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.modifier_list.R

/**
 * Строка модификатора: картинка, название, выбранные вложенные модификаторы и счётчик количества.
 */
internal class ModifierItemView(context: Context) : LinearLayout(context) {

    private val image = SimpleDraweeView(context)
    private val texts = LinearLayout(context).apply { orientation = VERTICAL }
    private val name = SbisTextView(context).apply { id = R.id.modifier_list_modifier_item_name_id }
    private val modifiers = SbisTextView(context).apply { id = R.id.modifier_list_modifier_item_modifier_list_id }
    private val changeCount = ChangeCountView(context)

    init {
        id = R.id.modifier_list_modifier_item_id
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val vertical = Offset.S.getDimenPx(context)
        updatePadding(top = vertical, bottom = vertical, right = Offset.M.getDimenPx(context))
        // The image is square; its side and its right margin come from getSize applied to the
        // constants below.
        val imageSize = getSize(IMAGE_SIZE)
        addView(image, LayoutParams(imageSize, imageSize).apply { rightMargin = getSize(MARGIN) })
        texts.addView(name)
        texts.addView(modifiers)
        // Zero width with weight 1 makes the text column fill whatever space the image and the
        // counter leave.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(changeCount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(item: ModifierItem) {
        updatePadding(left = item.indentImages)
        isActivated = item.isChecked
        image.isVisible = item.showImage
        // The image is loaded only for rows that show it.
        if (item.showImage) image.setImage(Source.Image(item.imageUrl))
        name.text = item.name
        // Counts above one get a suffix, and entries are joined with ", ": Sauce×2 and Cheese×1
        // give "Sauce ×2, Cheese"; the line is hidden when the list is empty.
        modifiers.text = item.modifiers.joinToString { if (it.count > 1) "${it.text} ×${it.count}" else it.text }
        modifiers.isVisible = item.modifiers.isNotEmpty()
        changeCount.setData(item.changeCountState)
    }

    private companion object {
        const val IMAGE_SIZE = 55
        const val MARGIN = 12
    }
}
