package ru.gardetra.sbis.design.view.input.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.math.max
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi

/**
 * Основа полей ввода: заголовок, поле редактирования [inputView], иконки справа, подчёркивание
 * и сообщение валидации. Логику и разметку частей держит контроллер [controller]; наследник
 * прикрепляет его к себе (`controller.attach(...)`) в своём init, после чего поле готово.
 */
abstract class BaseInputView(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: BaseInputViewControllerApi
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes), BaseInputViewApi by controller, ZenThemeSupport {

    /** Поле редактирования текста. */
    val inputView: InputEditText = InputEditText(context)

    init {
        setWillNotDraw(false)
        addView(inputView)
    }

    /** Максимальная длина значения. */
    var maxLength: Int
        get() = controller.maxLength
        set(value) {
            controller.maxLength = value
        }

    /** Фильтры ввода. */
    var filters: Array<InputFilter>
        get() = controller.filters
        set(value) {
            controller.filters = value
        }

    /** Показывать ли курсор в поле. */
    var isCursorVisible: Boolean
        get() = inputView.isCursorVisible
        set(value) {
            inputView.isCursorVisible = value
        }

    /** Зен-тема красит значение цветом элементов темы; без темы — цвет значения. */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        val color = themeModel?.elementsColors?.defaultColor ?: valueColor
        inputView.setTextColor(color.getColorOrNull(context) ?: TextColor.DEFAULT.getValue(context))
    }

    /** Размер текста значения в пикселях. */
    fun setValueSize(size: Int) = setValueSize(size.toFloat())

    /** Размер текста значения в пикселях. */
    fun setValueSize(size: Float) {
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        requestLayout()
    }

    /** Размер текста значения в пикселях. */
    var valueSize: Float
        get() = inputView.textSize
        @JvmName("assignValueSize")
        set(size) = setValueSize(size)

    /** Выравнивание текста значения, как у TextView. */
    var gravity: Int
        get() = inputView.gravity
        set(value) {
            inputView.gravity = value
        }

    /** Акцентное поле: значение цвета акцента, иначе обычного цвета текста. */
    fun setAccent(isAccent: Boolean) {
        inputView.setTextColor(
            if (isAccent) StyleColor.PRIMARY.getTextColor(context) else TextColor.DEFAULT.getValue(context)
        )
    }

    /** Шрифт значения. */
    fun setTypeface(typeface: Typeface?, style: Int) {
        inputView.setTypeface(typeface, style)
    }

    /** Выделять ли всё значение, когда поле получает фокус. */
    fun setSelectAllOnBeginEditing(selectAll: Boolean) {
        inputView.setSelectAllOnFocus(selectAll)
    }

    /** Показывать ли подсказку заголовком, когда поле в фокусе или заполнено, а заголовка нет. */
    fun setShowPlaceholderAsTitle(show: Boolean) {
        controller.isShowPlaceholderAsTitle = show
    }

    /** Обработчик нажатия на кнопку очистки; значение к его вызову уже очищено. */
    fun setOnClearClickListener(listener: (() -> Unit)?) {
        controller.onClearClickListener = listener
    }

    private var fieldClickListener: View.OnClickListener? = null
    private var hideKeyboard = false

    /** Обработчик нажатия на поле; его получает и поле, которое не открывает клавиатуру. */
    fun setOnFieldClickListener(listener: View.OnClickListener?) {
        fieldClickListener = listener
        if (listener != null) isClickable = true
        inputView.setOnClickListener(listener?.let { View.OnClickListener { _ -> it.onClick(this) } })
    }

    /** Не открывать клавиатуру: поле не берёт фокус ввода, нажатия достаются самому полю. */
    fun setOnHideKeyboard(hide: Boolean) {
        hideKeyboard = hide
        inputView.showSoftInputOnFocus = !hide
        inputView.isFocusable = !hide && !isReadOnly
        inputView.isFocusableInTouchMode = !hide && !isReadOnly
        if (hide && inputView.isFocused) {
            KeyboardUtils.hideKeyboard(inputView)
            inputView.clearFocus()
        }
    }

    /** Обработчик действия клавиатуры: поле, код действия и событие; true, если оно обработано. */
    fun setOnEditorActionListener(listener: ((BaseInputView, Int, KeyEvent?) -> Boolean)?) {
        inputView.setOnEditorActionListener(listener?.let { TextView.OnEditorActionListener { _, actionId, event -> it(this, actionId, event) } })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = with(controller) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        configureMaxWidthTextLayouts(widthSize)
        val partsWidth = getWidthMainParts()
        val partsHeight = getHeightMainParts()
        inputView.measure(
            getDefaultWidthChildMeasureSpec(max(widthSize - partsWidth, 0), widthMode),
            getDefaultHeightChildMeasureSpec(heightSize - partsHeight, heightMode)
        )
        val contentHeight = max(inputView.measuredHeight, max(iconView.height, clearView.height))
        val height = resolveSize(partsHeight + contentHeight, heightMeasureSpec)
        val width = resolveSize(max(getResultWidth(partsWidth + inputView.measuredWidth), suggestedMinimumWidth), widthMeasureSpec)
        configureUnderlineBounds(width, height - validationStatusView.height)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        controller.layoutMainParts()
    }

    override fun onDraw(canvas: Canvas) {
        drawMainParts(canvas)
    }

    /** Нарисовать заголовок, иконки, подчёркивание и сообщение валидации. */
    protected fun drawMainParts(canvas: Canvas) {
        controller.drawMainParts(canvas)
    }

    /** Касания поля только для чтения или без клавиатуры достаются самому полю (его обработчику нажатий). */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isReadOnly || hideKeyboard

    override fun performClick(): Boolean {
        fieldClickListener?.onClick(this)
        return super.performClick()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        controller.onTouchEvent(event) || super.onTouchEvent(event)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Вызывается и из конструктора View, когда поля редактирования ещё нет.
        @Suppress("UNNECESSARY_SAFE_CALL", "SENSELESS_COMPARISON")
        if (inputView != null) inputView.isEnabled = enabled
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE, super.onSaveInstanceState())
        putCharSequence(VALUE_STATE, value)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            @Suppress("DEPRECATION")
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
            value = state.getCharSequence(VALUE_STATE) ?: ""
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private companion object {
        const val SUPER_STATE = "BaseInputView.super"
        const val VALUE_STATE = "BaseInputView.value"
    }
}
