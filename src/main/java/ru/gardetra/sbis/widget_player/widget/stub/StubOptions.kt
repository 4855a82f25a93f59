package ru.gardetra.sbis.widget_player.widget.stub

/**
 * Опции реализации заглушки по умолчанию.
 * @param renderMode способ рендеринга реализации по умолчанию для [StubElement]
 * */
class StubOptions(val renderMode: StubRenderMode)
