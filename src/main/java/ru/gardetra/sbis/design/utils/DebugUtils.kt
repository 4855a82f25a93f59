package ru.gardetra.sbis.design.utils

import timber.log.Timber

/** Отладочная ли сборка. */
fun isDebug(): Boolean = BuildConfig.DEBUG

/** Сообщить об ошибке: в отладочной сборке — исключением, иначе в лог. */
fun errorSafe(message: String) {
    if (isDebug()) error(message) else Timber.e(IllegalStateException(message))
}

/** Ленивое значение без синхронизации, для использования из одного потока. */
fun <T> nonSyncLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
