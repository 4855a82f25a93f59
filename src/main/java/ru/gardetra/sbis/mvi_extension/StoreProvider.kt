@file:JvmName("StoreProvider")

package ru.gardetra.sbis.mvi_extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.essenty.statekeeper.stateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * Хранилище сторов владельца: сторы переживают пересоздание фрагмента и уничтожаются вместе с ним.
 */
internal class StoreHolderViewModel : ViewModel() {

    val stores = mutableMapOf<Any, Store<*, *, *>>()
    val stateKeepers = mutableMapOf<Any, StateKeeperDispatcher>()
    val stateOwners = mutableMapOf<Any, WeakReference<Fragment>>()

    override fun onCleared() {
        stores.values.forEach { it.dispose() }
        stores.clear()
    }
}

internal fun ViewModelStoreOwner.storeHolder(): StoreHolderViewModel =
    ViewModelProvider(this)[StoreHolderViewModel::class.java]

/**
 * Предоставляет стор фрагмента по ключу [key]: созданный ранее или новый, из [factory].
 * Состояние стора сохраняет [StateKeeper] фрагмента.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Store<*, *, *>> Fragment.provideStore(key: Any, factory: (StateKeeper) -> T): T {
    val holder = storeHolder()
    if (holder.stateOwners[key]?.get() !== this) {
        val fragmentStateKeeper = stateKeeper(key = "store_$key")
        val dispatcher = holder.stateKeepers.getOrPut(key) {
            StateKeeperDispatcher(fragmentStateKeeper.consume(STORE_STATE_KEY, SerializableContainer.serializer()))
        }
        fragmentStateKeeper.register(STORE_STATE_KEY, SerializableContainer.serializer()) { dispatcher.save() }
        holder.stateOwners[key] = WeakReference(this)
    }
    return holder.stores.getOrPut(key) { factory(holder.stateKeepers.getValue(key)) } as T
}

private const val STORE_STATE_KEY = "store_state"

/** Предоставляет стор фрагмента с ключом по его типу [T]. */
inline fun <reified T : Store<*, *, *>> Fragment.provideStore(noinline factory: (StateKeeper) -> T): T =
    provideStore(T::class, factory)

/** Предоставляет стор фрагмента [fragment] по ключу [key]. */
@JvmName("provideStoreOf")
fun <T : Store<*, *, *>> provideStore(fragment: Fragment, key: Any, factory: (StateKeeper) -> T): T =
    fragment.provideStore(key, factory)

/** Предоставляет стор фрагмента [fragment] с ключом по его типу [T]. */
@JvmName("provideStoreOf")
inline fun <reified T : Store<*, *, *>> provideStore(fragment: Fragment, noinline factory: (StateKeeper) -> T): T =
    fragment.provideStore(T::class, factory)

/**
 * Находит стор, предоставленный этим фрагментом или одним из его родителей, по ключу [key].
 */
@Suppress("UNCHECKED_CAST")
fun <T : Store<*, *, *>> Fragment.findStore(key: Any): Lazy<T> = lazy {
    var owner: Fragment? = this
    while (owner != null) {
        owner.storeHolder().stores[key]?.let { return@lazy it as T }
        owner = owner.parentFragment
    }
    throw IllegalStateException("Store $key is not provided")
}

/** Находит стор типа [clazz]. */
fun <T : Store<*, *, *>> Fragment.findStore(clazz: KClass<T>): Lazy<T> = findStore(key = clazz as Any)

/** Находит стор типа [T] по ключу [key]. */
inline fun <reified T : Store<*, *, *>> Fragment.findStore(key: String): Lazy<T> = findStore(key = key as Any)

/** Находит стор типа [T]. */
inline fun <reified T : Store<*, *, *>> Fragment.findStore(): Lazy<T> = findStore(T::class)
