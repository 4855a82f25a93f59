/*
 * Builds a course card in code and fills it from a CourseViewModel, which the map extension copies
 * field by field from a CourseModel. The card stacks an image, four text lines and a row of date
 * chips with a "+N" counter. setData can be called again on the same card: each call recolours the
 * texts, hides empty or non-positive values and rebuilds the date chips from scratch.
 */
package ru.obnera.design_company_adapter.company_widgets.courses.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.domain.utils.UtilsPlugin
import ru.gardetra.sbis.common.util.formatFractionWithDotAndSign
import ru.obnera.design_company_adapter.R
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.company_courses.CourseStudyGroup
import ru.obnera.models.model.company_courses.CourseTheme
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

/**
 * Данные карточки курса из модели курса.
 */
@Suppress("UNUSED_PARAMETER")
fun CourseModel.map(resources: Resources): CourseViewModel = CourseViewModel(
    id = id,
    title = title,
    subtitle = schoolTitle,
    photoUrl = photoUrl,
    bottomText = numberOfLecturesText,
    price = price,
    courseStudyGroups = courseStudyGroups,
    backgroundColor = backgroundColor,
    courseTheme = theme
)

/**
 * Карточка курса: фото, название, школа, цена, число занятий и даты ближайших групп; нажатие на дату
 * отдаёт её группу.
 */
class CourseCardView(context: Context) : LinearLayout(context) {

    private val image = SimpleDraweeView(context).apply {
        id = R.id.obnera_design_company_adapter_course_view_image
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, SabyClientsViewUtils.getDp(IMAGE_HEIGHT_DP))
    }
    private val title = createText(R.id.obnera_design_company_adapter_course_view_title, 16f, Typeface.BOLD)
    private val subtitle = createText(R.id.obnera_design_company_adapter_course_view_subtitle, 13f)
    private val price = createText(R.id.obnera_design_company_adapter_course_view_price, 14f, Typeface.BOLD)
    private val bottomText = createText(R.id.obnera_design_company_adapter_course_view_bottom_text, 13f)
    private val eventsContainer = LinearLayout(context).apply {
        id = R.id.obnera_design_company_adapter_course_view_events_container
        orientation = HORIZONTAL
    }
    private val hasMoreEvents = createText(R.id.obnera_design_company_adapter_course_view_has_more_events, 13f)
    // Formatted in the device locale; for example, a start of 5 March at 18:30 shows as "5 Mar,
    // 18:30" under an English locale.
    private val dateFormat = SimpleDateFormat("d MMM, HH:mm", Locale.getDefault())

    init {
        id = R.id.obnera_design_company_adapter_course_view
        orientation = VERTICAL
        // Fixed 260 dp width; the height follows the content.
        layoutParams = LayoutParams(SabyClientsViewUtils.getDp(CARD_WIDTH_DP), LayoutParams.WRAP_CONTENT)
        setRoundedOutlineProvider(SabyClientsViewUtils.getDp(CORNER_RADIUS_DP))
        addView(image)
        // The order of addView calls sets the vertical order: image, title, subtitle, price,
        // bottom text, then the dates row.
        listOf(title, subtitle, price, bottomText).forEach(::addView)
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(eventsContainer)
            addView(hasMoreEvents)
        })
        val padding = SabyClientsViewUtils.getDp(8)
        // Only bottom padding on the card; each text line gets its own side padding from
        // createText.
        setPadding(0, 0, 0, padding)
    }

    /**
     * Показать курс [model]; нажатие на дату группы вызывает [onDateClick] с этой группой.
     */
    fun setData(model: CourseViewModel, onDateClick: (CourseStudyGroup) -> Unit) {
        // The dark theme gets white text, and any other theme gets black text.
        val textColor = if (model.courseTheme == CourseTheme.DARK) Color.WHITE else Color.BLACK
        // A null background colour leaves the card transparent.
        setBackgroundColor(model.backgroundColor ?: Color.TRANSPARENT)
        image.setImageURI(model.photoUrl)
        // The image is hidden when the URL is empty; the text lines below follow the same rule for
        // empty strings.
        image.isVisible = model.photoUrl.isNotEmpty()
        title.text = model.title
        subtitle.text = model.subtitle
        subtitle.isVisible = model.subtitle.isNotEmpty()
        price.text = formatFractionWithDotAndSign(model.price, UtilsPlugin.currencySign)
        // The price line is hidden when the price is zero or negative.
        price.isVisible = model.price > 0
        bottomText.text = model.bottomText
        bottomText.isVisible = model.bottomText.isNotEmpty()
        listOf(title, subtitle, price, bottomText, hasMoreEvents).forEach { it.setTextColor(textColor) }

        // Cleared on each call so that chips from a previously shown course do not pile up on a
        // reused card.
        eventsContainer.removeAllViews()
        model.courseStudyGroups.take(MAX_SHOWN_GROUPS).forEach { group ->
            eventsContainer.addView(
                createText(R.id.obnera_design_company_adapter_course_date_chips, 13f).apply {
                    // The caption wins if set; otherwise the formatted start date is shown; with
                    // no start date the chip text is empty.
                    text = group.caption.ifEmpty { group.startDateTime?.let(dateFormat::format).orEmpty() }
                    setTextColor(textColor)
                    // Each chip captures its own group, so a click reports the group it shows.
                    setOnClickListener { onDateClick(group) }
                }
            )
        }
        // Example: 5 groups give 2 chips and "+3"; with 2 or fewer groups the difference is 0 or
        // less and the counter is hidden.
        val hiddenGroups = model.courseStudyGroups.size - MAX_SHOWN_GROUPS
        hasMoreEvents.text = "+$hiddenGroups"
        hasMoreEvents.isVisible = hiddenGroups > 0
    }

    // textSize takes sp. The current typeface family is kept with the requested style, and every
    // text gets 8 dp side and 4 dp top padding.
    private fun createText(viewId: Int, sizeSp: Float, style: Int = Typeface.NORMAL) = TextView(context).apply {
        id = viewId
        textSize = sizeSp
        gravity = Gravity.CENTER_VERTICAL
        setTypeface(typeface, style)
        val horizontal = SabyClientsViewUtils.getDp(8)
        setPadding(horizontal, SabyClientsViewUtils.getDp(4), horizontal, 0)
    }

    private companion object {
        const val CARD_WIDTH_DP = 260
        const val IMAGE_HEIGHT_DP = 140
        const val CORNER_RADIUS_DP = 12
        /**
         * At most this many date chips are shown; the rest are counted in the "+N" text.
         */
        const val MAX_SHOWN_GROUPS = 2
    }
}
