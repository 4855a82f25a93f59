package ru.gardetra.sbis.e_signatures_decl.registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публичный API реестра ЭД, требующих согласования/подписания
 */
interface SignaturesRegistryApi : Feature {

    /**
     * Метод для создания фрагмента реестра
     */
    fun createFragment(config: SignaturesRegistryConfig): Fragment
}
