/*
 * Shows a product description either as read-only rich text with a cut button that collapses it to
 * a set number of lines, or as a multiline input for editing, switched by readOnly. Setting
 * richText or descriptionMaxLines, and clicking the cut button, all go through catDescription. It
 * sets the text view height and, once the view has been laid out, cuts the text at the last
 * allowed line and appends an ellipsis. The cut button mode holds the expanded or collapsed state:
 * ARROW_DOWN means collapsed and ARROW_UP means expanded, and it is the state saved and restored
 * across instance state. Edits in the input reach onValueChanged trimmed, and the block hides
 * itself when it is read-only and the text being checked is blank.
 */
package ru.gardetra.sbis.catalog_card.nom.view.common

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.doOnAttach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * Блок описания номенклатуры
 *
 * @constructor Создать блок описания номенклатуры.
 *
 * @see LinearLayout
 */
class DescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Идентификатор вью для ввода описания */
    @IdRes
    var inputViewId: Int? = null

    /** Действие при изменении описания */
    var onValueChanged: ((String) -> Unit)? = null
        set(action) {
            // Stores the action first, because updateValueChangedCallback reads this property when
            // it binds the input's listener.
            field = action
            updateValueChangedCallback()
        }

    /** Вью с отформатируемым текстом */
    private val richView by lazy { createRichView(context) }

    /** Вью для ввода описания */
    private val inputView = lazyView {
        MultilineInputView(context).apply {
            // The id is taken from inputViewId when this block runs, so it has to be set before
            // the input view is built.
            inputViewId?.let { id = it }
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            setPlaceholder(getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_description_hint))
            setShowPlaceholderAsTitle(false)
        }
    }

    /** Кнопка раскрытия/скрытия */
    internal val catButtonView: SbisCutButton by lazy { createCatButtonView(context, this) }

    /** Отложенный до следующей разметки обработчик сокращения описания */
    private var pendingLayoutListener: View.OnLayoutChangeListener? = null

    /** Признак режима только для чтения */
    var readOnly: Boolean
        get() = !inputView.isVisible
        set(value) {
            // The text is read before the input is hidden because the text getter prefers the
            // input's value; it is then copied into the input when switching to editing.
            val text = this.text?.toString().orEmpty()
            inputView.isVisible = !value
            if (!value) {
                inputView.value?.value = text
                // Rebinds the change callback each time the input becomes editable.
                updateValueChangedCallback()
            }
            richView.isVisible = value
            // The cut button shows only in read-only mode, and only when the displayed text is
            // already shorter than richText (it was cut) or runs past descriptionMaxLines. Elvis
            // binds tighter than the comparison, so a null richText compares against 0.
            catButtonView.isVisible = value && (richView.textView.text.length < richText?.length ?: 0 || richView.textView.lineCount > descriptionMaxLines)
            // While editing the block stays visible; in read-only mode it hides when the text is
            // null or blank.
            isVisible = when {
                inputView.isVisible -> true
                text.isNullOrBlank() -> false
                else -> true
            }
        }

    /** Количество строк для отображения описания */
    var descriptionMaxLines: Int = MAX_LINES
        set(value) {
            field = value
            // Re-runs the cut so the new line limit takes effect on the displayed text.
            catDescription()
        }

    /** Форматированный текст */
    var richText: CharSequence? = ""
        set(value) {
            field = value
            // Each new rich text is set in full and cut again; visibility then follows the same
            // rule as readOnly, checked against the new rich text.
            catDescription()
            isVisible = when {
                inputView.isVisible -> true
                value.isNullOrBlank() -> false
                else -> true
            }
        }

    /** Текст описания номенклатуры */
    var text: CharSequence? = ""
        get() = inputView.value?.value ?: field
        set(value) {
            // Values set while the user is typing in the input are dropped, so an outside update
            // cannot overwrite an edit in progress.
            if (inputView.value?.isInputViewFocused() == true) return

            field = value
            inputView.value?.value = value?.toString().orEmpty()
            isVisible = when {
                inputView.isVisible -> true
                value.isNullOrBlank() -> false
                else -> true
            }
        }

    init {
        // Only the rich text view and the cut button are added here.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        addView(richView)
        addView(catButtonView)

        // Each click flips between collapsed (ARROW_DOWN) and expanded (ARROW_UP) and redoes the
        // cut from the full richText.
        catButtonView.setOnClickListener {
            if (catButtonView.mode == SbisCutButtonMode.ARROW_DOWN) {
                catButtonView.mode = SbisCutButtonMode.ARROW_UP
            } else {
                catButtonView.mode = SbisCutButtonMode.ARROW_DOWN
            }
            catDescription()
        }
    }

    /**
     * Sets the full rich text, fixes the text view height, then cuts it to descriptionMaxLines.
     * Line counts and the text layout are only valid after a layout pass, so if the view is not
     * laid out or has a layout pending, the same work is deferred to a one-shot layout listener.
     */
    private fun catDescription() {
        // Cutting applies only while collapsed and when the limit is finite; with
        // Integer.MAX_VALUE the height multiplication below would overflow.
        val isCatEnabled = catButtonView.mode == SbisCutButtonMode.ARROW_DOWN && descriptionMaxLines < Integer.MAX_VALUE

        richView.apply {
            setText(richText)
            // Collapsed height is whole lines plus an XS offset; for example, a line height of 40
            // px and 5 lines gives 200 px plus that offset. Expanded uses wrap content.
            textView.layoutParams.height = if (isCatEnabled) {
                textView.lineHeight * descriptionMaxLines + Offset.XS.getDimenPx(context)
            } else {
                LayoutParams.WRAP_CONTENT
            }
            if (isLaidOut && !isLayoutRequested) {
                if (textView.lineCount <= descriptionMaxLines) {
                    // The button is hidden when editing, or when nothing was cut because the shown
                    // text is as long as richText.
                    catButtonView.isGone = !readOnly || (textView.text.length >= richText?.length ?: 0)
                } else {
                    // Text over the limit always gets the button in read-only mode; when expanded
                    // the button stays so the text can be collapsed again.
                    catButtonView.isVisible = readOnly
                    if (isCatEnabled) {
                        // Zero-based index of the last allowed line; with 5 lines it is 4.
                        val endLineIndex = descriptionMaxLines - 1
                        var endIndex = textView.layout.getLineEnd(endLineIndex)
                        // If the last line reaches within an M offset of the right edge, three
                        // characters are dropped to make room for the ellipsis.
                        if (textView.layout.getLineRight(endLineIndex) > (textView.layout.width - Offset.M.getDimenPx(context))) {
                            endIndex -= 3
                        }
                        // A trailing newline and then a trailing dot are removed so the ellipsis
                        // follows the last visible word; for example, "end.\n" becomes "end...".
                        if (textView.text.subSequence(0, endIndex).last() == '\n') {
                            endIndex--
                        }
                        if (textView.text.subSequence(0, endIndex).last() == '.') {
                            endIndex--
                        }
                        val text = textView.text.subSequence(0, endIndex)
                        // A SpannableStringBuilder keeps the formatting spans of the cut text;
                        // plain text is joined as a string.
                        setText(if (text is Spanned) {
                            SpannableStringBuilder().append(text).append(ELLIPSIZE_STRING)
                        } else {
                            "$text$ELLIPSIZE_STRING"
                        })
                    }
                }
            } else {
                // Any earlier pending listener is removed first, so only the latest call acts on
                // the next layout.
                pendingLayoutListener?.let { removeOnLayoutChangeListener(it) }
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so it runs once; the code below repeats the
                        // immediate branch against the laid-out text.
                        v.removeOnLayoutChangeListener(this)
                        if (textView.lineCount <= descriptionMaxLines) {
                            catButtonView.isGone = !readOnly || (textView.text.length >= richText?.length ?: 0)
                        } else {
                            catButtonView.isVisible = readOnly
                            if (isCatEnabled) {
                                val endLineIndex = descriptionMaxLines - 1
                                var endIndex = textView.layout.getLineEnd(endLineIndex)
                                if (textView.layout.getLineRight(endLineIndex) > (textView.layout.width - Offset.M.getDimenPx(context))) {
                                    endIndex -= 3
                                }
                                if (textView.text.subSequence(0, endIndex).last() == '\n') {
                                    endIndex--
                                }
                                if (textView.text.subSequence(0, endIndex).last() == '.') {
                                    endIndex--
                                }
                                val text = textView.text.subSequence(0, endIndex)
                                setText(if (text is Spanned) {
                                    SpannableStringBuilder().append(text).append(ELLIPSIZE_STRING)
                                } else {
                                    "$text$ELLIPSIZE_STRING"
                                })
                            }
                        }
                    }
                }.also { pendingLayoutListener = it })
            }
        }
    }

    /**
     * Acts only in the layout editor preview: applies the default light theme and background and
     * shows sample text read-only, waiting for attach if the view is not attached yet.
     */
    private fun setupPreviewIfEditMode() {
        if (!isInEditMode) return

        context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)

        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        if (isAttachedToWindow) {
            readOnly = true
            richText = PREVIEW_DESCRIPTION
        } else {
            doOnAttach {
                readOnly = true
                richText = PREVIEW_DESCRIPTION
            }
        }
    }

    private fun updateValueChangedCallback() {
        // The wrapper reads onValueChanged on each change rather than capturing it, and a null
        // action clears the input's listener.
        inputView.value?.setOnValueChanged(
            if (onValueChanged == null) null else { { _, value -> onValueChanged?.invoke(value.trim()) } }
        )
    }

    @Suppress("Deprecation")
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only this view's SavedState carries the expanded flag; any other state goes straight to
        // the superclass.
        if (state is SavedState) {
            catButtonView.mode =
                if (state.isExpanded) SbisCutButtonMode.ARROW_UP else SbisCutButtonMode.ARROW_DOWN
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    @Suppress("Deprecation")
    override fun onSaveInstanceState(): Parcelable {
        // Wraps the superclass state, which is asserted non-null, and records whether the button
        // is in ARROW_UP mode.
        val state = SavedState(super.onSaveInstanceState()!!)
        state.isExpanded = catButtonView.mode == SbisCutButtonMode.ARROW_UP
        return state
    }

    /** Сохраненное состояние */
    class SavedState : BaseSavedState {
        /** Признак расширения описания */
        var isExpanded = false

        @Suppress("Deprecation")
        private constructor(parcel: Parcel) : super(parcel) {
            // Read in the same order writeToParcel writes: superclass data first, then the flag as
            // 1 or 0.
            isExpanded = parcel.readInt() > 0
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(if (isExpanded) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR, which the Parcelable mechanism looks up to rebuild
         * SavedState from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /** Текст описания для предпросмотра */
        private const val PREVIEW_DESCRIPTION = "Напиток наливаем, взяв бутылку обеими руками. " +
                "Постараемся повернуть ее таким образом, чтобы гостям была хорошо видна этикетка. " +
                "Тогда они без проблем изучат информацию — бренд напитка, сорт винограда, год сбора " +
                "урожая. Следим, чтобы расстояние до дна бокала было примерно 15-25 см. Это " +
                "важное правило, поскольку таким образом мы даем напитку возможность «подышать», " +
                "что, как говорят эксперты, улучшает вкус алкоголя"

        /** Строка для трима в конце описания */
        private const val ELLIPSIZE_STRING = "..."

        /** Количество строк по умолчанию */
        private const val MAX_LINES = 5
    }
}
