/*
 * Serves as the shared base for center title views of the top navigation: the final onMeasure and
 * onLayout only forward to the abstract onMeasureCenterView and onLayoutCenterView that subclasses
 * implement. The two counter values drive one lazily created SbisTextCounter. It is added as the
 * last child when either value is positive, and it is taken out and set GONE when both are zero or
 * less. A theme model passed to setZenTheme is stored and handed to applyZenThemeChildren only
 * when it differs from the stored one.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.topNavigation.util.removeSelf

@SuppressLint("ViewConstructor")
abstract class BaseTitleCenterView(
    context: Context,
    val styleHolder: SbisTopNavigationStyleHolder
) : ViewGroup(context), ZenThemeSupport {

    var unaccentedCounterValue: Int = 0
        set(value) {
            // Inside with, this is the old value, so an equal value returns early. placeCounter
            // runs before the counter call, so a counter created for the new value receives that
            // value at once.
            with(field) {
                if (this == value) return
                field = value
                placeCounter(accentedCounterValue, unaccentedCounterValue)
                counter?.setUnaccentedCounter(value)
            }
        }

    /**
     * Первичное значение счетчика.
     */
    var accentedCounterValue: Int = 0
        set(value) {
            with(field) {
                if (this == value) return
                field = value
                placeCounter(accentedCounterValue, unaccentedCounterValue)
                counter?.setAccentedCounter(value)
            }
        }

    /**
     * Stays null until one of the values first becomes positive; after hiding it is kept and
     * reused.
     */
    var counter: SbisTextCounter? = null

    var zenThemeModel: ZenThemeModel? = null

    public final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = onLayoutCenterView(changed, l, t, r, b)

    /**
     * Позиционирование дочерних view.
     */
    abstract fun onLayoutCenterView(changed: Boolean, l: Int, t: Int, r: Int, b: Int)

    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = onMeasureCenterView(widthMeasureSpec, heightMeasureSpec)

    /**
     * Шаг измерения дочерних view.
     */
    abstract fun onMeasureCenterView(widthMeasureSpec: Int, heightMeasureSpec: Int)

    final override fun setZenTheme(themeModel: ZenThemeModel?) {
        if (zenThemeModel != themeModel) {
            zenThemeModel = themeModel
            applyZenThemeChildren(themeModel)
        }
    }

    private fun placeCounter(accentedValue: Int, unaccentedValue: Int) {
        // Negative values count as empty too, so the counter shows only when at least one value is
        // above zero.
        val hide = accentedValue <= 0 && unaccentedValue <= 0
        if (hide) {
            counter?.removeSelf()
            counter?.visibility = View.GONE
        } else {
            // Example: values 0 and 3 do not hide, so the counter is created, appended once and
            // shown; going back to 0 and 0 hides it again.
            val myCounter = counter ?: createCounter().also { counter = it }
            if (myCounter.parent == null) {
                addView(myCounter, -1)
            }
            myCounter.isVisible = true
        }
    }

    abstract fun setupCounterOnCreate(counter: SbisTextCounter)

    /**
     * setupCounterOnCreate runs before the view is added, so a subclass can set its id and size
     * first.
     */
    private fun createCounter() = SbisTextCounter(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        setupCounterOnCreate(this)
    }
}
