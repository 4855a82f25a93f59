package ru.obnera.design.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import ru.gardetra.sbis.design.text_span.span.CompoundImageSpan
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.richtext.util.RichWidgetUtil

/**
 * Адаптация размер шрифта под одну строку
 *
 * @property maxLines максимальное кол-во строк
 * @property textSize изначальный размер шрифта
 * @property lifecycle жизненный цикл
 */
fun TextView.adaptTextSize(
    maxLines: Int,
    textSize: Float = this.textSize,
    lifecycle: Lifecycle
) {
    gravity = Gravity.CENTER_VERTICAL
    lines = maxLines
    // lateinit lets the listener refer to itself so that it can unregister.
    lateinit var listener: OnGlobalLayoutListener
    // Runs once: after the first layout pass it sets the size only if the text took more than one
    // line, then removes itself.
    listener = OnGlobalLayoutListener {
        if (this.layout != null && this.layout.lineCount > 1) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        this.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
    // Captured once for the pause cleanup. This observer can die later, and calling a dead
    // observer throws IllegalStateException, hence the isAlive check.
    val viewTreeObserver = this.viewTreeObserver
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    // On the first ON_PAUSE, drops the layout listener if it has not fired yet, then unregisters
    // itself.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun connectListener() {
            if (viewTreeObserver.isAlive) viewTreeObserver.removeOnGlobalLayoutListener(
                listener
            )
            lifecycle.removeObserver(this)
        }
    })
}

/**
 * Настройка на скрытие клавиатуры по нажатию кнопки Enter
 */
fun EditText.setOnDoneHideableListener() {
    // Replaces any key listener already set on this EditText.
    setOnKeyListener { v, keyCode, event -> handleDoneKey(this, v, keyCode, event) }
}

/**
 * Устанавливает rich text и обработку нажатий на ссылки в нем
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setRichText(richText: String) {
    // Replaces any touch listener already set. A touch is consumed only when processLinkMovement
    // reports it.
    setOnTouchListener { v, event -> handleLinkTouch(this, v, event) }
    text = context.convertRichText(richText)
}

/**
 * Используется для того, чтобы переопределить конфигурацию.
 */
fun Context.convertRichText(
    richText: String,
    configuration: Configuration
): CharSequence {
    // Empty input returns an empty string without creating a converter.
    return if (richText.isNotEmpty()) {
        JsonRichTextConverter(this, configuration).convert(richText)
    } else {
        ""
    }
}

/**
 * Конвертирует rich text с конфигурацией по умолчанию
 */
fun Context.convertRichText(
    richText: String
): CharSequence {
    return if (richText.isNotEmpty()) {
        JsonRichTextConverter(this, RichTextParams.getDefaultConfiguration(this)).convert(richText)
    } else {
        ""
    }
}

private fun handleDoneKey(editText: EditText, v: View, keyCode: Int, event: KeyEvent): Boolean {
    // Only the ACTION_DOWN of Enter is consumed and hides the keyboard. Its ACTION_UP and all
    // other keys pass through.
    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
        KeyboardUtils.hideKeyboard(editText)
        return true
    }
    return false
}

/**
 * Обработка нажатий на ссылки в тексте
 */
private fun handleLinkTouch(textView: TextView, v: View, event: MotionEvent): Boolean {
    return RichWidgetUtil.processLinkMovement(textView, event)
}

/**
 * colorId is a color value, not a resource id, and the default 0 is fully transparent. Empty
 * strings add nothing.
 */
fun TextView.setColoredText(
    firstString: String = "",
    coloredString: String = "",
    @ColorInt colorId: Int = 0,
    position: ColoredTextPosition,
    secondString: String = ""
) {
    val stringBuilder = SpannableStringBuilder()

    val coloredSpan = ForegroundColorSpan(colorId)

    when (position) {
        ColoredTextPosition.START -> {
            stringBuilder.append(coloredString)
            // EXCLUSIVE_EXCLUSIVE keeps text appended after the span uncolored.
            stringBuilder.setSpan(coloredSpan, 0, coloredString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(firstString)
            stringBuilder.append(secondString)
        }
        ColoredTextPosition.MIDDLE -> {
            stringBuilder.append(firstString)
            stringBuilder.append(coloredString)
            // The span is placed after the append, so it covers just the colored part. Example:
            // "Total: " + "100" colors 7..10, and secondString stays plain.
            stringBuilder.setSpan(
                coloredSpan,
                stringBuilder.length - coloredString.length,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(secondString)
        }
        ColoredTextPosition.END -> {
            stringBuilder.append(firstString)
            stringBuilder.append(secondString)
            stringBuilder.append(coloredString)
            stringBuilder.setSpan(
                coloredSpan,
                stringBuilder.length - coloredString.length,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    setText(stringBuilder)
}

/**
 * Устанавливает на заданную строку в заданной позиции изображение в виде доступного для рисования ресурса
 */
fun TextView.setDrawableSpanText(
    originalText: String,
    drawableRes: Drawable,
    startIndex: Int,
    endIndex: Int = startIndex + 1
) {
    val span = CompoundImageSpan(
        drawable = drawableRes
    )

    val spannableText = SpannableString(originalText)

    // startIndex..endIndex must lie within originalText, or setSpan throws
    // IndexOutOfBoundsException. By default the drawable replaces one character.
    spannableText.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    text = spannableText
}
