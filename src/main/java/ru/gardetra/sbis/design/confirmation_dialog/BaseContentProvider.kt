/*
 * Builds the confirmation dialog's body from a layout with a title field and a message field. Each
 * field gets its text and is hidden when that text is null or empty. The optional callback then
 * gets both fields before the view is returned.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Содержимое с заголовком и необязательным описанием.
 *
 * @param initialCallback вызывается с полями заголовка и описания после их заполнения
 */
@Parcelize
class BaseContentProvider(
    private val title: CharSequence?,
    private val message: CharSequence? = null,
    private val initialCallback: @RawValue ((title: SbisTextView, message: SbisTextView) -> Unit)? = null
) : ContentProvider {

    /**
     * The layout is inflated with no parent, so layout params on its root are dropped; the dialog
     * later adds this view to its content slot. Example: title "Delete?" with a null message shows
     * only the title.
     */
    override fun getContent(context: Context, container: SbisContainerImpl): View {
        val view = LayoutInflater.from(context).inflate(R.layout.design_confirmation_base_content, null)
        val titleView = ViewCompat.requireViewById<SbisTextView>(view, R.id.design_confirmation_title)
        val messageView = ViewCompat.requireViewById<SbisTextView>(view, R.id.design_confirmation_message)
        titleView.text = title
        titleView.isVisible = !title.isNullOrEmpty()
        messageView.text = message
        messageView.isVisible = !message.isNullOrEmpty()
        // Runs last, so any text or visibility the callback sets overrides the values set above.
        initialCallback?.invoke(titleView, messageView)
        return view
    }
}
