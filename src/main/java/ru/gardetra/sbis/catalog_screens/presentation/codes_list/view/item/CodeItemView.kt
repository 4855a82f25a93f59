/*
 * Draws one row of a codes list and switches it between a read-only text line, an editable input
 * with save and close buttons, and an "add code" footer link, according to the CodeItemModel
 * passed to setData. setData stores the model, sets visibility, colours, keyboard type, length
 * limit and error state, and may focus the input. Text typed while the input has focus is copied
 * into the stored model, and each click forwards that stored model to the CodeItemActions given
 * through setActions. Until setData has run, every listener does nothing because no model is
 * stored.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm.Companion.getDescription
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.isSupportedGenerateCode
import ru.gardetra.sbis.catalog_screens.presentation.isSupportedOnlyNumber
import ru.gardetra.sbis.catalog_screens.presentation.underlinedText
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getPaleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design.view.input.utils.selectAll

/**
 * Length limit for the input for every barcode type except SHORT, which uses the limit below.
 */
private const val MAX_CODE_LENGTH = 64
private const val MAX_SHORT_CODE_LENGTH = 5

/**
 * Кастомная вьюшка кода номенклатуры.
 *
 * @param context контекст
 * @param attrs атрибуты из xml
 * @param defStyleAttr стиль из темы
 */
