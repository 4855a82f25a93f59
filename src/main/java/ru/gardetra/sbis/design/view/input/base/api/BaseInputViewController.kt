/*
 * Keeps the input field's state and configures its edit text. It measures, lays out and draws the
 * title, icons, progress ring, underline and validation message around that edit text. attach must
 * run first: baseInputView is lateinit, and context, inputView and most setters read through it.
 * After that, every text edit passes through valueChangedWatcher and every focus change through
 * the focus listener. Both refresh the title, then raise the replaceable UpdateState callbacks,
 * then call the user listener. The host view builds its size from getWidthMainParts,
 * getHeightMainParts and the child measure specs. layoutMainParts reads inputView's measured size,
 * so the edit text must be measured before it.
 */
package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View.MeasureSpec
import kotlin.math.max
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.InputEditText
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState

/**
 * Базовый контроллер поля ввода: хранит его состояние, настраивает поле редактирования [inputView],
 * измеряет, располагает и рисует заголовок, иконки, подчёркивание и сообщение валидации.
 *
 * Изменения свойств сообщаются через [updatePropertyCallback], [updateFocusCallback],
 * [updateHintCallback] и [updateEllipsisCallback], чтобы контроллеры-наследники по делегированию
 * могли подменить реакцию на них.
 */
open class BaseInputViewController : BaseInputViewControllerApi {

    /**
     * Assigned only in attach; reading it earlier, directly or through context, inputView or most
     * setters, throws UninitializedPropertyAccessException.
     */
    override lateinit var baseInputView: BaseInputView
        protected set

    override val context: Context
        get() = baseInputView.context

    /**
     * Not owned here: it is fetched from baseInputView on every access.
     */
    override val inputView: InputEditText
        get() = baseInputView.inputView

