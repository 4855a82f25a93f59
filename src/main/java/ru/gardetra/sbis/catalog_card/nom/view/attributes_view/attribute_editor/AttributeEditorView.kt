/*
 * Builds the attribute editor form in a ConstraintLayout: a title, a delete button and a save
 * button in the top row, with name and value inputs stacked below. setData must run before either
 * button is pressed, because both click handlers read the lateinit model. setActions supplies the
 * listener that receives the user's choice. Save sends a copy of the model with the trimmed texts
 * and the same id, while delete sends the model unchanged. setTitleError marks the name input as
 * invalid, and the next edit of that input clears the error.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.trimSpaces
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getDefaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Character limit applied to both the name input and the value input.
 */
private const val MAX_LENGTH = 500

/**
 * UI для редактора атрибутов.
 */
class AttributeEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleLabel = SbisTextView(context, ru.gardetra.sbis.design.R.style.SbisTextView_BoldStyle).apply {
        id = R.id.catalog_card_attr_editor_title
        // A width of 0 stretches the label from the parent start to the delete button's start. The
        // height is fixed to the X2S inline height.
        layoutParams = LayoutParams(
            0,
            InlineHeight.X2S.getDimenPx(context)
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToStart = R.id.catalog_card_attr_editor_delete
            topToTop = LayoutParams.PARENT_ID
            rightMargin = Offset.XS.getDimenPx(context)
        }
        gravity = Gravity.CENTER_VERTICAL
        text = getString(R.string.catalog_card_attr_title)
        textSize = FontSize.X2L.getScaleOnDimenPx(context).toFloat()
        setTextColor(TextColor.DEFAULT.getValue(context))
    }

    private val deleteButton = SbisRoundButton(context).apply {
        id = R.id.catalog_card_attr_editor_delete
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The top row is chained from right to left: save sits at the parent end, delete sits
            // left of save, and the title ends at delete. When delete is gone, ConstraintLayout
            // treats it as a point at save's start, so the title extends toward save.
            endToStart = R.id.catalog_card_attr_editor_save
            topToTop = LayoutParams.PARENT_ID
            rightMargin = Offset.XS.getDimenPx(context)
        }
        style = getDefaultButtonStyle()
        icon = SbisButtonTextIcon(
            icon = SbisMobileIcon.Icon.smi_delete,
            iconStyle = SbisButtonIconStyle(
                ColorStateList.valueOf(StyleColor.DANGER.getIconColor(context))
            )
        )
        size = SbisRoundButtonSize.S
    }

    private val saveButton = SbisRoundButton(context).apply {
        id = R.id.catalog_card_attr_editor_save
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }
        style = getSuccessButtonStyle()
        icon = SbisButtonTextIcon(
            icon = SbisMobileIcon.Icon.smi_checked
        )
        size = SbisRoundButtonSize.S
    }

    private val nameTextInputView = TextInputView(context).apply {
        id = R.id.catalog_card_attr_editor_name
        layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            // The name input sits under the title, and the value input sits under the name input,
            // forming one vertical stack.
            topToBottom = titleLabel.id
        }
        maxLength = MAX_LENGTH
        placeholder = getString(R.string.catalog_card_attr_name_palceholder)
    }

    private val valueTextInputView = TextInputView(context).apply {
        id = R.id.catalog_card_attr_editor_value
        layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToBottom = nameTextInputView.id
        }
        maxLength = MAX_LENGTH
        placeholder = getString(R.string.catalog_card_attr_value_palceholder)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = Offset.M.getDimenPx(context)
        setPadding(padding, padding, padding, padding)
        // Lets the layout itself hold focus, not only its inputs.
        isFocusable = true
        isFocusableInTouchMode = true
        addView(titleLabel)
        addView(deleteButton)
        addView(saveButton)
        addView(nameTextInputView)
        addView(valueTextInputView)

        // Any change to the name text resets its validation status to default. This clears an
        // error set by setTitleError.
        nameTextInputView.setOnValueChanged { view, _ ->
            view.validationStatus = ValidationStatus.Default("")
        }

        // Reads model, so clicking before setData has run throws
        // UninitializedPropertyAccessException.
        deleteButton.setOnClickListener {
            actionsListener?.deleteAttribute(model)
        }
        saveButton.setOnClickListener {
            // The copy keeps the id from model and replaces only the title and value. Both texts
            // pass through trimSpaces before they are sent.
            actionsListener?.updateAttributeVm(
                model.copy(
                    title = PlatformSbisString.Value(nameTextInputView.value.toString().trimSpaces()),
                    value = valueTextInputView.value.toString().trimSpaces(),
                )
            )
        }
    }

    /**
     * Stays null until setActions is called, so the safe calls ignore button clicks until then.
     */
    private var actionsListener: AttributeEditorActions? = null

    private lateinit var model: AttributeEditorModel

    /**
     * Добавляет слушатель действий редактора.
     * @param actions - колбек с действиями.
     */
    internal fun setActions(actions: AttributeEditorActions) {
        actionsListener = actions
    }

    /**
     * Заполняет UI данными.
     * @param attributesVm - модель данных.
     */
    fun setData(attributesVm: AttributeEditorModel?) {
        // A null argument means a new attribute. A fresh model with a random id, an empty title
        // and an empty value is used, and the delete button is hidden. For example, setData(null)
        // shows two empty inputs and only the save button.
        model = attributesVm ?: AttributeEditorModel()
        deleteButton.isGone = attributesVm == null
        nameTextInputView.value = model.title.getString(context)
        valueTextInputView.value = model.value
    }

    /**
     * Устанавливает статус ошибки.
     * Дефолтная ошибка, без подсказки для пользователя.
     */
    fun setTitleError() {
        // Focus moves to the name input first, so the invalid field becomes the active one. The
        // empty string gives an error state with no hint text.
        nameTextInputView.requestFocus()
        nameTextInputView.validationStatus = ValidationStatus.Error("")
    }
}
