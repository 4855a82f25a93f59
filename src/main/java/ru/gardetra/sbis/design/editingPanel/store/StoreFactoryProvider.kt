/*
 * Supplies the platform store factory by delegating each provide call to
 * AndroidStoreFactory.default().
 */
package ru.gardetra.sbis.design.editingPanel.store

import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Провайдер [StoreFactory], адаптированной под платформу.
 */
object StoreFactoryProvider {

    fun provide(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
