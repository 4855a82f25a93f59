/*
 * Lays out a large header title: a TextInputView added in the constructor, followed on the same
 * row by an optional counter and an optional icon, with an optional subtitle on the line below.
 * The subtitle and icon are created on their first non-empty value and appended as children. When
 * cleared they are only removed and hidden, so later values reuse them. Measuring gives the
 * counter and icon their width first and the title the remainder. Layout places them left to right
 * and aligns the counter to the title's baseline and the icon to its vertical center.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.removeSelf
import ru.gardetra.sbis.design.topNavigation.util.setNullableZenTheme
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design.view.input.text.TextInputView
import timber.log.Timber
import kotlin.math.max

/**
 * Реализация большого заголовка для центральной части шапки.
 */
@SuppressLint("ViewConstructor")
internal class LargeTitleCenterView(
    context: Context,
    styleHolder: SbisTopNavigationStyleHolder
) : BaseTitleCenterView(context, styleHolder) {

    /**
     * Заголовок.
     */
    val title: TextInputView =
        TextInputView(context, defStyleRes = R.style.InputViewDefaultStyle_Large).apply {
            setNullableZenTheme(this@LargeTitleCenterView.zenThemeModel)
            id = R.id.top_navigation_title
            setValueSize(styleHolder.largeTitleFontSize)
        }

    /**
     * Цвет заголовка.
     */
    var titleColor: SbisColor? = null
        set(value) {
            if (field != value) {
                field = value
                // A set theme model wins over this color: the value is stored but not applied, and
                // null leaves the title's current color unchanged.
                if (value != null && zenThemeModel == null) title.setValueColor(value)
            }
        }

    /**
     * Текст заголовка.
     */
    var titleText: CharSequence = ""
        set(value) {
            if (field != value) {
                field = value
                title.setValue(value)
            }
        }

    /**
     * Выравнивание заголовка.
     * По умолчанию выравнивается по левому краю.
     */
    var titleAlignment: HorizontalAlignment = HorizontalAlignment.LEFT
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Использование дизайна заголовка из старой версии приложения.
     */
    var isOldToolbarDesign: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Each branch sets the font size and typeface as a pair, so turning the flag off
                // restores the large size and bold typeface.
                if (value) {
                    val (size, typeface) = styleHolder.oldToolbarlargeTitleFontSize to styleHolder.robotoRegular
                    title.apply {
                        setValueSize(size)
                        setTypeface(typeface, typeface.style)
                    }
                } else {
                    val (size, typeface) = styleHolder.largeTitleFontSize to styleHolder.robotoBold
                    title.apply {
                        setValueSize(size)
                        setTypeface(typeface, typeface.style)
                    }
                }
            }
        }

    private var subtitle: SbisTextView? = null

    /**
     * Цвет подзаголовка.
     */
    var subtitleColor: SbisColor? = null
        set(value) {
            if (field != value) {
                field = value
                // If the subtitle does not exist yet, createSubtitle applies the stored color when
                // it is built.
                if (value != null && zenThemeModel == null) {
                    subtitle?.setTextColor(value.getColor(context))
                }
            }
        }

    /**
     * Текст подзаголовка.
     */
    var subtitleText: CharSequence? = null
        set(value) {
            if (field != value) {
                field = value
                // Null and empty text both hide the subtitle; the view stays in the field for
                // reuse.
                if (value.isNullOrEmpty()) {
                    subtitle?.removeSelf()
                    subtitle?.isVisible = false
                } else {
                    // requireSubtitle only adds and themes a newly created view, so these steps
                    // also re-add a subtitle that an earlier clear removed.
                    requireSubtitle().apply {
                        if (parent == null) addView(this, -1)
                        setNullableZenTheme(this@LargeTitleCenterView.zenThemeModel)
                        isVisible = true
                        text = field
                    }
                }
            }
        }

    var rightIcon: SbisTextView? = null

    /**
     * Иконка центральной части заголовка.
     */
    var rightIconText: SbisMobileIcon.Icon? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null) {
                    rightIcon?.removeSelf()
                    rightIcon?.isVisible = false
                } else {
                    val icon = rightIcon ?: createRightIcon().also { rightIcon = it }
                    icon.apply {
                        if (parent == null) addView(this, -1)
                        setNullableZenTheme(this@LargeTitleCenterView.zenThemeModel)
                        // field is non-null here, so the icon's character becomes the text.
                        text = field?.character.toString()
                        isVisible = true
                    }
                }
            }
        }

    init {
        addView(title)
    }

    /**
     * Возвращает подзаголовок, создавая и добавляя его при первом обращении.
     */
    internal fun requireSubtitle(): SbisTextView =
        subtitle ?: createSubtitle().also {
            subtitle = it
            if (it.parent == null) addView(it, -1)
            it.setNullableZenTheme(zenThemeModel)
            // Visibility follows subtitleText, so calling this before any text is set creates the
            // view hidden.
            it.isVisible = subtitleText?.isNotEmpty() == true
        }

    override fun onLayoutCenterView(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentLeft = paddingStart
        var currentTop = paddingTop

        // The title starts at the left padding, shifted down by largeTitleTopPadding; currentLeft
        // and currentTop then move past it for the items to its right and below.
        with(title) {
            if (!isGone) {
                layout(currentLeft, currentTop + styleHolder.largeTitleTopPadding)
                currentLeft += measuredWidth
                currentTop += measuredHeight + styleHolder.largeTitleTopPadding
            }
        }

        subtitle?.let { subtitle ->
            if (!subtitle.isGone) {
                // The subtitle goes back to the left padding rather than currentLeft, directly
                // under the title row.
                subtitle.layout(paddingStart, currentTop + styleHolder.largeSubtitleTopPadding)
            }
        }

        counter?.let { counter ->
            if (!counter.isGone) {
                // Top is chosen so baselines match: with title top 10, title baseline 30 and
                // counter baseline 12, the counter's top is 28, putting both baselines at 40.
                counter.layout(
                    currentLeft + styleHolder.rightPadding,
                    title.top + title.baseline - counter.baseline
                )
                currentLeft += styleHolder.rightPadding + counter.measuredWidth
            }
        }

        rightIcon?.let { rightIcon ->
            if (!rightIcon.isGone) {
                // Centers the icon on the title: title top 10, title height 40 and icon height 24
                // give a top of 18.
                rightIcon.layout(
                    currentLeft + styleHolder.largeTitleFilterIconStartPadding,
                    title.top + (title.measuredHeight - rightIcon.measuredHeight) / 2
                )
            }
        }
    }

    override fun onMeasureCenterView(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any mode other than AT_MOST throws in debug builds and is only logged otherwise, after
        // which measuring continues with the spec's size.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST) {
            val error = IllegalStateException("Родитель всегда должен задавать для View AT_MOST ширину")
            if (isDebug()) throw error
            Timber.e(error)
        }
        // The counter and icon are measured before the title and subtract their width plus
        // spacing, so the title is squeezed first. Example: AT_MOST 300 with padding 16 on each
        // side leaves 268; a 30 wide counter with rightPadding 8 leaves 230, and a 24 wide icon
        // with 4 of start padding leaves 202 for the title.
        var availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        var prefWidth = paddingStart + paddingEnd
        var prefHeight = 0
        var subtitleWidth = 0

        counter?.let { counter ->
            if (!counter.isGone) {
                counter.measure(makeAtMostSpec(availableWidth), MeasureSpec.UNSPECIFIED)
                availableWidth -= counter.measuredWidth + styleHolder.rightPadding
                prefWidth += counter.measuredWidth + styleHolder.rightPadding
            }
        }

        rightIcon?.let { rightIcon ->
            if (!rightIcon.isGone) {
                rightIcon.measure(makeAtMostSpec(availableWidth), MeasureSpec.UNSPECIFIED)
                availableWidth -= rightIcon.measuredWidth + styleHolder.largeTitleFilterIconStartPadding
                prefWidth += rightIcon.measuredWidth + styleHolder.largeTitleFilterIconStartPadding
            }
        }

        if (!title.isGone) {
            title.measure(makeAtMostSpec(availableWidth), MeasureSpec.UNSPECIFIED)
            prefWidth += title.measuredWidth
            prefHeight += title.measuredHeight + styleHolder.largeTitleTopPadding
        }

        subtitle?.let { subtitle ->
            if (!subtitle.isGone) {
                // The subtitle gets the parent's full width spec, not availableWidth, and its
                // width is compared with the row's only at the end.
                subtitle.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED)
                subtitleWidth = subtitle.measuredWidth
                prefHeight += subtitle.measuredHeight +
                        styleHolder.largeSubtitleTopPadding +
                        styleHolder.largeSubtitleBottomPadding
            }
        }
        // The minimum height is applied to the content height before vertical padding is added;
        // the counter and icon heights do not count toward it.
        prefHeight = max(minimumHeight, prefHeight)

        prefHeight += paddingTop + paddingBottom
        setMeasuredDimension(max(prefWidth, subtitleWidth), prefHeight)
    }

    override fun setupCounterOnCreate(counter: SbisTextCounter) {
        counter.apply {
            id = R.id.top_navigation_large_title_counter
            setCounterSize(styleHolder.largeCounterSize)
        }
    }

    /**
     * The icon takes its look from the style wrapped into its context; font padding is turned off
     * so no extra space is added above and below the glyph.
     */
    private fun createRightIcon() = SbisTextView(
        ContextThemeWrapper(this@LargeTitleCenterView.context, R.style.SbisTopNavigationTitleRightIconStyle)
    ).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        includeFontPadding = false
        id = R.id.top_navigation_title_right_icon
    }

    private fun createSubtitle() = SbisTextView(
        ContextThemeWrapper(this@LargeTitleCenterView.context, R.style.SbisTopNavigationLargeSubtitleStyle)
    ).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        id = R.id.top_navigation_subtitle
        includeFontPadding = false
        // Applies any color set before the subtitle existed, whether or not a theme model is set.
        subtitleColor?.let { setTextColor(it.getColor(context)) }
    }
}
