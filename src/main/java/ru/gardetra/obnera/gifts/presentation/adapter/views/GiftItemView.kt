/*
 * Builds one gift row in code: a square image, a text column with the name and an optional
 * quantity, and a ChangeCountView at the end. The text column takes all the width the image and
 * the counter leave. setData hides the image when there is no address and hides the quantity when
 * it is exactly one, while still filling every view.
 */
package ru.gardetra.obnera.gifts.presentation.adapter.views

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Подарок акции: картинка, название, количество базовой единицы и отметка выбора.
 */
internal class GiftItemView(context: Context) : LinearLayout(context) {

    private val imageView = SimpleDraweeView(context)
    private val nameView = SbisTextView(context)
    private val quantityView = SbisTextView(context)
    private val changeCountView = ChangeCountView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = dp(PADDING_DP)
        // Vertical padding is half the horizontal, so at density 2.625 the sides get 42 px and the
        // top and bottom get 21 px.
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(imageView, LayoutParams(dp(IMAGE_SIZE_DP), dp(IMAGE_SIZE_DP)))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NAME_TEXT_SIZE_SP)
        texts.addView(nameView)
        texts.addView(quantityView)
        // Zero width with weight 1 lets the column absorb the leftover width, so the counter keeps
        // its natural size.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        addView(changeCountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Показать подарок; без адреса картинки её место скрыто, единичное количество не пишется. */
    fun setData(name: String, imageUrl: String?, changeCount: ChangeCount, baseUnitQuantity: Double) {
        nameView.text = name
        imageView.visibility = if (imageUrl.isNullOrEmpty()) GONE else VISIBLE
        imageView.setImageURI(imageUrl)
        // Exact comparison: only 1.0 hides the quantity, while 0.5 or 1.0000001 show it. The text
        // is set on the next line in both cases.
        quantityView.visibility = if (baseUnitQuantity == 1.0) GONE else VISIBLE
        quantityView.text = baseUnitQuantity.formatFloor()
        changeCountView.setData(changeCount)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private companion object {
        const val PADDING_DP = 16
        const val IMAGE_SIZE_DP = 48
        const val NAME_TEXT_SIZE_SP = 16f
    }
}