    override val titleView = TextLayout { maxLines = 1 }
    /**
     * This class never sets iconView's text or visibility; it only styles it in attach and places
     * it in layoutMainParts.
     */
    override val iconView = TextLayout { isVisible = false }
    /**
     * Clear and link start hidden; updateOnPropertiesChanged decides their visibility from the
     * current state.
     */
    override val clearView = TextLayout { isVisible = false }
    override val linkView = TextLayout { isVisible = false }
    override val validationStatusView = TextLayout { maxLines = 2 }
    /**
     * Drawn as a ring: attach gives it a stroke, layoutMainParts sets its bounds, and
     * drawMainParts draws it only while progressVisible.
     */
    override val progressView: Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
    }

    /**
     * Zero until attach reads Offset.S; the icon paddings set in attach use it, so it is assigned
     * before them.
     */
    override var innerSpacing: Int = 0
        protected set

    /**
     * Its colour is chosen again on every draw from the validation status and focus.
     */
    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underlineBounds = Rect()
    private var underlineThickness = 0
    private var underlineColor = 0
    private var underlineFocusColor = 0
    /**
     * These resolved colours stay 0 until attach resolves them from the theme.
     */
    private var errorColor = 0
    private var labelColor = 0
    private var valueColor = 0
    private var readOnlyColor = 0
    private var onValueChanged: ((BaseInputView, String) -> Unit)? = null
    private var onFocusChanged: ((BaseInputView, Boolean) -> Unit)? = null
    private var onLinkClick: (() -> Unit)? = null
    private var validation: ValidationStatus = ValidationStatus.Default()
    private var placeholderText = ""
    private var titleText: CharSequence = ""
    /**
     * NotSpecified falls back to theme colours: labelColor for the placeholder, the default text
     * colour for the value.
     */
    private var placeholderSbisColor: SbisColor = SbisColor.NotSpecified
    private var valueSbisColor: SbisColor = SbisColor.NotSpecified
    private var readOnlyState = false
    /**
     * Defaults to true; the isClearVisible style attribute can override it in attach.
     */
    private var clearVisible = true
    private var progressVisible = false
    private var linkVisible = false
    /**
     * Makes attach one-shot, so listeners and the text watcher are registered only once.
     */
    private var isAttached = false

    /**
     * Drops every LengthFilter, including one added through filters, then appends a new one unless
     * the value is Int.MAX_VALUE. Example: filters [A, LengthFilter(5)] become [A,
     * LengthFilter(10)] for 10, and [A] for Int.MAX_VALUE.
     */
    override var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            inputView.filters = inputView.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
                if (value < Int.MAX_VALUE) arrayOf(InputFilter.LengthFilter(value)) else emptyArray()
        }

    /**
     * Replaces the whole array, length filter included; maxLength keeps its old value when this is
     * set.
     */
    override var filters: Array<InputFilter>
        get() = inputView.filters
        set(value) {
            inputView.filters = value
        }

    /**
     * The setter refreshes the title, so it needs attach to have run.
     */
    override var isShowPlaceholderAsTitle: Boolean = true
        set(value) {
            field = value
            updateTitle()
        }

    override var onClearClickListener: (() -> Unit)? = null

    /**
     * Remembered so setReadOnly(false) can restore it; while read-only it is only stored, not
     * applied.
     */
    override var actualKeyListener: KeyListener? = null
        set(value) {
            field = value
            if (!readOnlyState) inputView.keyListener = value
        }

    /**
     * Runs after every edit, setValue and clearing included. The title comes first so
     * placeholder-as-title sees the new emptiness, then the property and ellipsis callbacks, then
     * the user listener with a non-null String.
     */
    override val valueChangedWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            updateTitle()
            updatePropertyCallback.onChange()
            updateEllipsisCallback.onChange()
            onValueChanged?.invoke(baseInputView, s?.toString().orEmpty())
        }
    }

    /**
     * Default reactions: ellipsis does nothing, property changes update clear and link visibility,
     * and focus and hint changes recompute the hint for the current focus. Subclasses may swap any
     * of them.
     */
    override var updateEllipsisCallback: UpdateState = UpdateState { }
    override var updatePropertyCallback: UpdateState = UpdateState { updateOnPropertiesChanged() }
    override var updateFocusCallback: UpdateState = UpdateState { updateInputViewHint(inputView.isFocused) }
    override var updateHintCallback: UpdateState = UpdateState { updateInputViewHint(inputView.isFocused) }

    // region BaseInputViewApi

    override fun getValue(): CharSequence = inputView.text?.toString().orEmpty()

    /**
     * Equal text is skipped, so the watcher and listeners do not fire and the cursor stays put.
     * Otherwise setText fires the watcher and the cursor moves to the end.
     */
    override fun setValue(value: CharSequence) {
        if (inputView.text?.toString() == value.toString()) return
        inputView.setText(value)
        inputView.text?.let { inputView.setSelection(it.length) }
    }

    override fun getTitle(): CharSequence = titleText

    override fun setTitle(title: CharSequence) {
        titleText = title
        updateTitle()
    }

    /** Показать заголовок, а без него - подсказку, если она показывается заголовком. */
    private fun updateTitle() {
        // An explicit title wins. Otherwise the placeholder moves up into the title only while the
        // field is focused or filled. Example: no title, placeholder "Name", empty and focused
        // gives "Name"; unfocused gives "".
        val shown = when {
            titleText.isNotEmpty() -> titleText
            isShowPlaceholderAsTitle && (inputView.isFocused || getValue().isNotEmpty()) -> placeholderText
            else -> ""
        }
        // Relayout is requested only when configure reports a change.
        if (titleView.configure { text = shown }) baseInputView.safeRequestLayout()
        // Always raised, because the hint depends on whether the placeholder now shows as the
        // title.
        updateHintCallback.onChange()
    }

    override fun getPlaceholder(): String = placeholderText

    /**
     * The hint is refreshed before the title, and updateTitle raises the hint callback again once
     * the title is set.
     */
    override fun setPlaceholder(placeholder: String) {
        placeholderText = placeholder
        updateHintCallback.onChange()
        updateTitle()
    }

    override fun getPlaceholderColor(): SbisColor = placeholderSbisColor

    override fun setPlaceholderColor(color: SbisColor) {
        placeholderSbisColor = color
        // An unresolved colour falls back to labelColor, the same hint colour attach applies.
        inputView.setHintTextColor(color.getColorOrNull(context) ?: labelColor)
    }

    override fun getValueColor(): SbisColor = valueSbisColor

    override fun setValueColor(color: SbisColor) {
        valueSbisColor = color
        // Stored even while read-only so setReadOnly(false) can put it back; only editable fields
        // show it at once.
        valueColor = color.getColorOrNull(context) ?: TextColor.DEFAULT.getValue(context)
        if (!readOnlyState) inputView.setTextColor(valueColor)
    }

    override fun isReadOnly(): Boolean = readOnlyState

    override fun setReadOnly(readOnly: Boolean) {
        // Repeating the current state does nothing, so attach's setReadOnly(false) on a fresh
        // controller changes nothing.
        if (readOnlyState == readOnly) return
        readOnlyState = readOnly
        // A null key listener blocks typing; the saved actualKeyListener comes back when editing
        // is allowed again.
        inputView.keyListener = if (readOnly) null else actualKeyListener
        inputView.isFocusable = !readOnly
        inputView.isFocusableInTouchMode = !readOnly
        inputView.isCursorVisible = !readOnly
        // Clearing focus fires the focus listener, which updates the title, hint and underline
        // colour.
        if (readOnly) inputView.clearFocus()
        inputView.setTextColor(if (readOnly) readOnlyColor else valueColor)
        // Lets updateOnPropertiesChanged hide the clear button, which is never shown in read-only
        // mode.
        updatePropertyCallback.onChange()
        baseInputView.invalidate()
    }

    override fun getValidationStatus(): ValidationStatus = validation

    override fun setValidationStatus(status: ValidationStatus) {
        // Statuses are data classes, so the same type with an equal message is skipped.
        if (validation == status) return
        validation = status
        validationStatusView.configure {
            text = status.message
            // Error messages take the danger colour; Default ones take the label colour.
            paint.color = if (status is ValidationStatus.Error) errorColor else labelColor
        }
        // A message can add or remove up to two lines below the field, so the height may change;
        // invalidate also refreshes the underline colour.
        baseInputView.safeRequestLayout()
        baseInputView.invalidate()
    }

    override fun isClearVisible(): Boolean = clearVisible

    override fun setClearVisible(visible: Boolean) {
        if (clearVisible == visible) return
        clearVisible = visible
        updatePropertyCallback.onChange()
    }

    override fun isProgressVisible(): Boolean = progressVisible

    override fun setProgressVisible(visible: Boolean) {
        if (progressVisible == visible) return
        progressVisible = visible
        // Progress hides both clear and link, and the ring itself is only drawn, so both a
        // visibility update and a redraw are needed.
        updatePropertyCallback.onChange()
        baseInputView.invalidate()
    }

    override fun isLinkVisible(): Boolean = linkVisible

    override fun setLinkVisible(visible: Boolean) {
        if (linkVisible == visible) return
        linkVisible = visible
        updatePropertyCallback.onChange()
    }

    override fun setLinkText(text: String) {
        val changed = linkView.configure {
            // Uses the edit text's typeface instead of the icon font, so the link shows as
            // ordinary text.
            paint.typeface = inputView.typeface
            this.text = text
        }
        // Nothing is re-measured when configure reports no change.
        if (changed) {
            updatePropertyCallback.onChange()
            baseInputView.requestLayout()
        }
    }

    override fun setOnLinkClickListener(listener: (() -> Unit)?) {
        onLinkClick = listener
    }

    override fun isInputViewFocused(): Boolean = inputView.isFocused

    override fun setOnValueChanged(listener: ((BaseInputView, String) -> Unit)?) {
        onValueChanged = listener
    }

    override fun setOnFocusChanged(listener: ((BaseInputView, Boolean) -> Unit)?) {
        onFocusChanged = listener
    }

    override fun setSelection(index: Int) {
        val length = inputView.text?.length ?: 0
        // Clamped to the text length: with 4 characters, 10 becomes 4 and -1 becomes 0.
        inputView.setSelection(index.coerceIn(0, length))
    }

    override fun setSelection(start: Int, stop: Int) {
        val length = inputView.text?.length ?: 0
        // Each end is clamped separately; start greater than stop is passed on as it is.
        inputView.setSelection(start.coerceIn(0, length), stop.coerceIn(0, length))
    }

    // endregion

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // A second attach returns at once, so later attributes and views are ignored.
        if (isAttached) return
        isAttached = true
        // Set before anything else, because context and inputView read through it.
        this.baseInputView = baseInputView
        val context = baseInputView.context
        // Captures the edit text's own listener so read-only mode can remove it and restore it
        // later.
        actualKeyListener = inputView.keyListener

        valueColor = valueSbisColor.getColorOrNull(context) ?: TextColor.DEFAULT.getValue(context)
        labelColor = TextColor.LABEL.getValue(context)
        readOnlyColor = TextColor.READ_ONLY.getValue(context)
        errorColor = TextColor.DANGER.getValue(context)
        underlineColor = SeparatorColor.DEFAULT.getValue(context)
        underlineFocusColor = StyleColor.PRIMARY.getColor(context)
        // At least 1 px, so the underline stays visible even when the dimen rounds to 0.
        underlineThickness = max(BorderThickness.S.getDimenPx(context), 1)
        innerSpacing = Offset.S.getDimenPx(context)

        // Sizes are in pixels, which is why setTextSize below uses COMPLEX_UNIT_PX.
        val valueSize = FontSize.M.getScaleOnDimen(context)
        val labelSize = FontSize.XS.getScaleOnDimen(context)
        val iconTypeface = TypefaceManager.getSbisMobileIconTypeface(context)
        val iconColor = IconColor.DEFAULT.getValue(context)

        inputView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, valueSize)
        inputView.setTextColor(valueColor)
        inputView.setHintTextColor(labelColor)
        titleView.configure {
            paint.textSize = labelSize
            paint.color = labelColor
            paint.typeface = TypefaceManager.getRobotoRegularFont(context)
        }
        validationStatusView.configure {
            paint.textSize = labelSize
            paint.color = labelColor
        }
        clearView.configure {
            paint.typeface = iconTypeface
            paint.textSize = valueSize
            paint.color = IconColor.LABEL.getValue(context)
            text = SbisMobileIcon.Icon.smi_clearCross.character.toString()
            padding = TextLayout.TextLayoutPadding(start = innerSpacing)
        }
        linkView.configure {
            paint.typeface = iconTypeface
            paint.textSize = valueSize
            paint.color = IconColor.LINK.getValue(context)
            // Default link glyph; the linkIcon attribute or setLinkText can replace it.
            text = SbisMobileIcon.Icon.smi_link.character.toString()
            padding = TextLayout.TextLayoutPadding(start = innerSpacing)
        }
        iconView.configure {
            paint.typeface = iconTypeface
            paint.textSize = valueSize
            paint.color = iconColor
            padding = TextLayout.TextLayoutPadding(start = innerSpacing, end = innerSpacing)
        }
        (progressView as GradientDrawable).setStroke(underlineThickness * 2, underlineFocusColor)
        underlinePaint.color = underlineColor

        // setValue("") fires the watcher, which hides the clear button, before the user's clear
        // listener runs. On an already empty field only the listener runs.
        clearView.setOnClickListener { _, _ ->
            setValue("")
            onClearClickListener?.invoke()
        }
        linkView.setOnClickListener { _, _ -> onLinkClick?.invoke() }

        inputView.addTextChangedListener(valueChangedWatcher)
        // The order matches the text watcher: title first, then the callbacks, the user listener
        // and a redraw for the underline colour.
        inputView.setOnFocusChangeListener { _, hasFocus ->
            updateTitle()
            updateFocusCallback.onChange()
            updatePropertyCallback.onChange()
            updateEllipsisCallback.onChange()
            onFocusChanged?.invoke(baseInputView, hasFocus)
            baseInputView.invalidate()
        }

        val array = context.obtainStyledAttributes(attrs, R.styleable.BaseInputView, defStyleAttr, defStyleRes)
        array.getString(R.styleable.BaseInputView_inputView_title)?.let { setTitle(it) }
        array.getString(R.styleable.BaseInputView_inputView_linkIcon)?.let { icon -> linkView.configure { text = icon } }
        // Stored without setPlaceholder. The value is read after it, so the watcher's updateTitle
        // already sees this placeholder.
        array.getString(R.styleable.BaseInputView_inputView_placeholder)?.let { placeholderText = it }
        array.getString(R.styleable.BaseInputView_inputView_value)?.let { setValue(it) }
        clearVisible = array.getBoolean(R.styleable.BaseInputView_inputView_isClearVisible, clearVisible)
        val maxLengthAttr = array.getInt(R.styleable.BaseInputView_inputView_maxLength, Int.MAX_VALUE)
        val readOnlyAttr = array.getBoolean(R.styleable.BaseInputView_inputView_readOnly, false)
        // Everything still needed is copied into locals first, because the array can't be used
        // after recycle.
        array.recycle()

        // Applied only when the attribute is present, so the filters stay untouched otherwise.
        if (maxLengthAttr != Int.MAX_VALUE) maxLength = maxLengthAttr
        // Only true changes anything, since the state starts as false.
        setReadOnly(readOnlyAttr)
        // Shows the placeholder as the hint, because the field is treated as unfocused here.
        updateInputViewHint(false)
        updateOnPropertiesChanged()
    }

    override fun updateOnPropertiesChanged(): Boolean {
        val clearChanged = clearView.configure {
            // The clear button needs clearing enabled, a non-empty value, no progress and no
            // read-only mode. Example: value "abc" with progress on stays hidden.
            isVisible = !progressVisible && !readOnlyState && clearVisible && getValue().isNotEmpty()
        }
        val linkChanged = linkView.configure { isVisible = linkVisible && !progressVisible }
        val changed = clearChanged || linkChanged
        // Returns whether either visibility flipped; widths change only then, so only then is
        // relayout requested.
        if (changed) baseInputView.safeRequestLayout()
        return changed
    }

    override fun updateInputViewHint(isFocused: Boolean) {
        // The hint is emptied only while the placeholder sits in the title (focused,
        // placeholder-as-title on, no title). Otherwise it is the placeholder.
        val hint = if (isFocused && isShowPlaceholderAsTitle && titleText.isEmpty()) "" else placeholderText
        // Assigned only when it differs, to avoid needless text updates.
        if (inputView.hint?.toString().orEmpty() != hint) inputView.hint = hint
    }

    override fun configureMaxWidthTextLayouts(width: Int) {
        // Negative space is clamped to 0, for example when the padding is wider than the field.
        val available = max(width - baseInputView.paddingLeft - baseInputView.paddingRight, 0)
        titleView.configure { maxWidth = available }
        validationStatusView.configure { maxWidth = available }
    }

    /**
     * Vertical space taken by everything except the edit text.
     */
    override fun getHeightMainParts(): Int =
        baseInputView.paddingTop + baseInputView.paddingBottom + titleView.height + underlineThickness +
            validationStatusView.height

    /**
     * Horizontal space taken by everything except the edit text. Example: padding 8+8 and a 20 px
     * clear button with no progress give 36.
     */
    override fun getWidthMainParts(): Int =
        baseInputView.paddingLeft + baseInputView.paddingRight + clearView.width + linkView.width + iconView.width +
            if (progressVisible) progressSize() + innerSpacing else 0

    /**
     * UNSPECIFIED passes through. Otherwise the edit text gets exactly the remaining width, with a
     * negative remainder clamped to 0.
     */
    override fun getDefaultWidthChildMeasureSpec(size: Int, mode: Int): Int =
        if (mode == MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        else MeasureSpec.makeMeasureSpec(max(size, 0), MeasureSpec.EXACTLY)

    /**
     * Height is capped by AT_MOST, so the edit text can be shorter than the remaining space.
     */
    override fun getDefaultHeightChildMeasureSpec(size: Int, mode: Int): Int =
        if (mode == MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        else MeasureSpec.makeMeasureSpec(max(size, 0), MeasureSpec.AT_MOST)

    override fun configureUnderlineBounds(width: Int, height: Int) {
        // The underline sits just above the bottom padding. Example: height 100, padding 8,
        // thickness 2 gives rows 90 to 92.
        val bottom = height - baseInputView.paddingBottom
        underlineBounds.set(
            baseInputView.paddingLeft,
            bottom - underlineThickness,
            width - baseInputView.paddingRight,
            bottom
        )
    }

    override fun getResultWidth(width: Int): Int =
        max(width, titleView.width + baseInputView.paddingLeft + baseInputView.paddingRight)

    override fun layoutMainParts() {
        val left = baseInputView.paddingLeft
        titleView.layout(left, baseInputView.paddingTop)
        val inputTop = baseInputView.paddingTop + titleView.height
        // Uses the edit text's measured size, so it must be measured before this runs.
        inputView.layout(left, inputTop, left + inputView.measuredWidth, inputTop + inputView.measuredHeight)
        val baseline = inputTop + inputView.baseline
        var x = inputView.right
        // Clear, link and icon follow the edit text from left to right, each on its text baseline.
        clearView.alignToBaseline(x, baseline)
        x += clearView.width
        linkView.alignToBaseline(x, baseline)
        x += linkView.width
        iconView.alignToBaseline(x, baseline)
        x += iconView.width
        val size = progressSize()
        // The ring is centred on the edit text. Example: inputTop 20, height 40, size 16 gives top
        // 32.
        val progressTop = inputTop + (inputView.measuredHeight - size) / 2
        progressView.setBounds(x + innerSpacing, progressTop, x + innerSpacing + size, progressTop + size)
        // The message starts just below the underline strip.
        validationStatusView.layout(left, inputView.bottom + underlineThickness)
    }

    override fun drawMainParts(canvas: Canvas) {
        titleView.draw(canvas)
        clearView.draw(canvas)
        linkView.draw(canvas)
        iconView.draw(canvas)
        if (progressVisible) progressView.draw(canvas)
        // Read-only fields show no underline. An error colour beats the focus colour, which beats
        // the default.
        if (!readOnlyState) {
            underlinePaint.color = when {
                validation is ValidationStatus.Error -> errorColor
                inputView.isFocused -> underlineFocusColor
                else -> underlineColor
            }
            canvas.drawRect(underlineBounds, underlinePaint)
        }
        validationStatusView.draw(canvas)
    }

    override fun getIconBounds(): Rect {
        val bounds = Rect()
        val text = iconView.text
        // Measures the glyph with the icon paint, then moves it to the origin, so only the width
        // and height carry meaning.
        iconView.textPaint.getTextBounds(text.toString(), 0, text.length, bounds)
        bounds.offsetTo(0, 0)
        return bounds
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        clearView.onTouch(baseInputView, event) ||
            linkView.onTouch(baseInputView, event) ||
            iconView.onTouch(baseInputView, event)

    /**
     * The ring's diameter equals the edit text's text size in pixels.
     */
    private fun progressSize(): Int = (inputView.textSize).toInt()

    /** Расположить разметку иконки так, чтобы её базовая линия совпала с [baseline]. */
    private fun TextLayout.alignToBaseline(left: Int, baseline: Int) {
        // Laid out once at top 0 before its baseline is read, then placed so its baseline meets
        // the target. Example: target 50 and own baseline 14 give top 36.
        layout(left, 0)
        layout(left, baseline - this.baseline)
    }
}
