package ru.obnera.application.presentation.intent

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Обработчик ошибок при получении динамической диплинк-ссылки
 * @param callback коллбэк который будет вызван с результатом. Если ссылку получить не удалось, принимает
 * значение null
 */
internal class CheckDeepLinkExceptionHandler(
    private val callback: (String?) -> Unit
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Не получили динамическую ссылку
        Timber.w(exception)
        callback(null)
    }
}
