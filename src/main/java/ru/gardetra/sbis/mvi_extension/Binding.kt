@file:JvmName("Binding")

package ru.gardetra.sbis.mvi_extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import com.arkivanov.mvikotlin.core.binder.attachTo as attachToEssenty

/**
 * Привязать [Binder] к жизненному циклу androidx [lifecycle] в режиме [mode].
 */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder =
    attachToEssenty(lifecycle.asEssentyLifecycle(), mode)

/**
 * Связывание, выполняемое сразу в главном потоке (без перепостинга событий).
 */
fun bindImmediate(builder: BindingsBuilder.() -> Unit): Binder =
    bind(Dispatchers.Main.immediate, builder)

/**
 * Подписка на события жизненного цикла androidx.
 */
fun Lifecycle.subscribe(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null
) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) { onCreate?.invoke() }
        override fun onStart(owner: LifecycleOwner) { onStart?.invoke() }
        override fun onResume(owner: LifecycleOwner) { onResume?.invoke() }
        override fun onPause(owner: LifecycleOwner) { onPause?.invoke() }
        override fun onStop(owner: LifecycleOwner) { onStop?.invoke() }
        override fun onDestroy(owner: LifecycleOwner) { onDestroy?.invoke() }
    })
}

/**
 * Область привязки: подписки на события жизненного цикла View фрагмента.
 */
class ViewBinderScope internal constructor(private val lifecycle: Lifecycle) {

    /** Выполнять [action] при каждом onResume View. */
    fun onResume(action: () -> Unit) = lifecycle.subscribe(onResume = action)

    /** Выполнять [action] при каждом onStop View. */
    fun onStop(action: () -> Unit) = lifecycle.subscribe(onStop = action)
}

/**
 * Для каждого жизненного цикла View фрагмента создаёт представление из [viewFactory] и
 * привязывает [Binder], возвращённый [block], в режиме [mode].
 */
fun <V> Fragment.attachBinder(
    mode: BinderLifecycleMode,
    viewFactory: (View) -> V,
    block: ViewBinderScope.(V) -> Binder
) {
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner ?: return@observe
        val view = viewFactory(requireView())
        ViewBinderScope(owner.lifecycle).block(view).attachTo(owner.lifecycle, mode)
    }
}

/**
 * Для каждого жизненного цикла View фрагмента создаёт представление и связывает его привязками из [block].
 */
fun <V> Fragment.attachBinder(
    viewFactory: (View) -> V,
    mode: BinderLifecycleMode,
    block: BindingsBuilder.(V) -> Unit
) = attachBinder(mode, viewFactory) { view -> bindImmediate { block(view) } }

/**
 * Для каждого жизненного цикла View [fragment] создаёт представление и связывает его привязками,
 * которые возвращает [block].
 */
fun <V> attachBinder(
    fragment: Fragment,
    viewFactory: (View) -> V,
    mode: BinderLifecycleMode,
    block: (V) -> (BindingsBuilder.() -> Unit)
) = fragment.attachBinder(mode, viewFactory) { view -> bindImmediate(block(view)) }

/** Передавать значения [flow] в [consumer]. */
fun <T> BindingsBuilder.bindTo(flow: Flow<T>, consumer: suspend (T) -> Unit) {
    flow bindTo consumer
}

/** Передавать значения [flow] в магазин [store] как намерения. */
fun <T : Any> BindingsBuilder.bindTo(flow: Flow<T>, store: Store<T, *, *>) {
    flow bindTo { store.accept(it) }
}

/** Показывать значения [flow] во [view]. */
fun <T : Any> BindingsBuilder.bindTo(flow: Flow<T>, view: ViewRenderer<T>) {
    flow bindTo { view.render(it) }
}
