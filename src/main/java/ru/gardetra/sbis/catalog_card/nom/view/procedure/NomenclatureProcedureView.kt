/*
 * Builds a vertical section for processing info: a title, a horizontal time row (label, value,
 * unit label) and a rich-text description. setData puts the time string and description into the
 * views. The readOnly setter swaps the plain time text for a number input. Both paths end in
 * updateVisibility, which decides whether the time row and the whole section are shown. The
 * readOnly flag is kept only inside the description view, so every visibility decision reads it
 * back from there.
 */
package ru.gardetra.sbis.catalog_card.nom.view.procedure

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.LazyView
import ru.gardetra.sbis.catalog_card.nom.view.common.DescriptionView
import ru.gardetra.sbis.catalog_card.nom.view.createNomenclatureSectionTitleView
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import ru.gardetra.sbis.design.view.input.number.NumberInputView

/**
 * Визуальное представление блока с информацией об обработке.
 *
 * @param context Контекст контрола.
 * @param attrs Аттрибуты, применяющиеся к контролу из xml атрибутов.
 * @param defStyleAttr Аттрибут в теме приложения с стилем по умолчанию.
 */
class NomenclatureProcedureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Заголовок секции "Тех. процесс".
     */
    private val titleView: View by lazy {
        createNomenclatureSectionTitleView(
            context = context,
            title = createRes(R.string.catalog_card_nomenclature_prod_info_title)
        ).apply {
            id = R.id.catalog_card_tech_process_title
            layoutParams = MarginLayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT,
            )
        }
    }

    /**
     * Представление лейбла времени обработки.
     */
    internal val timeLabelView: SbisTextView by lazy {
        SbisTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
            )
            text = getString(R.string.catalog_card_nomenclature_prod_info_time_title)
            setTextColor(TextColor.LABEL.getValue(context))
            setTextSize(FontSize.M.getScaleOnDimen(context))
        }
    }

    /**
     * Представление текста времени обработки.
     */
    internal val timeTextView: SbisTextView by lazy {
        SbisTextView(context).apply {
            id = R.id.catalog_card_procedure_time
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                InlineHeight.X5S.getDimenPx(context) + Offset.X3S.getDimenPx(context),
            ).apply {
                leftMargin = Offset.XL.getDimenPx(context)
                rightMargin = Offset.XS.getDimenPx(context)
            }
            setTextColor(TextColor.DEFAULT.getValue(context))
            setTextSize(FontSize.M.getScaleOnDimen(context))
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Представление лейбла единицы измерения времени обработки.
     */
    internal val unitLabelView: SbisTextView by lazy {
        SbisTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
            )
            text = getString(R.string.catalog_card_nomenclature_prod_info_time_unit)
            setTextColor(TextColor.LABEL.getValue(context))
            setTextSize(FontSize.M.getScaleOnDimen(context))
        }
    }

    /**
     * Контейнер для блока с информацией о времени обработки.
     */
    private val timeView: LinearLayout by lazy {
        LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT,
            )
            setTopMargin(Offset.M.getDimenPx(context))
            orientation = LinearLayout.HORIZONTAL
            // The row starts hidden; only updateVisibility turns it on once data or a mode has
            // been set.
            visibility = View.GONE
            addView(timeLabelView)
            addView(timeTextView)
            addView(unitLabelView)
        }
    }

    /**
     * Представление для редактирования времени обработки.
     */
    private val timeInputView: LazyView<NumberInputView> = lazyView(needAddView = false) {
        NumberInputView(
            context = context,
            defStyleRes = R.style.CatalogCardNumberInputViewTheme,
        ).apply {
            id = R.id.catalog_card_procedure_time_input
            layoutParams = LinearLayout.LayoutParams(
                dp(TIME_INPUT_WIDTH),
                WRAP_CONTENT,
            ).apply {
                leftMargin = Offset.XL.getDimenPx(context)
                rightMargin = Offset.XS.getDimenPx(context)
            }
            setShownZeroValue(true)
            setShowPlaceholderAsTitle(false)
            // timeView already holds label, text and unit label (indices 0–2), so index 2 puts the
            // input between the time text and the unit label, where the text sits in read-only
            // mode.
            timeView.addView(this, 2)
        }
    }

    /**
     * Представление для отображения, редактирования описания тех. процесса.
     */
    private val descriptionView by lazy {
        DescriptionView(
            context = context,
        )
    }

    init {
        // Runs first so that in the layout preview the theme style is applied to the context
        // before the children below are built and read their theme colours.
        setupPreviewIfEditMode()
        layoutParams = MarginLayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT,
        )
        orientation = VERTICAL
        // The whole section stays hidden until setData or readOnly runs updateVisibility.
        visibility = View.GONE
        setHorizontalPadding(Offset.M.getDimenPx(context))
        addView(titleView)
        addView(timeView)
        addView(descriptionView)
    }

    /**
     * Флаг "только для чтения".
     */
    var readOnly: Boolean
        get() = descriptionView.readOnly
        set(value) {
            // There is no backing field here; the description view owns the flag, and the getter
            // and updateVisibility read it from there.
            descriptionView.readOnly = value

            timeInputView.isVisible = !value
            if (!value) {
                // On switching to edit mode the input is seeded from the currently shown time
                // text, with null text becoming an empty string. The reverse copy, from input to
                // text, does not happen here.
                timeInputView.value?.setValue(timeTextView.text?.toString().orEmpty())
            }
            // The text and the input always have opposite visibility, so only one time value shows
            // at a time.
            timeTextView.isVisible = value

            updateVisibility()
        }

    /**
     * Установить [NomenclatureProcedureModel] для отображения.
     */
    fun setData(model: NomenclatureProcedureModel) {
        // Only the read-only text is updated; an input that is already shown keeps its old value
        // until readOnly is set to false again.
        timeTextView.text = model.time
        descriptionView.richText = model.description
        updateVisibility()
    }

    /**
     * Обновить видимость контрола.
     */
    private fun updateVisibility() {
        // Blank text and the exact string "0" count as no time, e.g. "", " " and "0" give false.
        // "0.0" or "10" give true.
        val hasTime = !timeTextView.text.isNullOrBlank() && timeTextView.text != "0"
        // In edit mode the row is always shown so a time can be entered. In read-only mode it is
        // shown only when there is a time, e.g. read-only with "0" hides it.
        val timeViewVisibility = readOnly && hasTime
            || !readOnly
        timeView.isVisible = timeViewVisibility

        // The section is hidden only when both parts are hidden, e.g. read-only, time "0" and a
        // hidden description view give GONE.
        val isVisible = descriptionView.isVisible || timeView.isVisible
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Настройка для отображения в preview режиме.
     */
    private fun setupPreviewIfEditMode() {
        // Outside the IDE preview this method does nothing.
        if (!isInEditMode) return

        context.theme.applyStyle(DesignR.style.DefaultLightTheme, true)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // During construction the view is not yet attached, so the first call registers
        // doOnAttach, which reruns this method once attached and then fills in the sample data.
        if (isAttachedToWindow) {
            // readOnly is set before setData, so its updateVisibility sees empty text and hides
            // the row. setData then shows it again with "10".
            readOnly = true
            setData(
                NomenclatureProcedureModel(
                    time = PREVIEW_TIME,
                    description = PREVIEW_DESCRIPTION,
                )
            )
        } else {
            doOnAttach {
                setupPreviewIfEditMode()
            }
        }
    }

    companion object {
        /**
         * Width of the time input in dp; dp() converts it to pixels when the input is built.
         */
        private const val TIME_INPUT_WIDTH = 50
        private const val PREVIEW_TIME = "10"
        private const val PREVIEW_DESCRIPTION =
            "Напиток наливаем, взяв бутылку обеими руками. Постараемся повернуть ее таким образом, чтобы гостям была хорошо видна этикетка. Тогда они без проблем изучат информацию — бренд напитка, сорт винограда, год сбора урожая. " +
                "Следим, чтобы расстояние до дна бокала было примерно 15-25 см. Это важное правило, поскольку таким образом мы даем напитку возможность «подышать», что, как говорят эксперты, улучшает вкус алкоголя"
    }
}
