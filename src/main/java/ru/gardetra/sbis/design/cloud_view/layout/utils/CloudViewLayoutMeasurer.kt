/*
 * Measures and positions the children of a message cloud. The children are a date row on top, a
 * background bubble below it, an optional person view to the bubble's left, and the title,
 * content, time/status, stacked additional views, reactions and an icon around or inside the
 * bubble. init must run before measure or layout, because most child fields are lateinit. measure
 * stores its options in fields, measures each child and then sizes the background from their
 * sizes, and layout reuses those options and sizes. layout stores the bounds and places the
 * children in a fixed order, because later positions read the edges of views already placed.
 */
package ru.gardetra.sbis.design.cloud_view.layout.utils

import android.view.View
import android.view.View.MeasureSpec
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.cloud_view.content.MessageBlockView
import ru.gardetra.sbis.design.cloud_view.layout.CloudViewLayout
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.lines.ViewLinesInfo
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeMeasure

/**
 * Класс, который производит необходимые измерения для [CloudViewLayout].
 */
internal class CloudViewLayoutMeasurer(private val dimens: CloudViewLayout.Dimens) {

    /**
     * Chooses the side of the bubble: true pins the background to the right bound minus the end
     * margin, false pins it to the left bound plus the start margin; it also decides which bubble
     * edge the icon attaches to.
     */
    var isOutcome = true

    /**
     * Set by setMeasuredDimension from the width spec's size; height is derived from the children.
     */
    var width = 0
        private set

    var height = 0
        private set

    /**
     * The lateinit children are bound in init; touching any of them earlier throws
     * UninitializedPropertyAccessException, while icon, reactions and person stay nullable and are
     * filled by their setters.
     */
    private lateinit var contentView: MessageBlockView

    private lateinit var titleView: View

    private var iconView: View? = null

    private lateinit var backgroundView: View

    private var reactionsView: View? = null

    private lateinit var statusView: CloudStatusView

    private lateinit var timeView: View

    private lateinit var dateView: View

    private lateinit var attachmentStatusTime: View

    private var personView: View? = null

    private var additionalContentList: List<View> = emptyList()

    /**
     * Widest measured visible additional view from the last measure pass; it is zero when none is
     * visible and feeds the background width.
     */
    private var additionalContentMaxWidth: Int = 0

    private var addContentTopMargin: Boolean = false

    /**
     * Bounds from the latest layout call, read by the layout helpers instead of being passed
     * around.
     */
    private var leftPos: Int = 0

    private var topPos: Int = 0

    private var rightPos: Int = 0

    private var bottomPos: Int = 0

    private var isCloudWidthRestricted: Boolean = false

    /**
     * Lower bound for the bubble width; null applies no bound.
     */
    private var childThreadWidth: Int? = null

    /**
     * Проинициализировать дочерние View
     */
    fun init(children: CloudViewLayout.Children) {
        // The qualified this is needed because the Children properties shadow the fields of the
        // same names inside with.
        with(children) {
            this@CloudViewLayoutMeasurer.contentView = contentView
            this@CloudViewLayoutMeasurer.titleView = titleView
            this@CloudViewLayoutMeasurer.backgroundView = backgroundView
            this@CloudViewLayoutMeasurer.statusView = statusView
            this@CloudViewLayoutMeasurer.timeView = timeView
            this@CloudViewLayoutMeasurer.dateView = dateView
            this@CloudViewLayoutMeasurer.attachmentStatusTime = attachmentStatusTime
            this@CloudViewLayoutMeasurer.personView = personView
        }
    }

