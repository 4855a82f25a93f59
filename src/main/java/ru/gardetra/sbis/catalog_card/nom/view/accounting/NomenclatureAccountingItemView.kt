/*
 * One labelled accounting value that switches between two presentations. In read-only mode it
 * shows a label and value pair; otherwise it shows a selection input that is built only when
 * editing is first needed. title and value are stored in the text views and copied into the input
 * when it exists. updateVisibility is the single place that decides what is shown, and it runs
 * whenever readOnly or value changes. Click and clear callbacks are stored in fields and read when
 * the event happens, so they may be set before or after the input is built.
 */
package ru.gardetra.sbis.catalog_card.nom.view.accounting

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.LazyView
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView

/**
 * View элемента секции учета.
 * Имеет два состояния: в режиме только для чтения отображает заголовок и значение,
 * иначе - поле выбора значения.
 *
 * @param context - текущий контекст
 * @param attrs - аттрибуты, с которыми создается View
 * @param defStyleAttr - дефолтный стиль View
 *
 */
internal class NomenclatureAccountingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView: SbisTextView by lazy { SbisTextView(context) }
    private val valueView: SbisTextView by lazy { SbisTextView(context) }
    private val inputView: LazyView<ValueSelectionInputView> = lazyView {
        ValueSelectionInputView(context).apply {
            id = R.id.catalog_card_accounting_item_input
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The placeholder and title set here are defaults; setupInputView overwrites the title
            // with the current one.
            setPlaceholder(getString(R.string.catalog_card_nom_units_not_selected))
            setTitle(getString(R.string.catalog_card_accounting_type_label))
            setShowPlaceholderAsTitle(false)
        }
    }

    /** @SelfDocumented */
    var readOnly: Boolean = true
        set(value) {
            field = value
            updateVisibility()
        }

    /** @SelfDocumented */
    var title: String
        get() = labelView.text?.toString().orEmpty()
        set(value) {
            labelView.text = value
            // Does nothing until the input exists; setupInputView copies the title over once the
            // input has been created.
            inputView.value?.setTitle(value)
        }

    /** @SelfDocumented */
    var value: String?
        get() = valueView.text.toString()
        set(value) {
            valueView.text = value
            inputView.value?.setValue(value.orEmpty())
            // The accessibility description follows the raw value, including null.
            contentDescription = value
            updateVisibility()
        }

    private var clearAction: (() -> Unit)? = null

    private var clickAction: (() -> Unit)? = null

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        addView(labelView)
        addView(valueView)
    }

    private fun setupInputView() {
        // The input may be created after title and value were set, so their current values are
        // copied in here.
        inputView.value?.setTitle(title)
        inputView.value?.setValue(value.orEmpty())
        inputView.value?.setOnClickListener {
            // clickAction is read at click time, so setOnClickAction called later still takes
            // effect.
            clickAction?.invoke()
        }
        if (clearAction != null) {
            inputView.value?.setClearVisible(true)
            inputView.value?.setOnValueChanged { inputView, newValue ->
                if (!inputView.readOnly && newValue.isEmpty() && !valueView.text.isNullOrBlank()) {
                    clearAction?.invoke()
                    inputView.setValue(valueView.text ?: "")
                }
            }
        }
    }

    private fun updateVisibility() {
        val hide = valueView.text.isNullOrBlank()
        labelView.isVisible = readOnly && !hide
        valueView.isVisible = readOnly && !hide
        // Computed before isVisible is assigned, so setup runs only on the call where the input
        // did not yet exist.
        val mustInitializeInput = !readOnly && inputView.value == null
        inputView.isVisible = !readOnly
        if (mustInitializeInput) {
            setupInputView()
        }
        // Read-only with a blank value hides the whole item; in edit mode it stays visible even
        // when blank, so the empty input can be chosen.
        isVisible = !hide || !readOnly
    }

    /** @SelfDocumented */
    fun setOnClearAction(action: () -> Unit) {
        clearAction = action
        // If the input is not built yet, the null-safe calls do nothing; the clear handling is
        // applied when updateVisibility later creates the input.
        setupInputView()
    }

    /** @SelfDocumented */
    fun setOnClickAction(action: () -> Unit) {
        // Stored only; the input's click listener reads the field at click time, so no re-setup is
        // needed.
        clickAction = action
    }
}
