package ru.obnera.design.helper

import android.content.Context
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions

/**
 * Параметры разбора rich text в приложении.
 */
object RichTextParams {

    /**
     * Конфигурация по умолчанию: ссылки рисуются обычным текстом, изображения не обтекаются.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getDefaultConfiguration(context: Context): Configuration =
        Configuration.fromRenderOptions(RenderOptions())
}
