/*
 * Copies text to the system clipboard as plain text and shows a short toast with the given
 * message.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import ru.gardetra.sbis.employee_common.utils.UiText

/**
 * Скопировать [text] в буфер обмена и показать [message] о копировании.
 */
internal fun copyTextInClipboard(context: Context, text: CharSequence, message: UiText) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The same text is also used as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    Toast.makeText(context, message.asString(context), Toast.LENGTH_SHORT).show()
}
