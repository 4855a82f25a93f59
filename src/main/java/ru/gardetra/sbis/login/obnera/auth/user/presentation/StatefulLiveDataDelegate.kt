/*
 * Backs a StatefulViewModel property with saved-state LiveData keyed by the property's own name,
 * so renaming the property changes its saved key.
 */
package ru.gardetra.sbis.login.obnera.auth.user.presentation

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.mvvm.StatefulViewModel

class StatefulLiveDataDelegate<T, V>(
    private val defaultValue: T?
) : ReadOnlyProperty<StatefulViewModel, MutableLiveData<T?>> {

    /**
     * The default value applies only while that key holds no value yet.
     */
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>) =
        thisRef.state.getLiveData(property.name, defaultValue)
}
