/*
 * Draws the footer row of the navigation menu: a selection marker, an icon glyph, a one-line title
 * and a counter, all built in code and styled from the shared style holder. The init block adds
 * the four children and then positions them with one ConstraintSet: marker, icon and counter are
 * pinned to the parent, and the title stretches between the icon and the counter. After
 * construction, setNavigationIcon and setTitle fill in the content, and bindViewModel keeps the
 * counter in step with the view model. setSelected shows or hides the marker.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.initAndObserve
import ru.gardetra.sbis.design.navigation.view.model.NavigationFooterViewModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisIcon
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * View для отображения на экране заголовка footer - подменю с иконкой, текстом и счетчиком
 *
 * @param context контекст приложения
 * @param styleHolder хранитель настроек стиля для основного меню и меню навигации
 */
@SuppressLint("ViewConstructor")
internal class NavViewFooterView constructor(
    context: Context,
    styleHolder: NavViewSharedStyle
) : ConstraintLayout(ThemeContextBuilder(context, R.attr.navItemTheme).build()) {

    /** Маркер выбранного состояния для подменю. */
    private val marker = View(this.context).apply {
        // The id is needed because ConstraintSet links views only by id, so each child needs its
        // own distinct id.
        id = R.id.navigation_footer_marker
        background = styleHolder.markerDrawable
        layoutParams = LayoutParams(
            styleHolder.selectionWidth,
            styleHolder.footerStyleHolder.footerMarkerHeight
        )
    }

    /** Текст иконки. */
    private val icon = SbisTextView(this.context).apply {
        id = R.id.navigation_footer_icon
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = styleHolder.footerStyleHolder.footerIconMarginStart
        }
        gravity = Gravity.CENTER
        textSize = styleHolder.iconTextSize
        setTextColor(styleHolder.iconColors)
    }

    /** SbisTextView названия меню. */
    private val title = SbisTextView(this.context).apply {
        setTextColor(styleHolder.textColors)
        textSize = styleHolder.itemTextSize
        isSingleLine = true
        // With no ellipsis, a long title is cut at its edge and softened by the horizontal fading
        // edge enabled below.
        ellipsize = null
        id = R.id.navigation_footer_title
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // These margins set the gaps from the icon and from the counter. They are drawn from
            // the item styles rather than footer-specific values.
            marginStart = styleHolder.iconMarginEnd
            marginEnd = styleHolder.counterMarginStart
        }
        isHorizontalFadingEdgeEnabled = true
    }

    /** Счетчик новых и общего количества. */
    private val counter = SbisTextCounter(this.context).apply {
        id = R.id.navigation_footer_text_counter
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The end gap adds both values, so a counter margin of 8 px and a background margin of
            // 4 px place the counter 12 px from the parent's end.
            marginEnd =
                styleHolder.counterMarginEnd + styleHolder.backgroundMargins
        }
    }

    /**
     * The children must be added before clone, because clone copies only the views already in the
     * layout. A child added later would be missing from the set, and applyTo would not place it.
     */
    init {
        addView(marker)
        addView(icon)
        addView(title)
        addView(counter)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.connectMarker()
        constraintSet.connectIcon()
        constraintSet.connectTitle()
        constraintSet.connectCounter()
        constraintSet.applyTo(this)
    }

    private fun ConstraintSet.connectCounter() {
        connect(counter.id, END, PARENT_ID, END)
        connect(counter.id, TOP, PARENT_ID, TOP)
        connect(counter.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    private fun ConstraintSet.connectIcon() {
        connect(icon.id, START, PARENT_ID, START)
        connect(icon.id, TOP, PARENT_ID, TOP)
        connect(icon.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    private fun ConstraintSet.connectMarker() {
        connect(marker.id, START, PARENT_ID, START)
        connect(marker.id, TOP, PARENT_ID, TOP)
        connect(marker.id, BOTTOM, PARENT_ID, BOTTOM)
    }

    private fun ConstraintSet.connectTitle() {
        // The title is tied to the icon's end and the counter's start. MATCH_CONSTRAINT lets it
        // fill the space between them, and a bias of 0 keeps short text aligned to the start.
        connect(title.id, START, icon.id, END)
        connect(title.id, END, counter.id, START)
        connect(title.id, TOP, PARENT_ID, TOP)
        connect(title.id, BOTTOM, PARENT_ID, BOTTOM)
        setHorizontalBias(title.id, 0f)
        constrainWidth(title.id, ConstraintSet.MATCH_CONSTRAINT)
    }

    /**
     * Связывает [NavViewFooterView] с [NavigationFooterViewModel].
     *
     * @param vm вьюмодель меню навигации
     * @param lifecycleOwner владелец жизненного цикла компонента
     */
    fun bindViewModel(
        vm: NavigationFooterViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // A null or non-numeric string becomes 0, so "12" shows 12 and "abc" shows 0. New items go
        // to the accented part of the counter and the total goes to the unaccented part.
        vm.newCounter.initAndObserve(lifecycleOwner) { counterValue ->
            counter.setAccentedCounter(counterValue?.toIntOrNull() ?: 0)
        }
        vm.totalCounter.initAndObserve(lifecycleOwner) { counterValue ->
            counter.setUnaccentedCounter(counterValue?.toIntOrNull() ?: 0)
        }
    }

    /**
     * Устанавливает иконку навигации
     * @param navigationIcon иконка навигации
     */
    fun setNavigationIcon(navigationIcon: SbisIcon) {
        // The typeface is set together with the glyph text so the characters from the icon
        // resource render in the icon font.
        icon.typeface = navigationIcon.getTypeface(context)
        icon.text = navigationIcon.getCharSequence(context)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // INVISIBLE hides the marker but keeps it in the layout. Its constraints are never
        // removed, whatever the selection state.
        marker.visibility = if (selected) VISIBLE else INVISIBLE
    }

    /**
     * @SelfDocumented
     */
    fun setTitle(defaultTitle: SbisString?) {
        // If the title or its string is null, the method returns early and the previous text is
        // left unchanged.
        title.text = defaultTitle?.getString(context) ?: return
    }
}
