package ru.gardetra.sbis.webviewer.data

import android.util.Log
import android.webkit.ConsoleMessage

/**
 * Текст сообщения консоли с номером строки и источником
 */
fun ConsoleMessage.formatedMessage(): String = "${message()} -- From line ${lineNumber()} of ${sourceId()}"

/**
 * Уровень логирования [Log], соответствующий уровню сообщения консоли
 */
fun ConsoleMessage.logLevel(): Int = when(messageLevel()) {
    // Only ERROR and WARNING are raised; TIP, LOG and DEBUG all map to Log.DEBUG.
    ConsoleMessage.MessageLevel.ERROR -> Log.ERROR
    ConsoleMessage.MessageLevel.WARNING -> Log.WARN
    else -> Log.DEBUG
}
