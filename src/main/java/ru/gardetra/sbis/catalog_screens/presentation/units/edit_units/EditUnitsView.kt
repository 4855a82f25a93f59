/*
 * Builds the form for creating or editing one unit of a nomenclature item in code, and maps an
 * EditUnitsStore.State onto it. The init block creates each child, constrains it inside the
 * ConstraintLayout and adds it, so every field exists before setData is first called. setData then
 * sets visibility, read-only flags and values from the state, and calls updateCount, which can
 * also be called on its own to refresh only the quantity. The count row's four views share one
 * Group. The price field's end anchor switches between the pack and count inputs depending on
 * whether that row is shown.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import java.math.BigDecimal
import java.math.RoundingMode
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.underlinedText
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi.EditUnitsStore
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getDefaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.design.view.input.money.MoneyInputView
import ru.gardetra.sbis.design.view.input.number.NumberInputView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Экран создания и редактирования единицы номенклатуры
 *
 * @param context контекст приложения
 * @param attrs набор аттрибутов разметки
 * @param defStyleAttr стандартный аттрибут стиля
 *
 * @constructor создает экран создания и редактирования единицы номенклатуры
 *
 */
internal class EditUnitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val packInputView: ValueSelectionInputView
    val saveButton: SbisRoundButton
    val closeButton: SbisRoundButton
    /**
     * Holds the alternative-measure label, swap icon, count input and its unit by id, so one
     * visibility change in setData shows or hides the whole count row.
     */
    private val countGroup: Group
    val swapIcon: SbisTextView
    val altMeasureView: SbisTextView
    val countInputView: NumberInputView
    val countInputUnit: SbisTextView
    val priceInputView: MoneyInputView
    val codeInputView: TextInputView
    val codeInputType: SbisTextView

    fun setData(state: EditUnitsStore.State) {
        // Both buttons sit in the same top-end corner and their conditions are opposite, so
        // exactly one is shown. INVISIBLE rather than GONE keeps the save button's size, which the
        // pack input's end constraint is measured against.
        closeButton.visibility = if (state.isEditable) View.INVISIBLE else View.VISIBLE
        saveButton.visibility = if (state.isEditable) View.VISIBLE else View.INVISIBLE
        // A base unit hides the whole count row.
        countGroup.visibility = if (state.isBase) View.GONE else View.VISIBLE
        priceInputView.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                // A GONE count input collapses to a point near the parent start, so anchoring the
                // price to it would squeeze the price to almost no width. For a base unit the
                // price ends at the pack input instead. Reassigning layoutParams makes the change
                // take effect in the next layout.
                endToEnd = if (state.isBase) {
                    packInputView.id
                } else {
                    countInputView.id
                }
            }
        }
        // All inputs follow one flag: they are read-only whenever the state is not editable.
        packInputView.isReadOnly = !state.isEditable
        countInputView.isReadOnly = !state.isEditable
        priceInputView.isReadOnly = !state.isEditable
        codeInputView.isReadOnly = !state.isEditable
        // The code-type caption reacts to taps, and the code field shows its link, only while
        // editing.
        codeInputType.isClickable = state.isEditable
        codeInputView.isLinkVisible = state.isEditable
        updateCount(state.countValue)
        // A missing price is shown as a formatted zero rather than an empty field.
        priceInputView.value = SbisTextFormatUtils.formatSum(
            context,
            state.priceValue ?: 0.0
        )
        codeInputView.value = state.codeValue
        // Base units never show the code. Otherwise it is shown while editing, or in read mode
        // only if a code is present. For example, an empty code with isEditable false gives GONE.
        // The check reads back the value assigned just above.
        val isCodeVisible = if (state.isBase) {
            false
        } else {
            state.isEditable || codeInputView.value.isNotEmpty()
        }
        codeInputView.visibility = if (isCodeVisible) View.VISIBLE else View.GONE
    }

    /**
     * Rounds the quantity half up to at most four fraction digits, drops trailing zeros and caps
     * it at MAX_QTY before writing it to the count input. Null is shown as 0.
     */
    fun updateCount(countValue: Double?) {
        countInputView.apply {
            // Worked examples: 2.50 becomes 2.5000 and then 2.5. 100.0 strips to 1E+2, which
            // toPlainString prints as 100. 1234567.12345 rounds to 1234567.1235 and min caps it to
            // 999999.
            val countValue = (countValue ?: 0.0).toBigDecimal()
                .setScale(MAX_QTY_FRACTION.toInt(), RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .min(BigDecimal(MAX_QTY))
                .toPlainString()
            // The field is emptied before the formatted string is assigned, so each call writes
            // the value into a cleared field.
            value = ""
            value = countValue
        }
    }

    init {
        // The group refers to its members only by id, and those ids are given to the views created
        // below, so building it first does no harm.
        countGroup = Group(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            referencedIds = listOf(
                R.id.catalog_screens_edit_units_alt_measure,
                R.id.catalog_screens_edit_units_swap_icon,
                R.id.catalog_screens_edit_units_count_input,
                R.id.catalog_screens_edit_units_count_input_unit
            ).toIntArray()
        }

        // Spans from the parent start to the save button's start; its width comes from these
        // constraints.
        packInputView = ValueSelectionInputView(context).apply {
            id = R.id.catalog_screens_edit_units_classifier_input
            layoutParams = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = LayoutParams.PARENT_ID
                endToStart = R.id.catalog_screens_edit_units_save_button
                // Reuses the save button id, so this input's bottom lines up with the button's
                // bottom.
                bottomToBottom = endToStart
                rightMargin = Offset.M.getDimenPx(context)
            }
            setValueSize(FontSize.X2L.getScaleOnDimenPx(context))
            setPlaceholder(getString(R.string.catalog_screens_select_units_label))
            setShowPlaceholderAsTitle(false)
            // Starts read-only; setData sets the real flag.
            isReadOnly = true

            // The medium font is applied only when the manager returns one; otherwise the default
            // typeface stays.
            TypefaceManager.getRobotoMediumFont(context)?.also { font ->
                setTypeface(font, Typeface.NORMAL)
            }
        }

        // Shares its top-end constraints with the close button, so the two overlap and setData
        // shows one at a time.
        saveButton = SbisRoundButton(context).apply {
            id = R.id.catalog_screens_edit_units_save_button
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
            }
            style = getSuccessButtonStyle()
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
            size = SbisRoundButtonSize.S
        }

        closeButton = SbisRoundButton(context).apply {
            id = R.id.catalog_screens_edit_units_close_button
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
            }
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarClose)
            style = getDefaultButtonStyle()
            size = SbisRoundButtonSize.S
            type = SbisRoundButtonType.Transparent
        }

        // A fixed-width label starts the count row and is aligned on the count input's text
        // baseline.
        altMeasureView = SbisTextView(context, style = R.style.CatalogScreens_TextView_Unit).apply {
            id = R.id.catalog_screens_edit_units_alt_measure
            layoutParams = LayoutParams(
                getDimenFrom(R.dimen.catalog_screens_edit_units_alt_measure_width),
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = LayoutParams.PARENT_ID
                baselineToBaseline = R.id.catalog_screens_edit_units_count_input
            }
        }

        // Draws an icon as a glyph through the icon font style, sized with the icon scale and
        // tinted in the secondary colour. It is centred vertically on the label before it.
        swapIcon = SbisTextView(context, style = ru.gardetra.sbis.design.R.style.MobileFontStyle).apply {
            id = R.id.catalog_screens_edit_units_swap_icon
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToEnd = altMeasureView.id
                topToTop = altMeasureView.id
                bottomToBottom = altMeasureView.id
                leftMargin = Offset.XS.getDimenPx(context)
            }
            text = SbisMobileIcon.Icon.smi_ConnectionPeriod.character.toString()
            setTextSize(IconSize.X2L.getDimenPx(context).toFloat())
            setTextColor(StyleColor.SECONDARY.getIconColor(context))
        }

        // Placed below the pack input, after the swap icon. Typing allows up to MAX_QTY_INPUT with
        // four fraction digits, while updateCount caps values it writes at MAX_QTY.
        countInputView = NumberInputView(context).apply {
            id = R.id.catalog_screens_edit_units_count_input
            layoutParams = LayoutParams(
                getDimenFrom(R.dimen.catalog_screens_edit_units_count_input_width),
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToEnd = swapIcon.id
                topToBottom = packInputView.id
                topMargin = Offset.L.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
            }
            setUsesGroupingSeparator(true)
            setShowPlaceholderAsTitle(false)
            setSelectAllOnBeginEditing(true)
            setShownZeroValue(true)
            setMaxValue(MAX_QTY_INPUT)
            fraction = MAX_QTY_FRACTION.toInt()
            setValueSize(FontSize.XL.getScaleOnDimenPx(context))
        }

        // Takes the remaining width up to the parent end, on the count input's baseline.
        countInputUnit = SbisTextView(context, style = R.style.CatalogScreens_TextView_Unit).apply {
            id = R.id.catalog_screens_edit_units_count_input_unit
            layoutParams = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToEnd = countInputView.id
                endToEnd = LayoutParams.PARENT_ID
                baselineToBaseline = countInputView.id
                leftMargin = Offset.XS.getDimenPx(context)
            }
        }

        // Width 0 is MATCH_CONSTRAINT, so the field spans from the parent start to its end anchor.
        // That anchor starts as the count input's end and is replaced in setData.
        priceInputView = MoneyInputView(context).apply {
            id = R.id.catalog_screens_edit_units_price_input
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = countInputView.id
                topToBottom = countInputView.id
            }
            setSelectAllOnBeginEditing(true)
            setTitle(getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_price_label))
            setShowPlaceholderAsTitle(false)
            setDecorated(true)
            setShownZeroValue(true)
            setMaxValue(MAX_PRICE_INPUT)
            setValueSize(FontSize.XL.getScaleOnDimenPx(context))
            setIntegerPartSize(FontSize.XL.getScaleOnDimenPx(context))
            setIntegerPartColor(TextColor.DEFAULT.getValue(context))
            // The integer part is shown large in the default text colour, and the fraction part is
            // shown small.
            setFractionPartSize(FontSize.XS.getScaleOnDimenPx(context))
        }

        // Fills from the parent start to the code-type caption. As the last row it is tied to the
        // parent bottom, and it stays GONE until setData decides.
        codeInputView = TextInputView(
            context = context,
            defStyleRes = R.style.TextInputViewTheme_Code_WithGenerateIcon
        ).apply {
            id = R.id.catalog_screens_edit_units_code_input
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = LayoutParams.PARENT_ID
                endToStart = R.id.catalog_screens_edit_units_code_input_type
                topToBottom = priceInputView.id
                bottomToBottom = LayoutParams.PARENT_ID
            }
            setPlaceholder(getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_code_label))
            visibility = View.GONE
        }

        // A fixed-width, right-aligned, underlined caption at the end of the code row, on the code
        // input's baseline, hidden from the start.
        codeInputType = SbisTextView(context).apply {
            id = R.id.catalog_screens_edit_units_code_input_type
            layoutParams = LayoutParams(
                getDimenFrom(R.dimen.catalog_screens_code_input_type_width),
                LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = LayoutParams.PARENT_ID
                baselineToBaseline = codeInputView.id
            }
            gravity = Gravity.END
            setTextSize(FontSize.XS.getScaleOnDimen(context))
            setTextColor(StyleColor.UNACCENTED.getTextColor(context))
            underlinedText(
                getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_user_description),
                underlined = true
            )
            visibility = View.GONE
        }

        // The form spans the parent width and wraps its content height, with padding M on every
        // side.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        with(Offset.M.getDimenPx(context)) {
            setPadding(this, this, this, this)
        }
        // Lets the container itself take focus, so focus can rest here rather than in one of the
        // inputs.
        isFocusable = true
        isFocusableInTouchMode = true
        // Later children draw above earlier ones where they overlap. The close button therefore
        // covers the save button until setData hides one of them.
        addView(countGroup)
        addView(packInputView)
        addView(saveButton)
        addView(closeButton)
        addView(altMeasureView)
        addView(swapIcon)
        addView(countInputView)
        addView(countInputUnit)
        addView(priceInputView)
        addView(codeInputView)
        addView(codeInputType)
    }
}

/**
 * Upper bound that updateCount applies to displayed quantities.
 */
private const val MAX_QTY = 999999.0
/**
 * Number of fraction digits kept for quantities, used both in rounding and in the input's fraction
 * setting.
 */
private const val MAX_QTY_FRACTION: UByte = 4u
/**
 * Largest quantity the count input accepts from typing.
 */
private const val MAX_QTY_INPUT = 999999.9999
/**
 * Largest amount the price input accepts.
 */
private const val MAX_PRICE_INPUT = 999999999999.99
