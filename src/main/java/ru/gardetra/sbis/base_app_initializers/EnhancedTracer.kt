package ru.gardetra.sbis.base_app_initializers

/**
 * Контракт улучшенного трейсера
 *
 * @see [androidx.tracing.Trace]
 */
interface EnhancedTracer {

    /**
     * Выполнить [action] и добавить метку [label] в специализированный трейсинг.
     */
    fun trace(label: String, action: () -> Unit)

    /**
     * Добавить сообщение в лог.
     * @param message - сообщение для лога
     * @param tag - если указать тэг, он будет использован в качестве ключ-полезный крешдамп
     */
    fun log(message: String, tag: String? = null)

    /**
     * Добавить ошибку в лог.
     * @param error - ошибка для лога
     */
    fun report(error: Throwable)
}
