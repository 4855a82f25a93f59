/*
 * An app bar that turns its scroll offset into a collapse fraction from 0 to 1 and passes it to
 * observers. When a ColorModel is set, it also switches the status bar and nested toolbars between
 * light and dark looks at the collapse threshold. isCollapsed remembers the last state applied, so
 * the work runs only on a transition or right after the model changes.
 */
package ru.gardetra.sbis.design.toolbar.appbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.appbar.color.updateToolbarTextStyle
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.offset.NormalOffsetObserver
import kotlin.math.abs

/**
 * A fraction at or above 0.5 counts as collapsed; for example, range 200 and offset -100 gives
 * 0.5, which is collapsed.
 */
private const val COLLAPSED_POSITION = 0.5f

/**
 * Шапка экрана: раскрашивает свёрнутое состояние по модели [model] и сообщает наблюдателям
 * [NormalOffsetObserver] долю сворачивания.
 */
class SbisAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /**
     * Observers are called in the order they were added, on every offset change.
     */
    private val offsetObservers = mutableListOf<NormalOffsetObserver>()
    /**
     * Null means no state has been applied yet, which forces the next applyCollapsedState call to
     * act.
     */
    private var isCollapsed: Boolean? = null

    /** Модель шапки. */
    var model: AppBarModel = AppBarModel()
        set(value) {
            field = value
            // Only direct CollapsingToolbarLayout children get the scrim color.
            value.colors?.let { colors ->
                children.filterIsInstance<CollapsingToolbarLayout>().forEach { it.setContentScrimColor(colors.color) }
            }
            // Resetting the state makes the new colors apply at once, even if the collapse state
            // has not changed.
            isCollapsed = null
            applyCollapsedState(currentPosition)
        }

    private var currentPosition = 0f

    init {
        addOnOffsetChangedListener(OnOffsetChangedListener { appBar, verticalOffset ->
            val range = appBar.totalScrollRange
            // A range of 0 means nothing can scroll, so the fraction is 0 instead of a division by
            // zero. For example, range 300 and offset -150 gives 0.5.
            currentPosition = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
            offsetObservers.forEach { it.onOffsetChanged(currentPosition) }
            applyCollapsedState(currentPosition)
        })
    }

    /** Подписать [observer] на сворачивание шапки. */
    fun addOffsetObserver(observer: NormalOffsetObserver) {
        offsetObservers.add(observer)
        // A new observer gets the current fraction right away, not only at the next scroll.
        observer.onOffsetChanged(currentPosition)
    }

    /** Отписать [observer] от сворачивания шапки. */
    fun removeOffsetObserver(observer: NormalOffsetObserver) {
        offsetObservers.remove(observer)
    }

    private fun applyCollapsedState(position: Float) {
        // Without colors, nothing is applied and the state is not recorded, so colors set later
        // still take effect.
        val colors = model.colors ?: return
        val collapsed = position >= COLLAPSED_POSITION
        // Acts only when the state crosses the threshold.
        if (collapsed == isCollapsed) return
        isCollapsed = collapsed
        if (colors.changeStatusBarOnCollapse) {
            // Status bar icons turn dark only when the bar is collapsed and its color is not dark;
            // with no Activity found, the step is skipped.
            findActivity()?.window?.let { window ->
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                    collapsed && !colors.isDark
            }
        }
        if (colors.changeToolbarStyleOnCollapse) {
            // Passes the same flag used for the status bar to every Toolbar found at any depth.
            findToolbars(this).forEach { it.updateToolbarTextStyle(collapsed && !colors.isDark) }
        }
    }

    /**
     * Searches depth first through nested groups, but does not search inside a matched Toolbar.
     */
    private fun findToolbars(group: ViewGroup): List<Toolbar> =
        group.children.flatMap { child ->
            when (child) {
                is Toolbar -> sequenceOf(child)
                is ViewGroup -> findToolbars(child).asSequence()
                else -> emptySequence()
            }
        }.toList()

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity; a context with no Activity
     * behind it gives null.
     */
    private fun findActivity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
