/*
 * Header view built in code. A horizontal LinearLayout holds a left container, a weighted title
 * and a right container, and onDraw paints an optional divider along its bottom edge. createHeader
 * translates the sealed settings classes into calls on this view. createContainerHeaderTitled
 * builds a titled header with an icon-font check button on the left and the divider shown.
 */
package ru.gardetra.sbis.design.header

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.header.data.LeftCustomContent
import ru.gardetra.sbis.design.header.data.RightCustomContent
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Шапка с разделителем.
 */
interface BaseHeader {

    /** Показывает или скрывает разделитель под шапкой. */
    fun setDividerVisible(visible: Boolean)
}

/**
 * Шапка: левое содержимое, заголовок и правое содержимое в ряд, с разделителем снизу.
 */
class BaseHeaderView(context: Context) : LinearLayout(context), BaseHeader {

    /**
     * Each container is emptied before new content is added, so each holds at most one view placed
     * by its setter.
     */
    private val leftContainer = FrameLayout(context)
    private val rightContainer = FrameLayout(context)
    /**
     * The paint is created once and reused by every onDraw call instead of being allocated per
     * frame.
     */
    private val dividerPaint = Paint().apply { color = DIVIDER_COLOR }
    private var dividerVisible = false

    /** Заголовок. */
    val titleView = TextView(context).apply {
        // textSize is in scaled pixels, so the pixel dimension is divided by scaledDensity: 48 px
        // at scaledDensity 3 gives 16 sp.
        textSize = FontSize.L.getScaleOffDimen(context) / resources.displayMetrics.scaledDensity
        setTextColor(StyleColor.PRIMARY.getTextColor(context))
        maxLines = 1
        gravity = Gravity.CENTER_VERTICAL
        val padding = Offset.M.getDimenPx(context)
        setPadding(padding, 0, padding, 0)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = InlineHeight.XL.getDimenPx(context)
        // LinearLayout skips onDraw by default; without this call the divider would never be
        // painted.
        setWillNotDraw(false)
        addView(leftContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Width 0 with weight 1 gives the title all the space left after both containers, so a
        // long single-line title is cut off instead of pushing the right content out.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** Задаёт заголовок. */
    fun setTitle(title: CharSequence?) {
        titleView.text = title
        // INVISIBLE rather than GONE keeps the title's weighted slot, so the right container stays
        // at the end even when the title is null or empty.
        titleView.visibility = if (title.isNullOrEmpty()) INVISIBLE else VISIBLE
    }

    /** Задаёт цвет заголовка; [SbisColor.NotSpecified] оставляет прежний. */
    fun setTitleColor(color: SbisColor) {
        color.getColorOrNull(context)?.let(titleView::setTextColor)
    }

    /** Задаёт шрифт заголовка. */
    fun setTitleTypeface(typeface: Typeface?) {
        titleView.typeface = typeface
    }

    /** Задаёт видимость левого содержимого. */
    fun setLeftContentVisibility(visibility: Int) {
        leftContainer.visibility = visibility
    }

    /** Слушатель нажатия на заголовок. */
    fun setOnTitleClickListener(listener: OnClickListener?) {
        titleView.setOnClickListener(listener)
    }

    /** Задаёт левое содержимое. */
    fun setLeftContent(view: View?) {
        leftContainer.removeAllViews()
        // Left content is always added with wrap-content width and full height, replacing any
        // layout params the view already had.
        view?.let { leftContainer.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)) }
    }

    /** Задаёт правое содержимое с параметрами [params], или со своими параметрами вью. */
    fun setRightContent(view: View?, params: android.view.ViewGroup.LayoutParams? = null) {
        rightContainer.removeAllViews()
        // Without params, FrameLayout keeps the view's own layout params, or generates defaults if
        // it has none.
        view?.let { if (params != null) rightContainer.addView(it, params) else rightContainer.addView(it) }
    }

    override fun setDividerVisible(visible: Boolean) {
        dividerVisible = visible
        // invalidate schedules a new onDraw so the changed flag takes effect on screen.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dividerVisible) {
            // The divider is 1 dp converted to pixels across the full width: at density 2.5 it
            // covers the bottom 2.5 px of the header.
            canvas.drawRect(0f, height - DIVIDER_HEIGHT * resources.displayMetrics.density, width.toFloat(), height.toFloat(), dividerPaint)
        }
    }

    private companion object {
        const val DIVIDER_COLOR = 0xFFE0E0E0.toInt()
        const val DIVIDER_HEIGHT = 1f
    }
}

/**
 * Создаёт шапку по настройкам заголовка, левого и правого содержимого.
 */
@Suppress("UNUSED_PARAMETER")
fun createHeader(
    context: Context,
    headerTitleSettings: HeaderTitleSettings = HeaderTitleSettings.NoneTitle,
    rightContentSettings: RightCustomContent? = null,
    leftContentSettings: LeftCustomContent? = null,
    acceptSettings: HeaderAcceptSettings = HeaderAcceptSettings.NoneAccept
): BaseHeaderView = BaseHeaderView(context).apply {
    // A text title resolves its string resource; NoneTitle passes null, which setTitle turns into
    // a hidden title.
    setTitle(
        when (headerTitleSettings) {
            is HeaderTitleSettings.TextTitle -> context.getString(headerTitleSettings.resId)
            HeaderTitleSettings.NoneTitle -> null
        }
    )
    // Null content settings leave that side's container empty.
    when (leftContentSettings) {
        is LeftCustomContent.Content -> setLeftContent(leftContentSettings.generator(context))
        null -> Unit
    }
    // ContentWithLayoutParams forwards its params to setRightContent, while plain Content falls
    // back to the view's own params.
    when (rightContentSettings) {
        is RightCustomContent.Content -> setRightContent(rightContentSettings.generator(context))
        is RightCustomContent.ContentWithLayoutParams ->
            setRightContent(rightContentSettings.content(context), rightContentSettings.layoutParams)
        null -> Unit
    }
}

/**
 * Шапка контейнера с заголовком [titleRes] и кнопкой подтверждения слева, вызывающей [listenerLeftButton].
 */
fun Context.createContainerHeaderTitled(
    @StringRes titleRes: Int,
    listenerLeftButton: () -> Unit
): View = createHeader(
    context = this,
    headerTitleSettings = HeaderTitleSettings.withText(titleRes),
    leftContentSettings = LeftCustomContent.Content { context ->
        TextView(context).apply {
            // The check mark is a glyph from an icon font, so it is sized as text: the X2L icon
            // dimension divided by scaledDensity gives sp.
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            text = SbisMobileIcon.Icon.smi_checked.character.toString()
            textSize = IconSize.X2L.getDimen(context) / resources.displayMetrics.scaledDensity
            setTextColor(StyleColor.PRIMARY.getIconColor(context))
            gravity = Gravity.CENTER
            val padding = Offset.M.getDimenPx(context)
            setPadding(padding, 0, padding, 0)
            setOnClickListener { listenerLeftButton() }
        }
    }
).apply { setDividerVisible(true) }
