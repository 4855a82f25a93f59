package ru.gardetra.sbis.entrypoint_guard

import android.content.Context

/**
 * Подменяет базовый контекст компонентов приложения (например, для смены локали).
 */
fun interface BaseContextPatcher {

    operator fun invoke(context: Context?): Context?
}
