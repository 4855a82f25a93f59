package ru.gardetra.sbis.design.container.locator.watcher

import android.graphics.Rect

/**
 * Область экрана, которую не затемняет подложка контейнера (например, якорь).
 *
 * @property rect границы области
 * @property cornerRadius радиус скругления углов выреза
 */
data class Area(
    val rect: Rect,
    val cornerRadius: Float = 0f
)
