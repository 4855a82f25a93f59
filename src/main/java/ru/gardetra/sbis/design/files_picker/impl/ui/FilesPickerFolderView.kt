/*
 * Shows a fixed-height row with a folder icon drawn as a glyph from the icon font, followed by a
 * title text. The sizes and colors come from theme attributes read when the view is built, and the
 * row then adds the two child views in init. Callers fill the row through the chained setIcon and
 * setTitle calls. onMeasure ignores any height the parent offers and always uses the theme's
 * folder height.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin

/** Вью с информацией о папке. */
class FilesPickerFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {

    /** Высота папки. */
    private val folderHeight = ThemeUtil.getDimenPx(context, R.attr.inlineHeight_m)

    /** Отступы по бокам. */
    private val folderHorizontalPadding = ThemeUtil.getDimenPx(context, R.attr.offset_m)

    /** Размеры пробелов между компонентами. */
    private val spaceSize = ThemeUtil.getDimenPx(context, R.attr.offset_m)

    /** Размеры иконки. */
    private val iconTextSize = ThemeUtil.getDimenPx(context, R.attr.iconSize_3xl).toFloat()

    /** Цвет иконки. */
    @ColorInt
    private val iconColor: Int = SbisColor.Attr(R.attr.labelIconColor).getColor(context)

    /** Иконка папки. */
    private val iconView: SbisTextView = SbisTextView(context).apply {
        // The icon is one character of the icon font, so its size and color are set as a text size
        // and a text color.
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        gravity = Gravity.CENTER
        // The unit is pixels because iconTextSize is already a pixel value taken from a theme
        // dimension, so the size is not scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize)
        setTextColor(iconColor)
    }

    /** Размеры текста. */
    private val titleTextSize = ThemeUtil.getDimenPx(context, R.attr.fontSize_l_scaleOn).toFloat()

    /** Цвет текста. */
    @ColorInt
    private val titleColor: Int = SbisColor.Attr(R.attr.textColor).getColor(context)

    /** Текст в папке. */
    private val titleView: SbisTextView = SbisTextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        setTextColor(titleColor)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Only the left and right padding are replaced, and the top and bottom padding from
        // attributes or style are kept.
        setPadding(folderHorizontalPadding, paddingTop, folderHorizontalPadding, paddingBottom)

        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // With MATCH_PARENT the title takes the width that is left after the icon and its margin
        // in the horizontal LinearLayout.
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // The gap between icon and title is the icon's right margin, set after the icon is added
        // with its layout params.
        iconView.updateRightMargin(spaceSize)
    }

    /**
     * Height always equals folderHeight whatever heightMeasureSpec holds, and the width argument
     * is passed through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpecUtils.makeExactlySpec(folderHeight).apply {
                // Inside apply, `this` is the exact height spec, so both children are measured
                // against the folder height, and apply returns the same spec as the height
                // argument.
                measureChild(iconView, widthMeasureSpec, this)
                measureChild(titleView, widthMeasureSpec, this)
            }
        )
    }

    /** Устанавливает иконку папки. */
    fun setIcon(icon: SbisMobileIcon.Icon): FilesPickerFolderView = apply {
        // Sets a single glyph character and returns the view itself, so calls can be chained with
        // setTitle.
        iconView.text = icon.character.toString()
    }

    /** Устанавливает заголовок папки. */
    fun setTitle(text: SbisString): FilesPickerFolderView = apply {
        // The string is resolved against the view's context once, at call time.
        titleView.text = text.getString(context)
    }
}
