/*
 * Builds a gift promotion card in code as a vertical stack: a full-width image of fixed height, a
 * larger title and a description text. All spacing comes from one dp padding value. setData fills
 * both texts and removes the image from the layout when no address is given.
 */
package ru.gardetra.obnera.gifts.presentation.adapter.views

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Описание акции с подарками: картинка, название и текст условий.
 */
internal class GiftDescriptionView(context: Context) : LinearLayout(context) {

    private val imageView = SimpleDraweeView(context)
    private val nameView = SbisTextView(context)
    private val descriptionView = SbisTextView(context)

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = dp(PADDING_DP)
        // On a screen with density 2.625, 16 dp becomes 42 px on all four sides.
        setPadding(padding, padding, padding, padding)
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, dp(IMAGE_HEIGHT_DP)))
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NAME_TEXT_SIZE_SP)
        addView(nameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding })
        // Half padding by integer division, so 42 px gives 21 px and an odd 45 px gives 22.
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding / 2 })
    }

    /** Показать акцию; без адреса картинки её место скрыто. */
    fun setData(name: String, descriptionText: String, imageUrl: String?) {
        nameView.text = name
        descriptionView.text = descriptionText
        imageView.visibility = if (imageUrl.isNullOrEmpty()) GONE else VISIBLE
        imageView.setImageURI(imageUrl)
    }

    /**
     * Converts dp to px and truncates, so 16 dp at density 1.33 gives 21.28, stored as 21.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private companion object {
        const val PADDING_DP = 16
        const val IMAGE_HEIGHT_DP = 160
        const val NAME_TEXT_SIZE_SP = 18f
    }
}
