/*
 * Inflates a layout with a caption and a TextInputView, fills the caption, then passes both views
 * to an optional setup callback so callers can configure the input and the text.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Содержимое с текстом и полем ввода [R.id.design_confirmation_text_input].
 *
 * @param setup настройка поля ввода и текста после создания
 */
@Parcelize
class TextInputContentProvider(
    private val text: CharSequence? = null,
    private val setup: @RawValue ((input: TextInputView, text: TextView) -> Unit)? = null
) : ContentProvider {

    override fun getContent(context: Context, container: SbisContainerImpl): View {
        val view = LayoutInflater.from(context).inflate(R.layout.design_confirmation_text_input_content, null)
        val textView = ViewCompat.requireViewById<TextView>(view, R.id.design_confirmation_title)
        textView.text = text
        // The caption is hidden when the text is null or empty, so a provider built with no text
        // shows only the input field.
        textView.isVisible = !text.isNullOrEmpty()
        // Setup runs after the caption's text and visibility are applied, so the callback may
        // override either of them.
        setup?.invoke(ViewCompat.requireViewById<TextInputView>(view, R.id.design_confirmation_text_input), textView)
        return view
    }
}
