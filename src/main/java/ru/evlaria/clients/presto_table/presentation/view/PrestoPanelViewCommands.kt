package ru.evlaria.clients.presto_table.presentation.view

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Команды для отображения внутри контейнера панели.
 * */
interface PrestoPanelViewCommands {
    /**
     * Обновить отображение в зависимости от высоты панели.
     *
     * @param peekHeight исходное значение состояния
     * */
    fun processUpdateViewByPeekHeight(peekHeight: MovablePanelPeekHeight)
}
