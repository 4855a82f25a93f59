package ru.gardetra.sbis.widget_player.converter

import android.content.Context

/**
 * Окружение, в котором создаются элементы виджета.
 *
 * @property context контекст плеера.
 * @property resources ресурсы плеера.
 */
class WidgetEnvironment(
    val context: Context,
    val resources: WidgetResources
)