internal class CodeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The last bound model. setData replaces it, and typing replaces it with a copy holding the
     * new changeCode, so actions receive the text as typed rather than as last bound.
     */
    private var currentModel: CodeItemModel? = null

    private val codeInputView: TextInputView = TextInputView(
        context,
        defStyleRes = R.style.TextInputViewTheme_Code_WithGenerateIcon
    ).apply {
        id = R.id.catalog_screens_codes_code_input
        // A width of 0 with both start and end constraints stretches the input from the parent's
        // start to the type label, so it takes whatever width the label and buttons leave.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToStart = R.id.catalog_screens_codes_code_input_type
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftMargin = Offset.M.getDimenPx(context)
            rightMargin = Offset.M.getDimenPx(context)
            topMargin = Offset.S.getDimenPx(context)
            bottomMargin = Offset.XS.getDimenPx(context)
        }
        setShowPlaceholderAsTitle(false)
    }
    private val codeView: SbisTextView = SbisTextView(
        context,
        style = R.style.CatalogScreens_TextView
    ).apply {
        id = R.id.catalog_screens_codes_code_view
        // Takes the input's horizontal span and baseline, so the read-only text sits exactly where
        // the input text is when the row swaps between them.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = codeInputView.id
            endToEnd = codeInputView.id
            baselineToBaseline = codeInputView.id
        }
    }

    /**
     * Barcode type label between the input and the save button; clicks on it ask the listener to
     * choose a type, but it is clickable only while the row is selected.
     */
    val codeInputType: SbisTextView = SbisTextView(context).apply {
        id = R.id.catalog_screens_codes_code_input_type
        layoutParams = LayoutParams(getDimenFrom(R.dimen.catalog_screens_code_input_type_width), LayoutParams.WRAP_CONTENT).apply {
            endToStart = R.id.catalog_screens_codes_save_button
            baselineToBaseline = codeInputView.id
            rightMargin = Offset.M.getDimenPx(context)
        }
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.END
        textSize = FontSize.XS.getScaleOnDimen(context)
        textColor = StyleColor.UNACCENTED.getTextColor(context)
    }
    /**
     * The row reads input, type label, save, close, parent end; the save button's end is tied to
     * the close button, and both are vertically centred on the input.
     */
    private val saveButton: SbisRoundButton = SbisRoundButton(context).apply {
        id = R.id.catalog_screens_codes_save_button
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToStart = R.id.catalog_screens_codes_close_button
            topToTop = codeInputView.id
            bottomToBottom = codeInputView.id
            rightMargin = Offset.M.getDimenPx(context)
        }
        style = getSuccessButtonStyle()
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
        size = SbisRoundButtonSize.S
    }
    private val closeButton: SbisRoundButton = SbisRoundButton(context).apply {
        id = R.id.catalog_screens_codes_close_button
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = codeInputView.id
            bottomToBottom = codeInputView.id
            rightMargin = Offset.M.getDimenPx(context)
        }
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarClose)
        style = getPaleButtonStyle()
        size = SbisRoundButtonSize.S
        type = SbisRoundButtonType.Filled
    }
    private val footerAddCodeIcon = SbisTextView(
        context,
        style = ru.gardetra.sbis.design.R.style.MobileFontStyle
    ).apply {
        id = R.id.catalog_screens_codes_footer_add_code_icon
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Bottom-aligned with the footer label, which is itself centred vertically in the row.
            bottomToBottom = R.id.catalog_screens_codes_footer_add_code
            startToStart = LayoutParams.PARENT_ID
            leftMargin = Offset.M.getDimenPx(context)
        }
        textColor = IconColor.LINK.getValue(context)
        textSize = FontSize.M.getScaleOnDimenPx(context).toFloat()
        text = SbisMobileIcon.Icon.smi_AddButtonNew.character.toString()
    }
    private val footerAddCode = SbisTextView(context).apply {
        id = R.id.catalog_screens_codes_footer_add_code
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToEnd = footerAddCodeIcon.id
        }
        textColor = TextColor.LINK.getValue(context)
        textSize = FontSize.M.getScaleOnDimenPx(context).toFloat()
        text = getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_code_label)
    }

    private var actionsListener: CodeItemActions? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        isClickable = true
        isFocusable = true
        addView(codeInputView)
        addView(codeView)
        addView(codeInputType)
        addView(saveButton)
        addView(closeButton)
        addView(footerAddCodeIcon)
        addView(footerAddCode)
        // Close, save and type clicks do nothing when no model is bound or no listener is set.
        closeButton.setOnClickListener {
            currentModel?.let { actionsListener?.resetSelect(it) }
        }
        saveButton.setOnClickListener {
            currentModel?.let { actionsListener?.clickSave(it) }
        }
        codeInputType.setOnClickListener { view ->
            currentModel?.let { actionsListener?.chooseBarcodeType(view, it) }
        }
        // Only focused edits are copied into the model, so values written into the input by code
        // don't change changeCode; the generate link is then re-evaluated because it depends on
        // the input being empty.
        codeInputView.setOnValueChanged { inputView, value ->
            if (inputView.isInputViewFocused()) {
                currentModel = currentModel?.copy(changeCode = value)
            }
            currentModel?.let { updateGenerateCodePossibility(it) }
        }
        // The generate link clears focus before asking for a code, so a value written into the
        // input afterwards isn't taken for typing by the value listener.
        codeInputView.setOnLinkClickListener {
            codeInputView.clearFocus()
            currentModel?.let { actionsListener?.generateCode(it) }
        }
    }

    /**
     * Binds a model to the row. The input is focused and its text selected only when an earlier
     * model exists, the chosen barcode type changed and there is code text; e.g. switching from
     * one type to SHORT with changeCode "123" selects "123", while the first bind never does.
     */
    fun setData(model: CodeItemModel) {
        val oldModel = currentModel
        val shouldFocusAndSelectAll = oldModel != null &&
                oldModel.changeBarCodeTypeVm != model.changeBarCodeTypeVm &&
                !model.changeCode.isNullOrEmpty()
        currentModel = model
        setBackgroundColor(
            if (model.isSelected) {
                BackgroundColor.CONTRAST.getValue(context)
            } else {
                BackgroundColor.DEFAULT.getValue(context)
            }
        )

        saveButton.setVisibility(if (model.isSelected) VISIBLE else GONE)
        closeButton.setVisibility(if (model.isSelected) VISIBLE else GONE)
        // The footer link is shown only for a new row that isn't being edited, and it replaces the
        // code views.
        val isFooterAddCodeVisible = model.isNew && !model.isSelected
        footerAddCodeIcon.setVisibility(if (isFooterAddCodeVisible) VISIBLE else GONE)
        footerAddCode.setVisibility(if (isFooterAddCodeVisible) VISIBLE else GONE)
        // Custom codes and the footer hide the label entirely; non-user codes always show it; user
        // codes show it only while selected, otherwise it keeps its space but stays invisible.
        codeInputType.setVisibility(
            when {
                (model.isCustomNomCode || isFooterAddCodeVisible) -> GONE
                !model.isUserNomCode -> VISIBLE
                model.isSelected -> VISIBLE
                else -> INVISIBLE
            }
        )
        // The input is hidden with INVISIBLE, not GONE, so it keeps its size; the code text, type
        // label and buttons are all laid out against it.
        codeInputView.setVisibility(
            when {
                (isFooterAddCodeVisible || !model.isSelected) -> INVISIBLE
                else -> VISIBLE
            }
        )
        codeView.setVisibility(
            when {
                (isFooterAddCodeVisible || model.isSelected) -> GONE
                else -> VISIBLE
            }
        )
        codeInputView.isReadOnly = !model.isSelected
        codeInputType.isClickable = model.isSelected
        // At this point the input still holds the previously shown text, because the new value is
        // written two lines below.
        updateGenerateCodePossibility(model)
        codeView.text = model.code?.code ?: ""
        codeInputView.value = model.changeCode ?: ""
        // Focus and selection come after the new value is written, so the selection covers the new
        // text.
        if (shouldFocusAndSelectAll) {
            codeInputView.requestFocus()
            codeInputView.selectAll()
        }
        // Types for which isSupportedOnlyNumber holds get a numeric keyboard; the others get plain
        // text.
        codeInputView.inputType = if (model.changeBarCodeTypeVm.isSupportedOnlyNumber()) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT
        }
        // SHORT codes are limited to 5 characters, all other types to 64.
        codeInputView.maxLength = if (model.changeBarCodeTypeVm == BarCodeTypeVm.SHORT) {
            MAX_SHORT_CODE_LENGTH
        } else {
            MAX_CODE_LENGTH
        }
        codeInputType.underlinedText(model.changeBarCodeTypeVm.getDescription(context), model.isSelected)
        // The error status carries empty text; the message itself is passed to the listener.
        // Messages are chosen in order: empty code, then a code that already exists locally, then
        // an invalid code. If hasError is set but none of these flags is, the input is still
        // marked as an error and no message is sent.
        if (model.hasError) {
            codeInputView.validationStatus = ValidationStatus.Error("")
            val errorMessage: SbisString? = when {
                model.isEmptyCode -> PlatformSbisString.Res(R.string.catalog_screens_eror_msg_empty_field)
                model.isLocalCodeExists -> PlatformSbisString.ResWithArgs(
                    ru.gardetra.sbis.catalog_common.R.string.catalog_common_exist_error,
                    arrayOf(model.changeCode ?: "")
                )
                model.isNotValidCode -> PlatformSbisString.ResWithArgs(
                    ru.gardetra.sbis.catalog_common.R.string.catalog_common_validate_error,
                    arrayOf(model.changeBarCodeTypeVm.getDescription(context) ?: "")
                )
                else -> null
            }
            errorMessage?.let {
                actionsListener?.onError(
                    inputView = codeInputView,
                    message = it
                )
            }
        } else {
            // Returns the input to its normal status when the model has no error.
            codeInputView.validationStatus = ValidationStatus.Default("")
        }
    }

    /**
     * The generate link shows only when the row is selected, the input is empty and the type
     * supports generation; typing one character hides it, and deleting it shows it again.
     */
    private fun updateGenerateCodePossibility(model: CodeItemModel) {
        codeInputView.isLinkVisible =
            (model.isSelected && codeInputView.value.isEmpty() && model.changeBarCodeTypeVm.isSupportedGenerateCode())
    }

    /**
     * Passing null removes the listener, after which clicks and error messages are dropped.
     */
    fun setActions(actionsListener: CodeItemActions?) {
        this.actionsListener = actionsListener
    }

}
