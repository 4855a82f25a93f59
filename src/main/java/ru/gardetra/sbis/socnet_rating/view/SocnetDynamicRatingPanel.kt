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
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.text_span.span.TypefaceTextAppearanceSpan
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Панель оценок объекта (новости, комментария): слева счётчики эмоций по убыванию, затем кнопка своей
 * оценки и кнопка действия (например, перехода по ссылке новости).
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

    /** Счётчики эмоций (левая часть панели). */
    val ratingContainer: LinearLayout = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Кнопка своей оценки: показывается, когда объект можно оценить. */
    val estimationButton: TextView = TextView(context).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        text = SbisMobileIcon.Icon.smi_EmoiconSmile.character.toString()
        gravity = Gravity.CENTER
        visibility = GONE
    }

    /** Кнопка действия: показывается, когда задана её модель. */
    val sbisButton: SbisButton = SbisButton(context).apply { visibility = GONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(ratingContainer)
        addView(estimationButton)
        addView(sbisButton)
    }

    /** Задать модель кнопки действия [model]; null - кнопки нет. */
    fun setSbisButtonModel(model: SbisButtonModel?) {
        sbisButton.visibility = if (model == null) GONE else VISIBLE
        model?.let { sbisButton.model = it }
    }

    /** Слушатель нажатия на счётчики оценок. */
    fun setOnLeftRatingClickListener(listener: OnClickListener?) {
        ratingContainer.setOnClickListener(listener)
        if (listener == null) ratingContainer.isClickable = false
    }

    /** Слушатель нажатия на кнопку действия. */
    fun setOnSbisButtonClickListener(listener: OnClickListener?) {
        sbisButton.setOnClickListener(listener)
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
        ratingContainer.removeAllViews()
        val emotions = counter?.emotionDescendingRating ?: return
        emotions.forEach { pair ->
            ratingContainer.addView(createCounterView(pair.first, pair.second))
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
        setPadding(0, 0, (resources.displayMetrics.density * COUNTER_SPACING_DP).toInt(), 0)
    }

    private companion object {
        const val COUNTER_SPACING_DP = 8
    }
}
