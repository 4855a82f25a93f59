/*
 * Shows a review answer as a FrameLayout with one avatar child view and three text layouts (text,
 * date, time) drawn straight onto the canvas. showAnswer configures the layouts and avatar, and
 * requests layout only when a layout changed or the view is still unmeasured. onMeasure gives the
 * answer text whatever width the avatar, time and offsets leave. onLayout puts the date top right,
 * the avatar and text below it, and the time on the text's baseline.
 */
package ru.evlaria.review.design.review_answer_view

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import ru.evlaria.review.design.R
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.utils.extentions.setRightMargin

/**
 * Компонент отображения ответа на отзыв.
 */
internal class ReviewAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shared singleton, so every instance uses sizes and paints resolved from the first context
     * ever passed.
     */
    internal val theme: ReviewAnswerTheme = ReviewAnswerTheme.getInstance(context)

    /**
     * Although lazy, it is created during construction because init adds it as a child.
     */
    private val answerImageView: PersonView by lazy {
        PersonView(context).apply {
            shape = Shape.SUPER_ELLIPSE
            size = PhotoSize.UNSPECIFIED
            layoutParams = FrameLayout.LayoutParams(theme.imageSize, theme.imageSize)
            id = R.id.review_view_answer_icon_id
        }
    }

    /**
     * Starts at four lines with an end ellipsis; expandAnswerText must restore this same value
     * when collapsing.
     */
    private val answerTextLayout: TextLayout = TextLayout {
        it.paint = theme.answerTextPaint
        it.maxLines = 4
        it.includeFontPad = false
        it.ellipsize = TextUtils.TruncateAt.END
    }.apply { id = R.id.review_view_answer_text_id }

    private val answerDateLayout: TextLayout = TextLayout {
        it.paint = theme.answerDatePaint
    }.apply { id = R.id.review_view_answer_date_id }

    private val answerTimeLayout: TextLayout = TextLayout {
        it.paint = theme.answerTimePaint
    }.apply { id = R.id.review_view_answer_time_id }

    /**
     * The text layouts are drawn rather than added as child views, so this helper exposes them
     * through the accessibility callbacks below.
     */
    private val textLayoutAutoTestsHelper = TextLayoutAutoTestsHelper(
        this,
        arrayOf(answerTextLayout, answerDateLayout, answerTimeLayout)
    )

    init {
        id = R.id.review_answer_view_id
        // FrameLayout skips onDraw by default; without this the three text layouts would never be
        // drawn.
        setWillNotDraw(false)
        addView(answerImageView)
    }

    private fun initAnswerImageView(
        answer: ReviewAnswer,
        avatarImageVisible: Boolean = true,
        customIconSize: PhotoSize? = null
    ) {
        // With the avatar hidden, only the uuid is passed, with no photo and no initials; the
        // view's visibility is left unchanged.
        answerImageView.data = PersonData(
            answer.personUuid,
            if (avatarImageVisible) answer.personPhotoUrl else null,
            if (avatarImageVisible) {
                InitialsStubData.InitialsHelper.createByNameParts(answer.personLastName, answer.personName)
            } else {
                null
            }
        )
        // A null size keeps whatever size was set before, initially UNSPECIFIED.
        if (customIconSize != null) {
            answerImageView.size = customIconSize
        }
    }

    // Switch maxLines of answer text.
    fun expandAnswerText(expand: Boolean) {
        // configure reports whether anything changed, so collapsing an already collapsed text does
        // not relayout.
        if (answerTextLayout.configure {
                it.maxLines = if (expand) Int.MAX_VALUE else 4
            }) {
            safeRequestLayout()
        }
    }

    /**
     * The avatar is drawn through normal child dispatch; only the text layouts need drawing here.
     */
    override fun onDraw(canvas: Canvas) {
        answerTextLayout.draw(canvas)
        answerDateLayout.draw(canvas)
        answerTimeLayout.draw(canvas)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        textLayoutAutoTestsHelper.onInitializeAccessibilityEvent(this, event)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        textLayoutAutoTestsHelper.onInitializeAccessibilityNodeInfo(this, info)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The date sits at the top, right-aligned with offset12 kept from the right edge.
        answerDateLayout.layout(measuredWidth - answerDateLayout.width - theme.offset12, 0)
        var contentTop = 0
        // E.g. date height 16 and offset2 2 give contentTop 18 for the avatar and text row.
        if (answerDateLayout.isVisible) {
            contentTop += answerDateLayout.height + theme.offset2
        }
        answerImageView.layout(0, contentTop, answerImageView.measuredWidth, contentTop + answerImageView.measuredHeight)

        run result@{
            // The text starts after the avatar plus offset12, or at the left edge when the avatar
            // is not visible.
            if (answerImageView.visibility == View.VISIBLE) {
                answerTextLayout.layout(answerImageView.measuredWidth + theme.offset12, contentTop)
                return@result
            }
            answerTextLayout.layout(0, contentTop)
        }

        // The top is chosen so both baselines match: text top 18, text baseline 14 and time
        // baseline 11 give a time top of 21.
        answerTimeLayout.layout(
            measuredWidth - answerTimeLayout.width - theme.offset12,
            answerTextLayout.top + answerTextLayout.baseline - answerTimeLayout.baseline
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The full spec size is used as this view's width whatever the spec mode.
        val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // The avatar is always measured exactly to the theme image size, even when a custom icon
        // size was set.
        val imageViewSpec = MeasureSpecUtils.makeExactlySpec(theme.imageSize)
        answerImageView.measure(imageViewSpec, imageViewSpec)
        val imageWidth =
            if (answerImageView.visibility == View.VISIBLE) theme.offset12 + answerImageView.measuredWidth else 0
        // Width reserved for the time column on the right when the date is shown.
        val timeWidth = if (answerTimeLayout.isVisible) theme.offset12 + answerTimeLayout.width else 0
        answerTextLayout.buildLayout {
            // E.g. width 300, offset12 12, avatar 40 and time 30 give 300 - 52 - 42 - 12 = 194 for
            // the text.
            it.maxWidth = maxWidth - imageWidth - timeWidth - theme.offset12
        }

        val dateHeight = if (answerDateLayout.isVisible) theme.offset2 + answerDateLayout.height else 0
        val measuredHeight = max(answerTextLayout.height, answerImageView.measuredHeight) + dateHeight
        setMeasuredDimension(maxWidth, measuredHeight)
    }

    /**
     * Заполнить макет параметрами ответа на отзыв.
     * @param answer                Ответ на отзыв
     * @param isMy                  Флаг указывающий,
     *      что показывается собственное действие пользователя
     * @param avatarImageVisible    Флаг указывающий, что необходимо отображать фото/инициалы персоны
     * @param isWithDate            Отображать время и дату сообщения
     * @param customIconSize        Задает кастомный размер иконки
     */
    fun showAnswer(
        answer: ReviewAnswer,
        isMy: Boolean,
        avatarImageVisible: Boolean = true,
        isWithDate: Boolean = false,
        customIconSize: PhotoSize? = null
    ) {
        val requestTextLayout = answerTextLayout.configure {
            // An answer equal to the stub shows empty text.
            it.text = if (answer != ReviewAnswer.stub()) answer.text else ""
            if (isWithDate) {
                // Applies to this view's own right margin: an X2L inline height while dates are
                // shown, otherwise zero.
                setRightMargin(InlineHeight.X2L.getDimenPx(context))
            } else {
                setRightMargin(0)
            }
            it.paint = theme.answerTextPaint
        }
        val requestDateLayout = answerDateLayout.configure {
            // Chooses between a day-with-month template and a short date with year, depending on
            // the answer's year.
            var fDate = DateFormatUtils.formatDateDependingOnYear(
                answer.date, DateFormatTemplate.DAY_WITH_SHORT_MONTH, DateFormatTemplate.SHORT_DATE_SHORT_MONTH_SHORT_YEAR
            )
            // Dots are stripped from the formatted date, and a null result becomes empty text.
            fDate = fDate?.replace(".", "") ?: ""
            it.text = fDate
            // Date and time text is still set when hidden; only visibility depends on isWithDate.
            it.visible = isWithDate
        }
        val requestTimeLayout = answerTimeLayout.configure {
            var fTime = DateFormatUtils.formatDateOnlyTime(answer.date)
            it.text = fTime
            it.visible = isWithDate
        }
        // All three configure calls have already run, so each layout is updated before the results
        // are combined.
        val requestSetLayout = requestTextLayout || requestDateLayout || requestTimeLayout
        // Avatar changes do not count toward the relayout decision below.
        initAnswerImageView(answer, avatarImageVisible, customIconSize)

        // A zero measured width means the view has not been measured yet, so layout is requested
        // even with no changes.
        if (requestSetLayout || measuredWidth == 0) {
            safeRequestLayout()
        }
    }
}
