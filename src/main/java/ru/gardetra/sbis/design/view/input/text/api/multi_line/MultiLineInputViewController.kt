/*
 * Controls a multi-line input field. Most behaviour is delegated to a wrapped base controller, and
 * this class adds line limits, an ellipsis for collapsed text, hint truncation and a right-side
 * accessory that is either a text icon or an arbitrary View. attach routes the base controller's
 * update callbacks to this class, attaches the base, loads and applies the style, then hooks the
 * icon click. Changing maxLines only flags a remeasure. updateEllipsis strips old ellipsis spans
 * and adds a new one when unfocused text overflows. Accessory and state changes go through
 * updateOnPropertiesChanged, which requests layout only if some visibility or padding actually
 * changed.
 */
package ru.gardetra.sbis.design.view.input.text.api.multi_line

import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutPadding
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.text.utils.MultilineEllipsizeSpan
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightAccessory
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightView
import ru.gardetra.sbis.design.view.input.text.utils.style.MultilineStyleHolder

/**
 * Реализация [MultiLineInputViewApi], делегирует базовую логику [BaseInputViewController]
 *
 * Класс, хранящий в себе логику смартполя является ядром компонента, за основу берётся [BaseInputViewController]
 * ViewController умеет:
 * - Выполнять установленные стили
 * - Отображать иконку крестик
 * - Отображать иконку загрузки
 * - Отображать иконку в правой части
 */
