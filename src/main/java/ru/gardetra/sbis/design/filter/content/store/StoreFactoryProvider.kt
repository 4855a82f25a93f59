package ru.gardetra.sbis.design.filter.content.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Провайдер мви-фабрики [StoreFactory] для слоя контента фильтра.
 *
 */
internal object StoreFactoryProvider {

    /**
     * Возвращает инстанцию дефолтной [StoreFactory].
     */
    fun provide(): StoreFactory = AndroidStoreFactory.default()
}
