/*
 * Builds, in code, a ConstraintLayout form for one pack: a name field, a count field with an
 * optional "1/" prefix and a unit label, a price field, a barcode field with its type label, and
 * save and close buttons that share the top-right corner. Each child is a public property created
 * in declaration order, and `init` adds them all to the layout. `setData` posts a render of
 * `EditPacksStore.State` that switches every field between editable and read-only and writes the
 * count, price and code values.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import java.math.BigDecimal
import java.math.RoundingMode

import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.underlinedText
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.mvi.EditPacksStore
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.design.view.input.money.MoneyInputView
import ru.gardetra.sbis.design.view.input.number.NumberInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Максимальное значение и точность величины с дробной частью.
 */
private const val MAX_QTY = 999999.0
/**
 * The count field accepts this many fractional digits, and `setData` rounds the displayed count to
 * the same scale, so the two stay consistent.
 */
private const val MAX_QTY_FRACTION: UByte = 4u
/**
 * Upper bound given to the count input: six integer digits plus four fractional digits, which
 * matches `MAX_QTY_FRACTION`. `setData` caps the displayed count at `MAX_QTY` instead.
 */
private const val MAX_QTY_INPUT = 999999.9999

/**
 * Максимальное значение цены.
 */
private const val MAX_PRICE_INPUT = 9.9999999999999E11

/**
 * Представление экрана управления упаковками.
 *
 * @property packNameInputView Input View наименования упаковки.
 * @property priceInputView Input View цены упаковки.
 * @property countInputView Input View значения упаковки.
 * @property countInputUnit SbisTextView единицы измерения значения упаковки.
 * @property codeInputView Input View ШК упаковки.
 * @property codeInputType SbisTextView типа ШК упаковки.
 * @property saveButton Кнопка сохранения изменений.
 * @property closeButton Кнопка закрытия экрана.
 * @property fractionalView Представление, отображающее дробное представление значения в упаковке.
 * @property inPackLabel Лейбл "В упаковке" для [countInputView].
 */
