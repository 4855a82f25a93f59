package ru.gardetra.sbis.mvp.presenter.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Свойство-объект (например, презентер), которое переживает пересоздание фрагмента [fragment]: объект создаёт
 * [factory] один раз и хранит ViewModel фрагмента под ключом [key]; когда фрагмент уходит насовсем, вызывается
 * [onCleared].
 */
class ArchDelegate<T : Any>(
    private val fragment: Fragment,
    private val factory: () -> T,
    private val key: String,
    private val onCleared: (T) -> Unit = {}
) : ReadOnlyProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val holder = ViewModelProvider(fragment)[key, Holder::class.java] as Holder<T>
        return holder.value ?: factory().also { value ->
            holder.value = value
            holder.onClearedAction = onCleared
        }
    }

    /** Хранитель объекта в ViewModelStore фрагмента. */
    class Holder<T : Any> : ViewModel() {
        internal var value: T? = null
        internal var onClearedAction: (T) -> Unit = {}

        override fun onCleared() {
            value?.let(onClearedAction)
            value = null
        }
    }
}
