@file:JvmName("RxBinding")

package ru.gardetra.sbis.mvi_extension.rx

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.mvi_extension.attachBinder

/** Состояния стора как [Observable]. */
fun <State : Any> Store<*, State, *>.observableStates(): Observable<State> =
    Observable.create { emitter ->
        val disposable = states(observer(onNext = emitter::onNext, onComplete = emitter::onComplete))
        emitter.setCancellable(disposable::dispose)
    }

/** Лейблы стора как [Observable]. */
fun <Label : Any> Store<*, *, Label>.observableLabels(): Observable<Label> =
    Observable.create { emitter ->
        val disposable = labels(observer(onNext = emitter::onNext, onComplete = emitter::onComplete))
        emitter.setCancellable(disposable::dispose)
    }

/** События представления как [Observable]. */
fun <Event : Any> ViewEvents<Event>.observableEvents(): Observable<Event> =
    Observable.create { emitter ->
        val disposable = events(observer(onNext = emitter::onNext, onComplete = emitter::onComplete))
        emitter.setCancellable(disposable::dispose)
    }

/**
 * Привязки на RxJava: подписки создаются при старте привязки и снимаются при её остановке.
 */
class RxBindingsBuilder internal constructor() : Binder {

    private val bindings = mutableListOf<() -> io.reactivex.disposables.Disposable>()
    private val disposables = CompositeDisposable()

    /** Передавать значения [source] в [consumer]. */
    fun <T : Any> bind(source: Observable<T>, consumer: (T) -> Unit) {
        bindings += { source.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer) }
    }

    /** Отрисовывать модели из [source] в [view]. */
    fun <Model : Any> bindTo(source: Observable<out Model>, view: ViewRenderer<Model>) {
        bindings += { source.observeOn(AndroidSchedulers.mainThread()).subscribe { view.render(it) } }
    }

    /** Передавать интенты из [source] в [store]. */
    fun <Intent : Any> bindTo(source: Observable<out Intent>, store: Store<Intent, *, *>) {
        bindings += { source.observeOn(AndroidSchedulers.mainThread()).subscribe { store.accept(it) } }
    }

    override fun start() {
        bindings.forEach { disposables.add(it()) }
    }

    override fun stop() {
        disposables.clear()
    }
}

/**
 * Для каждого жизненного цикла View фрагмента создаёт представление из [viewFactory] и
 * связывает его привязками RxJava из [block] в режиме [mode].
 */
fun <V> Fragment.attachRxJavaBinder(
    viewFactory: (View) -> V,
    mode: BinderLifecycleMode,
    block: RxBindingsBuilder.(V) -> Unit
) = attachBinder(mode, viewFactory) { view -> RxBindingsBuilder().apply { block(view) } }
