package ru.gardetra.sbis.saby_maps.api.model.utils

import android.util.Log
import timber.log.Timber

/** Настройки логгирования */
private const val SabyMapLogLevel: Int = Log.INFO

private const val SabyMapTagPrefix = "SabyMap"

/**
 * По умолчанию [createLogger] возвращает [RawAndroidLogger], который пишет логи напрямую в [Log]
 * с тегом, начинающимся с [SabyMapTagPrefix] (по нему удобно фильтровать логи в `Logcat`).
 * Чтобы использовать [TimberTaggedLogger], установите [useRawAndroidLogger] в false.
 */
private const val useRawAndroidLogger: Boolean = true

/** Общий логгер карт с предустановленным тегом и уровнем логгирования. */
val sabyMapLogger: Timber.Tree = TimberTaggedLogger(SabyMapTagPrefix, SabyMapLogLevel)

/** Оболочка с предустановленным уровнем логгирования для вашего класса.
 *  Где в коде можно использовать:
 *      `private val logger = createLogger()`
 */
fun <T : Any> T.createLogger(): Timber.Tree =
    if (useRawAndroidLogger) {
        val sb = StringBuilder()
        // For example "SabyMap:MapPresenter". An anonymous class has an empty simple name, which
        // leaves just "SabyMap:".
        sb.append(SabyMapTagPrefix).append(':')
            .append(this::class.java.simpleName)
        RawAndroidLogger(sb.toString(), SabyMapLogLevel)
    } else {
        // This branch ignores the receiver class, so every logger shares the plain "SabyMap" tag.
        TimberTaggedLogger(SabyMapTagPrefix, SabyMapLogLevel)
    }
