/*
 * Shows a single-line subtitle under the expanded title and fades it out as the app bar collapses.
 * The subtitle TextView is added as a bottom-aligned parallax child. Before each layout its side
 * margins are set to the expanded title margins. While the layout is attached and its direct
 * parent is an AppBarLayout, an offset listener sets the subtitle alpha from the scroll offset.
 */
package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout as MaterialCollapsingToolbarLayout

/**
 * Сворачиваемая шапка с многострочным заголовком и подзаголовком [subtitle] под ним:
 * подзаголовок виден в раскрытой шапке и исчезает при сворачивании.
 */
class CollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCollapsingToolbarLayout(context, attrs, defStyleAttr) {

    /**
     * Stays hidden until a non-empty subtitle is set, and maxLines keeps it to one line.
     */
    private val subtitleView = TextView(context).apply {
        isVisible = false
        maxLines = 1
    }

    /**
     * verticalOffset runs from 0 when expanded to -range when collapsed, so alpha goes from 1 to
     * 0; for example, range 200 and offset -50 give 1 - 0.25 = 0.75. A zero range keeps alpha at 1
     * instead of dividing by zero.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
        val range = appBar.totalScrollRange
        subtitleView.alpha = if (range == 0) 1f else 1f + verticalOffset.toFloat() / range
    }

    /** Подзаголовок, null - без подзаголовка. */
    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            // Null or empty text hides the view, so it takes no space under the title.
            subtitleView.isVisible = !value.isNullOrEmpty()
        }

    init {
        // Gravity.BOTTOM pins the subtitle to the bottom edge, and parallax mode moves it with the
        // collapse instead of keeping it fixed.
        addView(subtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            collapseMode = LayoutParams.COLLAPSE_MODE_PARALLAX
        })
    }

    /** Стиль текста подзаголовка. */
    fun setSubtitleTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(subtitleView, resId)
    }

    /**
     * Margins are reset on every layout, before super lays out the children, so a change to the
     * expanded title margins also moves the subtitle.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        (subtitleView.layoutParams as LayoutParams).setMargins(expandedTitleMarginStart, 0, expandedTitleMarginEnd, 0)
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Only a direct AppBarLayout parent is listened to; under any other parent the alpha stays as
     * it is.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetListener)
    }

    /**
     * The same listener instance is removed on detach, so the app bar stops calling into this
     * view.
     */
    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetListener)
        super.onDetachedFromWindow()
    }
}
