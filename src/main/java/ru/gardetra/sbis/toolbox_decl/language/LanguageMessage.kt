package ru.gardetra.sbis.toolbox_decl.language

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Модель для хранения текстов сообщения о смене языка приложения.
 *
 */
@Parcelize
data class LanguageMessage(
    // заголовок сообщения
    var title: String,
    // текст сообщения
    var message: String,
    // текст кнопки
    var okText: String
) : Parcelable
