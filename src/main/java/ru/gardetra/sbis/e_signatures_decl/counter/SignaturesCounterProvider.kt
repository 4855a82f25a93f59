package ru.gardetra.sbis.e_signatures_decl.counter

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Контракт на спрос и получение счетчиков непрочитанных документов и общего счетчика для плагина подписания ЭД.
 */
interface SignaturesCounterProvider<T> : CounterProvider<T>, Feature {

    /**
     * Контракт для получения модели счетчика [UnreadAndTotalCounterModel] общего количества документов
     * и количества непрочитанных документов, требующих подписания/согласования.
     */
    interface Total : SignaturesCounterProvider<UnreadAndTotalCounterModel>

    /**
     * Контракт для получения числового значения непрочитанных документов, требующих подписания/согласования.
     */
    interface Unread : SignaturesCounterProvider<Int>
}