    /**
     * Расположить дочерние View с учетом интергированного поведения вьюх сообщений
     */
    fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        // The bounds must be stored before onLayout, since its helpers read these fields.
        leftPos = left
        topPos = top
        rightPos = right
        bottomPos = bottom
        onLayout()
    }

    /**
     * Измерить дочерние View и саму себя с учетом интегрированного поведения вьюх сообщений
     */
    fun measure(
        widthMeasureSpec: Int,
        additionalContentList: List<View> = emptyList(),
        addContentTopMargin: Boolean = false,
        isCloudWidthRestricted: Boolean = false,
        childThreadWidth: Int? = null,
    ) {
        // These options persist after measure: layout later reads additionalContentList and
        // addContentTopMargin from the last call.
        this.additionalContentList = additionalContentList
        this.addContentTopMargin = addContentTopMargin
        this.isCloudWidthRestricted = isCloudWidthRestricted
        this.childThreadWidth = childThreadWidth
        onMeasure(widthMeasureSpec)
    }

    fun setIconView(view: View) {
        this.iconView = view
    }

    fun setReactionsView(view: View?) {
        this.reactionsView = view
    }

    fun setPersonView(view: View) {
        this.personView = view
    }

    /**
     * The order matters: the background top is dateView.bottom, and the person, content, time and
     * icon all read background edges. Additional content uses contentView edges, and reactions
     * read the bottom of the last visible additional view, so each must already be placed.
     */
    private fun onLayout() {
        layoutDate()
        layoutBackground()
        layoutPersonView()
        layoutCloudContent()
        layoutStatusTime()
        layoutAdditionalContent()
        layoutReactionsView()
        layoutIconView()
    }

    private fun layoutCloudContent() {
        titleView.let {
            // The title sits at the padded top-left of the bubble, and the content goes below the
            // title's bottom plus the optional top margin.
            it.safeLayout(getContentStart(), getContentTop())
        }
        contentView.let {
            val baseTop = titleView.bottom + getContentMarginTop()
            it.layout(getContentStart(), baseTop)
        }
    }

    /**
     * Разместить дочерние View, не относящиеся непосредственно к телу облака
     */
    private fun layoutDate() {
        // The date is right-aligned to the right bound, on the first row.
        dateView.safeLayout(rightPos - dateView.measuredWidth, topPos)
    }

    private fun layoutBackground() {
        backgroundView.let {
            // Example: rightPos 1000, end margin 16, bubble width 600 gives left 384; for incoming
            // clouds the start margin already covers a visible person view.
            val left = if (isOutcome) {
                rightPos - getCloudMarginEnd() - it.measuredWidth
            } else {
                leftPos + getCloudMarginStart()
            }
            it.layout(
                left,
                dateView.bottom,
            )
        }
    }

    private fun layoutPersonView() {
        // The person view is placed flush against the bubble's left edge, with its top aligned to
        // the bubble top.
        personView?.let { it.safeLayout(backgroundView.left - it.measuredWidth, backgroundView.top) }
    }

    private fun layoutIconView() {
        iconView?.let {
            val left = if (isOutcome) {
                // For outgoing clouds the icon's right edge touches the bubble's left edge;
                // otherwise its left edge starts at the bubble's right edge. Its bottom aligns
                // with the bubble bottom, moved down by its own paddingBottom, and a GONE icon
                // counts as zero size.
                backgroundView.left - (if (it.visibility != View.GONE) it.measuredWidth else 0)
            } else {
                backgroundView.right
            }
            val top = backgroundView.bottom - (if (it.visibility != View.GONE) it.measuredHeight else 0) +
                it.paddingBottom
            it.safeLayout(left, top)
        }
    }

    private fun layoutReactionsView() {
        // Reactions go inside the bubble, at content start under the last visible additional view
        // or else the content, when attachmentStatusTime is hidden; otherwise they hang under the
        // bubble at its left edge.
        val reactionsInBackground = isReactionsInBackground()
        val position = if (reactionsInBackground) {
            getContentStart() to (additionalContentList.lastOrNull { it.isVisible } ?: contentView).bottom
        } else {
            backgroundView.left to backgroundView.bottom
        }
        reactionsView?.safeLayout(position.first, position.second)
    }

    /**
     * Разместить элементы статуса отправки и связанные со временем в правом нижнем углу облака
     */
    private fun layoutStatusTime() {
        // The attachment variant sits inside the content's bottom-right corner. Example: content
        // right 500 and bottom 300, margin 8, size 60x20 gives left 432, top 272.
        if (attachmentStatusTime.isVisible) {
            val left = contentView.right -
                    getAttachmentsStatusTimeMargin() -
                    attachmentStatusTime.measuredWidth
            val top = contentView.bottom -
                    getAttachmentsStatusTimeMargin() -
                    attachmentStatusTime.measuredHeight
            attachmentStatusTime.safeLayout(left, top)
        } else {
            timeView.let {
                // Time is right-aligned to the padded bubble end and bottom-aligned to the padded
                // bubble bottom, then shifted by timeRightDx and timeBottomDx.
                val timeLeft = getContentEnd() - (if (it.visibility != View.GONE) it.measuredWidth else 0) +
                    getTimeRightDx()
                val timeTop = getContentBottom() - (if (it.visibility != View.GONE) it.measuredHeight else 0) +
                    getTimeBottomDx()
                it.safeLayout(timeLeft, timeTop)
            }
            statusView.let {
                // Status sits left of the time and is centred on it vertically: status height 24
                // and time height 16 give top = time.top - 4.
                val left = timeView.left - (if (it.visibility != View.GONE) it.measuredWidth else 0)
                val top = timeView.top - (it.measuredHeight - timeView.measuredHeight) / 2
                it.safeLayout(left, top)
            }
        }
    }

    private fun layoutAdditionalContent() {
        // Visible views stack downward from the content bottom, aligned to the content's left
        // edge; hidden views neither take a slot nor move the next one.
        var viewPreceding: View = contentView
        additionalContentList
                .filter { it.isVisible }
                .forEach { view ->
                    view.layout(
                        contentView.left,
                        viewPreceding.bottom,
                    )
                    viewPreceding = view
                }
    }

    /**
     * Определить размеры вьюшки
     */
    private fun onMeasure(widthMeasureSpec: Int) {
        // Children must be measured first, because the height reads their measured sizes. The
        // width is the spec size whatever the mode, and the height is the visible date plus the
        // bubble, plus reactions when they hang outside it, but never less than the person view.
        measureChildren(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val backgroundHeight = (dateView.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0) +
                backgroundView.measuredHeight + if (!isReactionsInBackground()) {
            reactionsView?.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0
        } else 0
        val personViewHeight = personView?.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0
        val height = backgroundHeight.coerceAtLeast(personViewHeight)
        setMeasuredDimension(width, height)
    }

    /**
     * Измерить дочерние View
     */
    private fun measureChildren(widthMeasureSpec: Int) {
        // Icon and person go first because getCloudMarginStart reads the person's measured width.
        // Example: spec 1080, start margin max(minStart, person 72) = 72, end 16, padding 12 gives
        // content max 1080 - 88 - 24 = 968.
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        measureIconView()
        measurePersonView()
        val contentStartAndEndMargins = getCloudMarginStart() + getCloudMarginEnd()
        val contentStartAndEndPadding = 2 * getCloudHorizontalPadding()
        val contentViewMaxWidth = measuredWidth - contentStartAndEndMargins - contentStartAndEndPadding
        contentViewMaxWidth.let {
            measureContentView(it)
            // Ограничение ширины облака шириной его контента
            val additionalContentMaxWidth = if (isCloudWidthRestricted) contentView.measuredWidth else it
            measureAdditionalContent(additionalContentMaxWidth)
            measureTitle(additionalContentMaxWidth)
            measureReactionsView(additionalContentMaxWidth)
            // Time and status must be measured before the background, whose width and height
            // depend on them.
            measureTimeStatus()
            measureBackground(it)
        }
    }

    private fun measureAdditionalContent(additionalContentMaxWidth: Int) {
        // Reset so the maximum reflects only this pass's visible views.
        this.additionalContentMaxWidth = 0
        val additionalContentWidthSpec = MeasureSpecUtils.makeAtMostSpec(additionalContentMaxWidth)
        additionalContentList
            .filter { it.isVisible }.forEach {
                // A positive layout width is used exactly but capped at the limit, for example 400
                // against a limit of 300 gives EXACTLY 300. MATCH_PARENT or WRAP_CONTENT are
                // negative, so they fall back to AT_MOST the limit; a positive layout height is
                // exact, anything else is unspecified.
                val contentWidth = minOf(it.layoutParams.width, MeasureSpec.getSize(additionalContentWidthSpec))
                val contentWidthSpec = if (contentWidth > 0) MeasureSpecUtils.makeExactlySpec(contentWidth)
                else additionalContentWidthSpec
                val contentHeightSpec = if (it.layoutParams.height > 0) {
                    MeasureSpecUtils.makeExactlySpec(it.layoutParams.height)
                } else {
                    MeasureSpecUtils.makeUnspecifiedSpec()
                }
                it.measure(
                    contentWidthSpec,
                    contentHeightSpec
                )
                this.additionalContentMaxWidth = maxOf(this.additionalContentMaxWidth, it.measuredWidth)
            }
    }

    private fun measureContentView(contentViewMaxWidth: Int) {
        val contentWidthSpec = MeasureSpecUtils.makeAtMostSpec(contentViewMaxWidth)
        val contentHeightSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        contentView.measure(contentWidthSpec, contentHeightSpec)
    }

    private fun measureIconView() {
        // Icon and person take their natural size with no constraints.
        iconView?.safeMeasure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
    }

    private fun measurePersonView() {
        personView?.safeMeasure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
    }

    private fun measureTitle(contentViewMaxWidth: Int) {
        val heightSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        val contentWidthSpec = MeasureSpecUtils.makeAtMostSpec(contentViewMaxWidth)
        titleView.safeMeasure(contentWidthSpec, heightSpec)
    }

    private fun measureReactionsView(contentViewMaxWidth: Int) {
        val contentWidthSpec = MeasureSpecUtils.makeAtMostSpec(contentViewMaxWidth)
        val contentHeightSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        reactionsView?.safeMeasure(contentWidthSpec, contentHeightSpec)
    }

    private fun measureTimeStatus() {
        val heightSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        val widthSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        dateView.safeMeasure(widthSpec, heightSpec)
        timeView.safeMeasure(widthSpec, heightSpec)
        statusView.safeMeasure(widthSpec, heightSpec)
        attachmentStatusTime.safeMeasure(widthSpec, heightSpec)
    }

    private fun measureBackground(contentViewMaxWidth: Int) {
        backgroundView.let {
            // Each candidate width counts only if its view is not GONE; the bubble's inner width
            // is the widest of them.
            val titleMaxWidth = titleView.takeIf { title -> title.visibility != View.GONE }?.measuredWidth ?: 0
            val attachmentsMaxWidth = contentView.measuredWidth
            val additionalMaxWidth = additionalContentMaxWidth
            val statusAndTimeWidth = getStatusAndTimeWidth()

            val reactionsMaxWidth =
                reactionsView?.takeIf { reactions -> reactions.visibility != View.GONE }?.measuredWidth ?: 0

            val backgroundWidth = maxOf(
                titleMaxWidth,
                attachmentsMaxWidth,
                additionalMaxWidth,
                statusAndTimeWidth,
                reactionsMaxWidth
            )

            // The widest inner width is passed as the current row width. A result of -1 means
            // time/status need a new line, 0 means they fit on the last line, and a positive value
            // widens the bubble.
            val dateViewWidth = getAdditionalTimeStatusWidth(backgroundWidth, contentViewMaxWidth, contentView.isSingleTextContent)
            // Example: inner width 400, extra 30, padding 12 gives 454, then raised to
            // childThreadWidth when that is larger.
            val backgroundWidthWithPadding = backgroundWidth + (if (dateViewWidth >= 0) dateViewWidth else 0) +
                (2 * getCloudHorizontalPadding())
            // Ширина облака не меньше ширины дочернего треда
            val childThreadWidth = backgroundWidthWithPadding.coerceAtLeast(this.childThreadWidth ?: 0)
            // The height is the vertical padding, visible title, optional margin, content,
            // reactions kept inside, additional views and a time row only when time/status
            // wrapped.
            val backgroundHeight = 2 * getCloudVerticalPadding() +
                (titleView.takeIf { title -> title.visibility != View.GONE }?.measuredHeight ?: 0) +
                getContentMarginTop() +
                contentView.measuredHeight +
                (if (isReactionsInBackground()) {
                    reactionsView?.takeIf { reactions -> reactions.visibility != View.GONE }?.measuredHeight ?: 0
                } else 0) +
                getAdditionalContentMeasuredHeight() +
                getAdditionalTimeStatusHeight(dateViewWidth >= 0)

            it.measure(
                MeasureSpecUtils.makeExactlySpec(childThreadWidth),
                MeasureSpecUtils.makeExactlySpec(backgroundHeight)
            )
        }
    }

    /**
     * Content edges are the bubble's edges inset by the horizontal and vertical padding, so they
     * are valid only after layoutBackground.
     */
    private fun getContentStart() = backgroundView.left + getCloudHorizontalPadding()

    private fun getContentMarginTop() = if (addContentTopMargin) dimens.contentMarginTop else 0

    private fun getContentTop() = backgroundView.top + getCloudVerticalPadding()

    private fun getContentEnd() = backgroundView.right - getCloudHorizontalPadding()

    private fun getContentBottom() = backgroundView.bottom - getCloudVerticalPadding()

    /**
     * Reactions live inside the bubble exactly when attachmentStatusTime is not visible.
     */
    private fun isReactionsInBackground() = attachmentStatusTime.run {
        !isVisible
    }

    /**
     * Определить, нужно ли перенести время и статус на новую строку.
     *
     * @return true, если требуется перенести время и статус, false в противном случае
     */
    private fun isNewLineStatusTimeRequired(): Boolean {
        // The attachment variant, or content whose last line is a decorated link, forces
        // time/status off the text line.
        if (attachmentStatusTime.isVisible) {
            return true
        }

        return contentView.isLastLineDecorLink
    }

    private fun getStatusMarginStart(): Int = dimens.statusMarginStart
    private fun getMinCloudMarginEnd(): Int = dimens.minCloudMarginEnd
    /**
     * The end margin is always the fixed minimum; only the start margin adapts.
     */
    private fun getCloudMarginEnd(): Int {
        return getMinCloudMarginEnd()
    }

    private fun getMinCloudMarginStart(): Int = dimens.minCloudMarginStart

    private fun getCloudMarginStart(): Int {
        // The start margin grows to fit a visible person view, for example min 16 and person 48
        // gives 48.
        val personViewWidth = personView?.takeIf { it.visibility != View.GONE }?.measuredWidth ?: 0
        return maxOf(getMinCloudMarginStart(), personViewWidth)
    }

    private fun getCloudVerticalPadding(): Int = dimens.cloudVerticalPadding
    private fun getCloudHorizontalPadding(): Int = dimens.cloudHorizontalPadding
    private fun getAttachmentsStatusTimeMargin(): Int = dimens.attachmentsStatusTimeMargin
    private fun getTimeBottomDx(): Int = dimens.timeBottomDx
    private fun getTimeRightDx(): Int = dimens.timeRightDx
    private fun getLastLineWidthDelta(): Int = dimens.lastLineWidthDelta

    /**
     * The extra start margin applies only for NEEDS_MANUAL_SEND.
     */
    private fun getStatusWidthWithMargins(): Int = getStatusAdditionalMarginStart() + statusView.measuredWidth

    /**
     * @return дополнительный отступ для выравнивания по гирде для вью статуса
     */
    private fun getStatusAdditionalMarginStart(): Int {
        return when (statusView.data.sendingState) {
            SendingState.NEEDS_MANUAL_SEND -> getStatusMarginStart()
            else -> 0
        }
    }

    private fun getStatusAndTimeWidth(): Int {
        // timeRightDx is subtracted here because layout shifts the time by the same amount toward
        // the end.
        return getStatusWidthWithMargins() + timeView.measuredWidth - getTimeRightDx()
    }

    /**
     * Получить суммарную вертикальную высоту дополнительных View контента
     */
    private fun getAdditionalContentMeasuredHeight() = additionalContentList
        .filter { it.visibility != View.GONE }
        .sumOf { it.measuredHeight }

    /**
     * Получить ширину последней строки облака
     */
    private fun getLastLineWidth(maxContentWidth: Int): Int {
        // The last line comes from reactions when present, else the last visible additional view,
        // else the content's last text line.
        val reactionsLastLineWidth = getReactionsLastLineWidth()
        if (reactionsLastLineWidth == null) {
            val lastVisible = additionalContentList.lastOrNull { it.isVisible }
            return lastVisible?.measuredWidth ?: getContentViewLastTextLineWidth(maxContentWidth)
        }
        return reactionsLastLineWidth
    }

    /**
     * Рассчитать последнюю строку вью реакций на сообщении
     */
    private fun getReactionsLastLineWidth(): Int? {
        // A ViewLinesInfo reports its own line width, any other view gives its measured width or 0
        // when GONE, and no reactions view gives null.
        return when (reactionsView) {
            is ViewLinesInfo -> (reactionsView as ViewLinesInfo).getLineWidth()
            else -> reactionsView?.let { if (it.visibility != View.GONE) it.measuredWidth else 0 }
        }
    }

    /**
     * Рассчитать последнюю строку текстового View
     */
    private fun getContentViewLastTextLineWidth(maxContentWidth: Int): Int {
        // The delta is subtracted only when multi-line content fills exactly the maximum width.
        val lastLineWidthDelta = when {
            contentView.lineCount <= 1 -> 0 // если однострочный текст, ширина не изменится
            contentView.measuredWidth != maxContentWidth -> 0 // если контент не занимает всю доступную ширину, ширина не изменится
            else -> {
                getLastLineWidthDelta()
            }
        }
        return contentView.getLineWidth() - lastLineWidthDelta
    }

    /**
     * Рассчитать дополнительную ширину, размер фона (в случае, если время/статус не влезает в фон)
     * или возможная ширина для размещения времени/статуса в конце последней строки контента
     */
    private fun getAdditionalTimeStatusWidth(
        maxContentWidth: Int,
        contentViewMaxWidth: Int,
        allowSelectedRectExceedBackground: Boolean,
    ): Int {
        return if (isNewLineStatusTimeRequired()) {
            // новая строка для времени/статуса
            -1
        } else {
            val statusTimeWidth = getLastLineWidth(contentViewMaxWidth) + getStatusAndTimeWidth()
            val remainingSpace = contentViewMaxWidth - maxContentWidth
            val additionalTimeStatusWidth = maxContentWidth - statusTimeWidth
            when {
                // время и статус убираются в остаток строки
                additionalTimeStatusWidth >= 0 -> 0
                // время и статус расширяют фон в котором находится текст сообщения, но только в том случае,
                // если при этом они не вылезают за доступную ширину
                allowSelectedRectExceedBackground && remainingSpace >= kotlin.math.abs(additionalTimeStatusWidth) ->
                    kotlin.math.abs(additionalTimeStatusWidth)
                // время и статус добавляются на новую строку
                else -> -1
            }
        }
    }

    private fun getAdditionalTimeStatusHeight(isWithinBoundsOnCurrentLine: Boolean): Int {
        // A separate time row is added only when time wrapped and the attachment variant is
        // hidden: the time height minus timeBottomDx.
        return if (isWithinBoundsOnCurrentLine || attachmentStatusTime.isVisible) {
            0
        } else {
            (timeView.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0) - getTimeBottomDx()
        }
    }

    /**
     * Установить измеренные размеры
     */
    private fun setMeasuredDimension(measuredWidth: Int, measuredHeight: Int) {
        // The owner reads these after measure through the public width and height getters.
        width = measuredWidth
        height = measuredHeight
    }
}
