package ru.gardetra.sbis.widget_player.widget.stub

/**
 * Способ рендеринга реализации по умолчанию для [StubElement].
 * */
enum class StubRenderMode {

    /**
     * Растянуть родительский контейнер плеера.
     * @see ru.gardetra.sbis.design.stubview.StubViewMode.BASE
     * */
    MATCH_PLAYER,

    /**
     * Возвести размеры заглушки из её содержимого.
     * @see ru.gardetra.sbis.design.stubview.StubViewMode.BLOCK
     * */
    BLOCK,
}
