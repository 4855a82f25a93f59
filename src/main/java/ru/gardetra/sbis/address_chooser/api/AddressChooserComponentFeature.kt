package ru.gardetra.sbis.address_chooser.api

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.address_chooser.impl.component.AddressChooserComponentInteractor
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс-провайдер компонента выборки адреса.
 */
interface AddressChooserComponentFeature : Feature {
    /**
     * Создание и получение нового компонента [AddressChooserComponentApi].
     *
     * @param fragmentManager хост фрагментменджер
     * @param lifecycleOwner жизненный цикл владельца
     *
     * @return [AddressChooserComponentApi]
     */
    fun createComponent(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
    ): AddressChooserComponentApi

    /**
     * Unlike createComponent, this takes no fragment manager or lifecycle owner.
     */
    fun createAddressChooserComponentInteractor(): AddressChooserComponentInteractor
}