class MultiLineInputViewController(
    /**
     * Базовый контроллер смартполя
     */
    private val baseInputViewController: BaseInputViewController = BaseInputViewController()

) : BaseInputViewControllerApi by baseInputViewController, MultiLineInputViewApi {

    /**
     * Запрошено ли повторное измерение для обновления многоточия
     */
    internal var isRemeasureRequested = false

    /**
     * Each bound is validated against the other's current value, so widening or narrowing both
     * must be done in an order that keeps minLines <= maxLines at every step.
     */
    override var maxLines: Int
        get() = inputView.maxLines
        set(value) {
            if (maxLines == value) return
            // Because the upper bound is Int.MAX_VALUE, this only rejects values below 1, e.g. 0
            // or -2.
            if (value !in 1..Int.MAX_VALUE) {
                throw IllegalArgumentException("maxLines must be greater or equal 1 and less or equal than ${Int.MAX_VALUE}")
            }
            if (value < minLines) {
                throw IllegalArgumentException("maxLines($value) must be greater or equal than minLines($minLines)")
            }
            inputView.maxLines = value
            // Only maxLines notifies, because the ellipsis depends on it; the callback set in
            // attach just raises isRemeasureRequested.
            updateEllipsisCallback.onChange()
        }

    override var minLines: Int
        get() = inputView.minLines
        set(value) {
            if (minLines == value) return
            if (value !in 1..Int.MAX_VALUE) {
                throw IllegalArgumentException("minLines must be greater or equal 1 and less or equal than ${Int.MAX_VALUE}")
            }
            if (value > maxLines) {
                throw IllegalArgumentException("minLines($value) must be less or equal than maxLines($maxLines)")
            }
            inputView.minLines = value
        }

    override var inputType: Int
        get() = inputView.inputType
        set(value) {
            // setRawInputType changes only the content type integer and leaves the key listener as
            // it is.
            inputView.setRawInputType(value)
        }

    override val lineCount: Int
        get() = inputView.lineCount

    override val lineHeight: Int
        get() = inputView.lineHeight

    /**
     * Логика отображения многоточиня
     */
    override fun updateEllipsis(isFocus: Boolean) {
        // сбросим предыдущее многоточие в тексте
        inputView.text?.let {
            // Old spans are stripped on every call so spans never stack up and a focused field
            // shows its full text.
            it.getSpans(0, it.length, MultilineEllipsizeSpan::class.java).forEach { span ->
                it.removeSpan(span)
            }
        }
        // No ellipsis while focused or when the text fits, e.g. 2 lines with maxLines 3.
        if (isFocus || inputView.lineCount <= maxLines) {
            return
        }

        inputView.layout?.let { layout ->
            inputView.text?.let { text ->
                val ellipsizeRange = if (maxLines == 1) {
                    // With a single line the span range covers the whole text.
                    0..text.length
                } else {
                    // The range is the last visible line, e.g. maxLines 3 uses line index 2 from
                    // getLineStart(2) to getLineEnd(2).
                    layout.getLineStart(maxLines - 1)..layout.getLineEnd(maxLines - 1)
                }
                // The span runs from that line's start to the end of the text, so every hidden
                // line is covered as well.
                text.setSpan(
                    MultilineEllipsizeSpan(ellipsizeRange),
                    ellipsizeRange.first,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Обрезание подсказки с многоточием по ширине поля
     */
    internal fun ellipsizeHint() {
        // A null hint is treated as empty.
        val hint = inputView.hint ?: ""
        // This relies on measuredWidth, so it only gives a meaningful result after the view has
        // been measured.
        val ellipsize = TextUtils.ellipsize(hint, inputView.paint, inputView.measuredWidth.toFloat(), TextUtils.TruncateAt.END)

        // Установка многоточия на hint.
        if (inputView.hint != ellipsize) {
            // The hint is written only when the truncated result differs, so a hint that is
            // already truncated is left alone.
            inputView.hint = ellipsize
        }
    }

    /**
     * attach invokes this with baseInputView, not with the icon.
     */
    override var onRightIconViewClickListener: ((View) -> Unit)? = null

    /**
     * Область для отображения иконки в правой части
     * @see ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightAccessory
     */
    override var rightIconView: MultilineRightAccessory? = null
        set(value) {
            // The field is stored first because updateOnPropertiesChanged reads it to decide icon
            // visibility.
            field = value
            if (value != null) {
                when (value) {
                    // сброс старой View, установка текстовой иконки
                    is MultilineRightIcon -> {
                        // Switching to a text icon detaches any previously added View from the
                        // container.
                        rightView?.let { baseInputView.removeView(it) }
                        rightView = null
                        iconView.configure {
                            text = value.iconText.toString()
                            if (value.color != null) {
                                // The color is overridden only when one is given; otherwise the
                                // previous paint color remains.
                                paint.color = value.color!!
                            }
                            visible = true
                        }
                    }
                    // удаление старой иконки, установка View
                    is MultilineRightView -> {
                        // The text icon is hidden before the new View replaces the old one in
                        // baseInputView.
                        iconView.configure {
                            visible = false
                        }
                        rightView?.let { baseInputView.removeView(it) }
                        rightView = value.view
                        baseInputView.addView(rightView)
                    }
                }
            } else {
                // сброс старой View, иконки
                iconView.configure { visible = false }
                rightView?.let { baseInputView.removeView(it) }
                rightView = null
            }
            // Visibility and padding are recomputed for the new accessory, then layout is
            // requested.
            updatePropertyCallback.onChange()
            baseInputView.safeRequestLayout()
        }

    /**
     * This tracks the View currently added to baseInputView, so the next change can remove it.
     */
    internal var rightView: View? = null

    private val styleHolder = MultilineStyleHolder()

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Focus and hint changes both recompute the hint using the current focus state.
        this.updateEllipsisCallback = UpdateState { isRemeasureRequested = true }
        this.updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }
        this.updateFocusCallback = UpdateState { updateInputViewHint(inputView.isFocused) }
        this.updateHintCallback = UpdateState { updateInputViewHint(inputView.isFocused) }

        baseInputViewController.attach(baseInputView, attrs = attrs, defStyleAttr = defStyleAttr, defStyleRes = defStyleRes)
        styleHolder.loadStyle(baseInputView.context, attrs, defStyleAttr, defStyleRes)

        // This must follow loadStyle because it reads styleHolder.property.
        applyStyles()

        inputView.keyListener = actualKeyListener

        iconView.setOnClickListener { _, _ ->
            onRightIconViewClickListener?.invoke(baseInputView)
        }
    }

    private fun applyStyles() {
        // minLines is applied before maxLines; each setter checks against the other's current
        // value.
        minLines = styleHolder.property.minLines
        maxLines = styleHolder.property.maxLines
        // Only the first character is shown, e.g. iconText "ab" displays 'a'.
        styleHolder.property.iconText?.let { iconText ->
            // Отображаем только одну иконку из первой буквы строки
            rightIconView = MultilineRightIcon(iconText.first(), styleHolder.property.iconColor)
        }
    }


    /**
     * Отрисовка правой части многострочного смартполя
     */
    override fun updateOnPropertiesChanged(): Boolean {
        // The base result is combined with the local changes below, so any change on either side
        // counts.
        var isPropertiesChanged = baseInputViewController.updateOnPropertiesChanged()

        val clearIconChanged = clearView.configure(withLayoutChange = true) {
            // The clear button shows only when there is no progress, the field is editable,
            // clearing is enabled and the value is non-empty.
            visible = !isProgressVisible && !readOnly && isClearVisible && value.isNotEmpty()
        }

        // Мы хотим отреагировать только на изменение видимости (не на то, что View поменялось, а на то,
        // что она появилась или исчезла)
        val isRightViewVisibleBefore = this@MultiLineInputViewController.rightView?.isVisible

        // The custom right view is hidden while progress is shown.
        rightView?.visibility = if (isProgressVisible || rightView == null) View.GONE else View.VISIBLE

        val isIconChanged = iconView.configure(withLayoutChange = true) {
            // The text icon is hidden during progress and shown only for a MultilineRightIcon
            // accessory.
            visible = !isProgressVisible && rightIconView is MultilineRightIcon
            // Next to a visible clear button the icon gets only end spacing; otherwise it gets
            // spacing on both sides.
            padding =
                if (clearView.isVisible) TextLayoutPadding(end = innerSpacing)
                else TextLayoutPadding(start = innerSpacing, end = innerSpacing)
        }

        // A right view that stays null compares equal before and after, so it counts as unchanged.
        isPropertiesChanged = isPropertiesChanged ||
                clearIconChanged ||
                isIconChanged ||
                isRightViewVisibleBefore != rightView?.isVisible

        // Layout is requested only when something changed, which avoids needless relayouts.
        if (isPropertiesChanged) baseInputView.safeRequestLayout()
        return isPropertiesChanged
    }
}
