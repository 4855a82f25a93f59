package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.TypefaceTextAppearanceSpan
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Панель оценок объекта (новости, комментария): счётчики эмоций по убыванию и кнопка своей оценки.
 *
 * Каждый счётчик - иконка эмоции со значением; счётчик своей оценки пользователя выделен (selected).
 * Панель перестраивается при каждой новой оценке, поэтому её можно переиспользовать в списках.
 * Счётчик эмоции помечен тегом её [RatingType].
 */
class SocnetDynamicRatingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val counterFormatter = SocnetCounterFormatter(context)
    private var styleFactory: RatingStyleFactory = DefaultRatingStyleFactory()
    private var estimation: RatingType? = null
    private var counter: RatingCounter? = null

    /** Кнопка своей оценки: показывается, когда объект можно оценить. */
    val estimationButton: TextView = TextView(context).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        text = SbisMobileIcon.Icon.smi_EmoiconSmile.character.toString()
        gravity = Gravity.CENTER
        visibility = GONE
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(estimationButton)
    }

    /** Показывать ли кнопку своей оценки. */
    fun setShowEstimationButton(show: Boolean) {
        estimationButton.visibility = if (show) VISIBLE else GONE
    }

    /** Задать фабрику стилей оценок; панель перерисовывается в новых стилях. */
    fun setRatingStyleFactory(factory: RatingStyleFactory) {
        styleFactory = factory
        rebuild()
    }

    /** Показать рейтинг [ratingData]: свою оценку и счётчики. */
    fun setRating(ratingData: SocnetRatingData) {
        setRating(ratingData.estimation, ratingData.ratingCounter)
    }

    /** Показать свою оценку [estimation] (null - не оценивал) и счётчики [ratingCounter]. */
    fun setRating(estimation: RatingType?, ratingCounter: RatingCounter?) {
        this.estimation = estimation
        this.counter = ratingCounter
        rebuild()
    }

    private fun rebuild() {
        // The estimation button stays the last child, after the counters.
        removeViews(0, childCount - 1)
        val emotions = counter?.emotionDescendingRating ?: return
        emotions.forEachIndexed { index, pair ->
            val ratingType = pair.first
            addView(createCounterView(ratingType, pair.second), index)
        }
    }

    private fun createCounterView(ratingType: RatingType, count: Int): TextView = TextView(context).apply {
        tag = ratingType
        TextViewCompat.setTextAppearance(this, styleFactory.createTextAppearanceStyle(ratingType))
        val style = styleFactory.createTextAppearanceStyle(ratingType)
        val icon = styleFactory.createIcon(ratingType).character.toString()
        // Only the icon glyph is drawn with the icon font; the count keeps the text font.
        text = SpannableStringBuilder(icon).apply {
            setSpan(
                TypefaceTextAppearanceSpan(context, style, TypefaceManager.getSbisMobileIconTypeface(context)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            counterFormatter.format(count).takeIf { it.isNotEmpty() }?.let { append(' ').append(it) }
        }
        isSelected = ratingType == estimation
        setPadding(0, 0, resources.displayMetrics.density.toInt() * COUNTER_SPACING_DP, 0)
    }

    private companion object {
        const val COUNTER_SPACING_DP = 8
    }
}
