package ru.gardetra.sbis.widget_player.widget.stub

import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder

/**
 * Конфигуратор опций реализации заглушки по умолчанию.
 * @see StubOptions
 * */
class StubOptionsBuilder : WidgetOptionsBuilder<StubOptions>() {

    /**
     * Способ рендеринга реализации по умолчанию для [StubElement].
     *
     * Значение по умолчанию: [StubRenderMode.BLOCK]
     * */
    var renderMode: StubRenderMode = StubRenderMode.BLOCK

    /**
     * Reads renderMode as set at this moment; later changes to the builder don't affect the built
     * options.
     */
    override fun build(): StubOptions {
        return StubOptions(renderMode)
    }
}
