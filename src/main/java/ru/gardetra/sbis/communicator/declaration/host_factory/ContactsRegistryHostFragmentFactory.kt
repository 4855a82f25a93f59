package ru.gardetra.sbis.communicator.declaration.host_factory

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания Host/Container фрагментов.
 * Данные фрагменты-контейнеры содержат основную иерархию фрагментов и обеспечивают их переключения.
 */
interface ContactsRegistryHostFragmentFactory : Feature {

    /**
     * Создание хост-фрагмента контактов
     */
    fun createContactsHostFragment(): Fragment
}