internal class EditPacksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Its width is 0, so it stretches from the parent start to the save button's start, with its
     * bottom aligned to that button. It refers to the button through the resource id because
     * `saveButton` is declared later. The Roboto medium font is applied only when
     * `TypefaceManager` returns one.
     */
    val packNameInputView = TextInputView(context).apply {
        id = R.id.catalog_screens_edit_packs_name_input_view
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToStart = R.id.catalog_screens_edit_packs_save_button
            bottomToBottom = R.id.catalog_screens_edit_packs_save_button
            rightMargin = Offset.M.getDimenPx(context)
        }
        valueSize = FontSize.X2L.getScaleOnDimen(context)
        placeholder = getString(R.string.catalog_screens_packs_name_label)
        setShowPlaceholderAsTitle(false)
        TypefaceManager.getRobotoMediumFont(context)?.let { setTypeface(it, Typeface.NORMAL) }
    }

    /**
     * The save and close buttons are pinned to the same top-end corner, and `setData` shows
     * exactly one of them. Both are hidden with INVISIBLE rather than GONE, so the name field's
     * end constraint to the save button still holds while it is hidden.
     */
    val saveButton = SbisRoundButton(context).apply {
        id = R.id.catalog_screens_edit_packs_save_button
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }
        style = successButtonStyle
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
        size = SbisRoundButtonSize.S
    }

    val closeButton = SbisRoundButton(context).apply {
        id = R.id.catalog_screens_edit_packs_close_button
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarClose)
        style = defaultButtonStyle
        size = SbisRoundButtonSize.S
        type = SbisRoundButtonType.Transparent
    }

    /**
     * Its text and underline are set on each `setData` call, not here. It stays baseline-aligned
     * with the count input.
     */
    val inPackLabel = SbisTextView(context).apply {
        id = R.id.catalog_screens_edit_packs_in_pack_label
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            baselineToBaseline = R.id.catalog_screens_edit_packs_count_input
        }
        setTextColor(TextColor.LABEL.getValue(context))
        textSize = FontSize.XS.getScaleOnDimenPx(context).toFloat()
    }

    /**
     * Placed after `inPackLabel` by reading that view's id, so `inPackLabel` must be declared
     * above this property. It starts out GONE.
     */
    val fractionalView = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
        id = R.id.catalog_screens_edit_packs_fractional_view
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToEnd = inPackLabel.id
            baselineToBaseline = R.id.catalog_screens_edit_packs_count_input
            leftMargin = Offset.M.getDimenPx(context)
        }
        text = "1/"
        isVisible = false
    }

    /**
     * It starts at the end of `fractionalView`. While that view is GONE, ConstraintLayout applies
     * `goneLeftMargin`, which keeps an Offset.M gap after the label. The width is fixed by a
     * dimension resource.
     */
    val countInputView = NumberInputView(context).apply {
        id = R.id.catalog_screens_edit_packs_count_input
        layoutParams = LayoutParams(
            getDimenFrom(R.dimen.catalog_screens_edit_units_count_input_width),
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToEnd = fractionalView.id
            topToBottom = packNameInputView.id
            goneLeftMargin = Offset.M.getDimenPx(context)
        }
        setUsesGroupingSeparator(true)
        setShowPlaceholderAsTitle(false)
        title = getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_quantity_label)
        setSelectAllOnBeginEditing(true)
        setShownZeroValue(true)
        setMaxValue(MAX_QTY_INPUT)
        fraction = MAX_QTY_FRACTION.toInt()
        valueSize = FontSize.XL.getScaleOnDimen(context)
    }

    /**
     * Its match-constraint width fills the space from the count input's end to the parent's end,
     * so long unit names take the rest of the row.
     */
    val countInputUnit =
        SbisTextView(context, R.style.CatalogScreens_TextView_Unit).apply {
            id = R.id.catalog_screens_edit_packs_count_input_unit
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = countInputView.id
                endToEnd = LayoutParams.PARENT_ID
                baselineToBaseline = countInputView.id
                leftMargin = Offset.XS.getDimenPx(context)
            }
        }

    /**
     * Spans from the parent start to the end of the count input, so it is exactly as far right as
     * the count field reaches.
     */
    val priceInputView = MoneyInputView(context).apply {
        id = R.id.catalog_screens_edit_packs_price_input
        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = countInputView.id
            topToBottom = countInputView.id
        }
        setSelectAllOnBeginEditing(true)
        title = getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_price_label)
        setShowPlaceholderAsTitle(false)
        setDecorated(true)
        setShownZeroValue(true)
        setMaxValue(MAX_PRICE_INPUT)
        valueSize = FontSize.XL.getScaleOnDimen(context)
        setIntegerPartSize(FontSize.XL.getScaleOnDimenPx(context))
        setIntegerPartColor(TextColor.DEFAULT.getValue(context))
        setFractionPartSize(FontSize.XS.getScaleOnDimenPx(context))
    }

    /**
     * Its bottom is constrained to the parent's bottom, closing the vertical stack of name, count,
     * price and code. It starts out GONE.
     */
    val codeInputView = TextInputView(
        context,
        null,
        0,
        R.style.TextInputViewTheme_Code_WithGenerateIcon
    ).apply {
        id = R.id.catalog_screens_edit_packs_code_input
        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToStart = R.id.catalog_screens_edit_packs_code_input_type
            topToBottom = priceInputView.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        placeholder = getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_code_label)
        isVisible = false
    }

    /**
     * It has a fixed width and right-aligned text, and sits at the parent's end on the code
     * field's baseline. Its clickability follows the editable flag in `setData`.
     */
    val codeInputType = SbisTextView(context).apply {
        id = R.id.catalog_screens_edit_packs_code_input_type
        layoutParams = LayoutParams(
            getDimenFrom(R.dimen.catalog_screens_code_input_type_width),
            LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = LayoutParams.PARENT_ID
            baselineToBaseline = codeInputView.id
        }
        gravity = Gravity.END
        textSize = FontSize.XS.getScaleOnDimen(context)
        setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        underlinedText(
            getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_user_description),
            true
        )
        isVisible = false
    }

    /**
     * The height wraps its content so the form takes only as much vertical space as its visible
     * rows need.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        Offset.M.getDimenPx(context).let { offset -> setPadding(offset, offset, offset, offset) }

        // Lets the container itself hold focus, including in touch mode, so focus can rest on it
        // instead of on one of the inputs.
        isFocusable = true
        isFocusableInTouchMode = true

        // Constraints resolve by id at layout time, so this order affects only the drawing order,
        // not placement.
        addView(packNameInputView)
        addView(saveButton)
        addView(closeButton)
        addView(inPackLabel)
        addView(fractionalView)
        addView(countInputView)
        addView(countInputUnit)
        addView(priceInputView)
        addView(codeInputView)
        addView(codeInputType)
    }

    /**
     * Отрисовать состояние.
     */
    fun setData(state: EditPacksStore.State) {
        // The update is queued on the view's message queue instead of running at once. Several
        // calls run in order, so the most recent state is the one left on screen.
        post {
            // When editable, save is shown and close is hidden; in read-only mode the reverse.
            closeButton.isInvisible = state.isEditable
            saveButton.isInvisible = !state.isEditable

            packNameInputView.isReadOnly = !state.isEditable
            countInputView.isReadOnly = !state.isEditable
            priceInputView.isReadOnly = !state.isEditable
            codeInputView.isReadOnly = !state.isEditable

            codeInputType.isClickable = state.isEditable
            countInputUnit.isClickable = state.isEditable
            // The label text is reapplied on every render, and it is underlined and clickable only
            // while the state is editable.
            inPackLabel.run {
                underlinedText(
                    this@EditPacksView.getString(R.string.catalog_screens_label_in_pack),
                    state.isEditable
                )
                isClickable = state.isEditable
            }

            (state.countValue ?: 0.0).let { value ->
                countInputView.value = ""
                // A null count shows as 0. Example: 1.23456 becomes "1.23456", is rounded to
                // 1.2346 and stays "1.2346". A value of 100.0 becomes 100.0000, and
                // `stripTrailingZeros` turns that into 1E+2, which `toPlainString` prints as
                // "100". A value of 1234567.0 is capped by `min` and prints as "999999".
                countInputView.value = value.toString()
                    .toBigDecimal()
                    .setScale(MAX_QTY_FRACTION.toInt(), RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .min(BigDecimal(MAX_QTY))
                    .toPlainString()
            }

            // A null price leaves the field empty. Otherwise the value is converted to Double and
            // formatted through `SbisTextFormatUtils.formatSum` before it is shown.
            priceInputView.value = state.priceValue
                ?.toDouble()
                ?.let { SbisTextFormatUtils.formatSum(context, it) }
                ?: ""

            // The code string is assigned as it is, with no formatting.
            codeInputView.value = state.codeValue
        }
    }
}
