package ru.gardetra.sbis.android_ext_decl

import timber.log.Timber

/**
 * Бросить [throwable] в отладочной сборке, в остальных - записать в лог.
 */
fun throwIfDebug(throwable: Throwable) {
    if (ru.gardetra.sbis.common.BuildConfig.DEBUG) throw throwable
    Timber.e(throwable)
}
