/*
 * Copies a string to the system clipboard, and does nothing if no clipboard service is available.
 */
package ru.gardetra.sbis.richtext.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Android-утилиты модуля rich text.
 */
object RichTextAndroidUtil {

    /**
     * Скопировать [text] в буфер обмена.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        // The safe cast returns early when the system service is null or is not a
        // ClipboardManager.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // The same text is used both as the clip's label and as its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
