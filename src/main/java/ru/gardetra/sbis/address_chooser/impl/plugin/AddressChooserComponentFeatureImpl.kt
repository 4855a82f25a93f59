/*
 * Acts as the address chooser feature's factory, with each method delegating to a createDefault on
 * the matching type, so this class holds no state of its own.
 */
package ru.gardetra.sbis.address_chooser.impl.plugin

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentApi
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.address_chooser.impl.component.AddressChooserComponentInteractor

/**
 * Реализация [AddressChooserComponentFeature]. Фабрика, возвращающая готовые к использованию сущности
 * в рамках feature "Выбор адреса".
 */
@Keep
class AddressChooserComponentFeatureImpl : AddressChooserComponentFeature {

    override fun createAddressChooserComponentInteractor(): AddressChooserComponentInteractor =
        AddressChooserComponentInteractor.createDefault()

    /**
     * The caller's fragment manager and lifecycle owner are passed through unchanged as named
     * arguments, and this method keeps no reference to the result.
     */
    override fun createComponent(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ): AddressChooserComponentApi =
        AddressChooserComponentApi.createDefault(
            fragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner
        )
}
