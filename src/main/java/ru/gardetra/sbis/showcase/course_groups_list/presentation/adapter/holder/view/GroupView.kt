/*
 * A CardView cell that shows one course group: a title row (title, time, seats count), an optional
 * teacher block and three stacked detail rows. The texts are TextLayout objects drawn straight
 * onto the canvas in onDraw, while the teacher photo and the detail rows are real child views.
 * setData pushes a GroupModel into all of them through changeViews, switches child visibility and
 * asks for a new layout only when something changed or the view has not been measured yet.
 * onMeasure measures the children, then caps the text widths, then adds up the heights; onLayout
 * places the title row first and stacks the rest below it. All paints and the grey "unavailable"
 * color come from one GroupViewTheme instance shared by every cell.
 */
package ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter.holder.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import java.util.UUID
import kotlin.jvm.JvmOverloads
import ru.obnera.design.view.SabyClientsViewUtils.getDp
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutPadding
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.showcase.course_groups_list.R

/**
 * Ячейка с краткой информацией о группе.
 * @property margin10 отступ в 10 dp
 * @property margin4 отступ в 4 dp
 * @property titleLayout содержит название группы
 * @property seatsCountLayout содержит свободное количество мест
 *
 */
internal class GroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Built once, from the context of the first cell that asks for it. The TextLayouts below copy
     * its paints with paint.set, so changing paint.color in configure alters only each layout's
     * own paint, not the shared theme.
     */
    @SuppressLint("PrivateResource")
    private val theme = GroupViewTheme.getInstance(context)

    private val margin10 = getDp(10)
    private val margin8 = getDp(8)
    private val margin4 = getDp(4)

    /**
     * Drawn at (0, 0). Its baseline is the line that the time and seats-count texts align to.
     */
    private val titleLayout: TextLayout = TextLayout {
        paint.set(theme.titlePaint)
        includeFontPad = false
    }.apply { id = R.id.course_groups_list_group_title }

    /**
     * Sits right after the title, with an 8 dp gap. A blank time is not shown.
     */
    private val timeLayout: TextLayout = TextLayout {
        paint.set(theme.timePaint)
        padding = TextLayoutPadding(start = margin8)
        includeFontPad = false
        visibleWhenBlank = false
    }.apply { id = R.id.course_groups_list_group_time }

    /**
     * Pinned to the right edge. Its width is taken out of the title and time widths, so it must be
     * configured before changeTextLayoutMaxWidth runs.
     */
    private val seatsCountLayout: TextLayout = TextLayout {
        paint.set(theme.seatsCountPaint)
        padding = TextLayoutPadding(start = margin10, end = margin8)
        includeFontPad = false
        visibleWhenBlank = false
    }.apply { id = R.id.course_groups_list_group_seats_count }

    /**
     * A null teacher gives an empty name, which hides this layout; changeTextLayoutMaxWidth uses
     * that visibility to skip the teacher texts.
     */
    private val teacherNameLayout: TextLayout = TextLayout {
        paint.set(theme.teacherNamePaint)
        padding = TextLayoutPadding(start = margin4, end = margin8)
        includeFontPad = false
        visibleWhenBlank = false
    }.apply { id = R.id.course_groups_list_group_teacher_name }

    private val teacherPositionLayout: TextLayout = TextLayout {
        paint.set(theme.teacherPositionPaint)
        padding = TextLayoutPadding(start = margin4, end = margin8)
        includeFontPad = false
        visibleWhenBlank = false
    }.apply { id = R.id.course_groups_list_group_teacher_position }

    /**
     * The three detail rows each get the full width and are stacked top to bottom in onLayout.
     */
    private val placeView: GroupDetailView =
        GroupDetailView(context).apply { id = R.id.course_groups_list_group_place }

    private val periodView: GroupDetailView =
        GroupDetailView(context).apply { id = R.id.course_groups_list_group_period }

    private val scheduleView: GroupDetailView =
        GroupDetailView(context).apply { id = R.id.course_groups_list_group_schedule }

    /**
     * Measured with unspecified specs, so its size comes from PhotoSize.XS alone.
     */
    private val teacherImageView: PersonView = PersonView(context).apply {
        id = R.id.course_groups_list_group_image
        setSize(PhotoSize.XS)
        setShape(Shape.SUPER_ELLIPSE)
    }

    init {
        // An id given by the caller or by XML is kept; the default id is set only when none is
        // present.
        if (id == View.NO_ID) {
            id = R.id.course_groups_list_group
        }

        // The foreground drawable gives press feedback on top of the card content.
        foreground = getDrawableFromAttr(android.R.attr.selectableItemBackground)

        radius = getDp(8f).toFloat()
        elevation = 0f

        // текстовые разметки рисуются в onDraw
        setWillNotDraw(false)

        // Only these four are children; the text layouts are not views, so they are drawn by hand
        // and registered for accessibility below.
        addView(teacherImageView)

        addView(placeView)

        addView(periodView)

        addView(scheduleView)

        setPreviewData()

        AccessibilityTool.configure(
            this,
            *arrayOf(
                titleLayout,
                timeLayout,
                seatsCountLayout,
                teacherNameLayout,
                teacherPositionLayout
            )
        )
    }

    /**
     * The order matters: time uses the width that the title has just taken. For example, with
     * width 360, seats 80 and a title 200 wide, the title max is 280 and the time max is 80. The
     * teacher texts get the width minus the photo width and 8 dp.
     */
    private fun changeTextLayoutMaxWidth(width: Int) {
        titleLayout.buildLayout {
            it.maxWidth = width - seatsCountLayout.width
        }
        timeLayout.buildLayout {
            it.maxWidth = width - titleLayout.width - seatsCountLayout.width
        }
        if (teacherNameLayout.isVisible) {
            val textLayoutWidth = width - teacherImageView.measuredWidth - margin8
            teacherNameLayout.buildLayout { it.maxWidth = textLayoutWidth }
            teacherPositionLayout.buildLayout { it.maxWidth = textLayoutWidth }
        }
    }

    /**
     * Every setter runs before the list is built, so all parts are updated even when an earlier
     * one already reported a change. Returns true if any TextLayout or detail row changed.
     */
    private fun changeViews(model: GroupModel): Boolean {
        val titleChanged = titleLayout.configure {
            text = model.title
            paint.color = model.getColorIfAvailable(theme.titlePaint.color)
        }
        val timeChanged = timeLayout.configure {
            text = model.time
            paint.color = model.getColorIfAvailable(theme.timePaint.color)
        }
        val seatsCountChanged = seatsCountLayout.configure {
            text = model.getSeatsCountText()
            paint.color = model.getSeatsCountColor()
        }
        val teacherNameChanged = teacherNameLayout.configure {
            text = model.teacher?.name.orEmpty()
            paint.color = model.getColorIfAvailable(theme.teacherNamePaint.color)
        }
        val teacherPositionChanged = teacherPositionLayout.configure {
            text = model.teacher?.position.orEmpty()
            paint.color = model.getColorIfAvailable(theme.teacherPositionPaint.color)
        }

        // All three rows get the same no-seats flag as the texts.
        val placeLayoutChanged = placeView.setData(
            SbisMobileIcon.Icon.smi_PlaceNull.character.toString(),
            model.place,
            model.hasNoSeats()
        )
        val periodLayoutChanged = periodView.setData(
            SbisMobileIcon.Icon.smi_Timetable.character.toString(),
            model.period,
            model.hasNoSeats()
        )
        val scheduleLayoutChanged = scheduleView.setData(
            SbisMobileIcon.Icon.smi_Time.character.toString(),
            model.schedule,
            model.hasNoSeats()
        )

        return listOf(
            titleChanged,
            timeChanged,
            seatsCountChanged,
            teacherNameChanged,
            teacherPositionChanged,
            placeLayoutChanged,
            periodLayoutChanged,
            scheduleLayoutChanged
        ).any { it }
    }

    /**
     * While the group is full, every text except seats count uses the theme's grey instead of its
     * normal color.
     */
    private fun GroupModel.getColorIfAvailable(normalColor: Int): Int {
        return if (hasNoSeats()) {
            theme.unavailableColor
        } else {
            normalColor
        }
    }

    /**
     * A limited group with 0 seats is grey; 1–4 seats use the danger color, exactly 5 the warning
     * color, and 6 or more the success color. A negative count is not treated as full, so it takes
     * the danger branch.
     */
    private fun GroupModel.getSeatsCountColor(): Int {
        return when {
            hasNoSeats() -> theme.unavailableColor
            seatsCount < 5 -> getColorFromAttr(ru.gardetra.sbis.design.R.attr.dangerTextColor)
            seatsCount == 5 -> getColorFromAttr(ru.gardetra.sbis.design.R.attr.warningTextColor)
            else -> getColorFromAttr(ru.gardetra.sbis.design.R.attr.successTextColor)
        }
    }

    /**
     * Unlimited gives empty text, so the seats layout is hidden. A count of 0 or below shows the
     * no-seats string.
     */
    private fun GroupModel.getSeatsCountText(): String = when {
        isUnlimitedSeatsCount -> ""
        seatsCount > 0 -> resources.getString(R.string.course_groups_list_group_seats_text, seatsCount)
        else -> resources.getString(R.string.course_groups_list_group_no_seats)
    }

    /**
     * An unlimited group never counts as full, even when seatsCount is 0.
     */
    private fun GroupModel.hasNoSeats(): Boolean {
        return seatsCount == 0 && !isUnlimitedSeatsCount
    }

    /**
     * This runs before changeTextLayoutMaxWidth, because that method reads
     * teacherImageView.measuredWidth.
     */
    private fun measureViews(width: Int) = with(MeasureSpecUtils) {
        teacherImageView.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())

        val widthSpec = makeExactlySpec(width)
        val heightSpec = makeUnspecifiedSpec()
        placeView.measure(widthSpec, heightSpec)
        periodView.measure(widthSpec, heightSpec)
        scheduleView.measure(widthSpec, heightSpec)
    }

    /**
     * Passes the teacher's id and image on to the photo view.
     */
    private fun setImage(teacher: Teacher) {
        teacherImageView.setPersonImage("", "", teacher.id, teacher.image)
    }

    private fun setPreviewData() {
        // Runs only in the layout editor. Its 5 seats show the warning color.
        if (isInEditMode) {
            setData(
                GroupModel(
                    "Имя группы",
                    "",
                    5,
                    false,
                    null,
                    "Мили",
                    "26.08-15.09",
                    "",
                    UUID.randomUUID()
                )
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // super draws the card itself. The text layouts are painted on top, and the child views
        // are drawn after onDraw.
        super.onDraw(canvas)
        titleLayout.draw(canvas)
        timeLayout.draw(canvas)
        seatsCountLayout.draw(canvas)
        teacherNameLayout.draw(canvas)
        teacherPositionLayout.draw(canvas)
    }

    /**
     * The bounds passed in are ignored; every position is relative to this view's own top-left
     * corner.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        titleLayout.layout(0, 0)
        // Aligns baselines. With title top 0, title baseline 20 and time baseline 15, the time is
        // placed at top 5.
        val timeTop = titleLayout.top + titleLayout.baseline - timeLayout.baseline
        timeLayout.layout(titleLayout.right, timeTop)
        val seatsCountLeft = measuredWidth - seatsCountLayout.width
        val seatsCountTop = titleLayout.top + titleLayout.baseline - seatsCountLayout.baseline
        seatsCountLayout.layout(seatsCountLeft, seatsCountTop)

        if (teacherImageView.visibility == View.VISIBLE) {
            val imageTop = titleLayout.bottom + margin8
            teacherImageView.layout(margin10, imageTop)
            // Centers the name and position block on the photo. With a photo 40 high, a name 20
            // and a position 16, the block starts 2 px below the photo top.
            val teacherNameTop = teacherImageView.top +
                    (teacherImageView.measuredHeight - teacherNameLayout.height - teacherPositionLayout.height) / 2
            teacherNameLayout.layout(teacherImageView.right, teacherNameTop)
            teacherPositionLayout.layout(teacherImageView.right, teacherNameLayout.bottom)
        }

        // Without a teacher, the detail rows start right under the title.
        val placeTop = if (teacherImageView.visibility == View.VISIBLE) {
            teacherImageView.bottom
        } else {
            titleLayout.bottom
        }

        placeView.layout(0, placeTop)

        periodView.layout(0, placeView.bottom)

        scheduleView.layout(0, periodView.bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the size from the width spec whatever its mode is. The height is always computed,
        // not taken from the spec.
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        measureViews(measuredWidth)

        changeTextLayoutMaxWidth(measuredWidth)

        // Если преподаватель отсутствует, то добавочные margin не будут учтены в вычислении высоты
        val additionalMargin = if (teacherImageView.visibility == View.VISIBLE) {
            margin8 + teacherImageView.measuredHeight
        } else {
            0
        }
        setMeasuredDimension(
            measuredWidth,
            titleLayout.height + additionalMargin +
                    placeView.measuredHeight +
                    periodView.measuredHeight +
                    scheduleView.measuredHeight + margin10
        )
    }

    fun setData(data: GroupModel) {
        // Layouts are updated before the visibility changes; teacher text visibility follows from
        // the empty-text rule, not from these flags.
        val layoutChanged = changeViews(data)

        teacherImageView.visibility = if (data.teacher == null) View.GONE else View.VISIBLE
        placeView.visibility = if (data.place.isEmpty()) View.GONE else View.VISIBLE
        periodView.visibility = if (data.period.isEmpty()) View.GONE else View.VISIBLE
        scheduleView.visibility = if (data.schedule.isEmpty()) View.GONE else View.VISIBLE
        data.teacher?.let { setImage(it) }

        // A measured width of 0 means the view has not been measured yet, so a layout pass is
        // needed even when nothing reports a change.
        if (measuredWidth == 0 || layoutChanged) {
            safeRequestLayout()
        }
    }

    @SuppressLint("PrivateResource")
    class GroupViewTheme private constructor(context: Context) {
        val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoMediumFont(context)
            textSize = getDp(18f).toFloat()
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
        }

        val timePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoMediumFont(context)
            textSize = getDp(14f).toFloat()
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
        }

        val seatsCountPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoMediumFont(context)
            textSize = getDp(14f).toFloat()
        }

        val teacherNamePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoMediumFont(context)
            textSize = getDp(15f).toFloat()
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)
        }

        val teacherPositionPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = getDp(14f).toFloat()
            color = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
        }

        /**
         * The grey used for every text of a full group, and for the seats count too.
         */
        val unavailableColor = context.getColorFrom(ru.gardetra.sbis.design.R.color.palette_color_gray9)

        companion object {
            @Volatile
            private var INSTANCE: GroupViewTheme? = null

            // Double-checked locking over the @Volatile field means only one instance is ever
            // kept. Calls after the first ignore their context.
            fun getInstance(context: Context): GroupViewTheme = INSTANCE ?: synchronized(this) {
                INSTANCE ?: GroupViewTheme(context).also { INSTANCE = it }
            }
        }
    }
}
