package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Режим выборки корня иерархии регламентов.
 */
@Keep
enum class RootMode {
    ONLY_ROOT,
    WITHOUT_ROOT
}
