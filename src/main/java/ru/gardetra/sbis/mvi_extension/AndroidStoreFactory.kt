/*
 * Wraps another StoreFactory so that created stores can buffer labels emitted while nobody
 * observes them. create always builds the underlying store without auto-init, optionally wraps it
 * in LabelBufferingStore, and only then initializes the result. The wrapper's init subscribes to
 * the delegate's labels before initializing it, so labels from the bootstrapper already reach the
 * buffer.
 */
package ru.gardetra.sbis.mvi_extension

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

/**
 * Фабрика сторов для Android: создаёт сторы через [storeFactory] и, по [labelBufferStrategy],
 * копит лейблы, пока на них никто не подписан (например, пока View пересоздаётся).
 */
class AndroidStoreFactory(
    private val storeFactory: StoreFactory,
    private val labelBufferStrategy: LabelBufferStrategy = LabelBufferStrategy.NoBuffer
) : StoreFactory {

    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>
    ): Store<Intent, State, Label> {
        // autoInit is passed as false so that initialization happens on the wrapper, after its
        // label subscription exists.
        val store = storeFactory.create(name, false, initialState, bootstrapper, executorFactory, reducer)
        val result = when (val strategy = labelBufferStrategy) {
            is LabelBufferStrategy.NoBuffer -> store
            is LabelBufferStrategy.Buffer -> LabelBufferingStore(store, strategy.capacity)
        }
        if (autoInit) result.init()
        return result
    }

    companion object {
        /** Фабрика по умолчанию, над [DefaultStoreFactory]. */
        fun default(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
    }
}

/**
 * Стор, который копит лейблы без подписчиков и отдаёт их первому подписавшемуся.
 */
private class LabelBufferingStore<in Intent : Any, out State : Any, Label : Any>(
    private val delegate: Store<Intent, State, Label>,
    private val capacity: Int
) : Store<Intent, State, Label> by delegate {

    /**
     * Labels are queued here only while no observer is attached; the queue is emptied into the
     * next subscriber.
     */
    private val buffer = ArrayDeque<Label>()
    private val observers = mutableListOf<Observer<Label>>()
    private var labelsDisposable: Disposable? = null

    override fun init() {
        labelsDisposable = delegate.labels(object : Observer<Label> {
            override fun onNext(value: Label) {
                if (observers.isEmpty()) {
                    // At capacity the oldest label is dropped: with capacity 2, labels A, B, C
                    // leave B and C.
                    if (buffer.size == capacity) buffer.removeFirst()
                    buffer.addLast(value)
                } else {
                    // Iterates over a copy so an observer may dispose itself during delivery.
                    observers.toList().forEach { it.onNext(value) }
                }
            }

            override fun onComplete() {
                observers.toList().forEach { it.onComplete() }
            }
        })
        delegate.init()
    }

    override fun labels(observer: Observer<Label>): Disposable {
        observers += observer
        // The subscriber receives the buffered labels in arrival order before any new ones; later
        // subscribers find the buffer empty.
        while (buffer.isNotEmpty()) observer.onNext(buffer.removeFirst())
        return object : Disposable {
            override var isDisposed: Boolean = false
                private set

            override fun dispose() {
                isDisposed = true
                observers -= observer
            }
        }
    }

    /**
     * Stops listening to the delegate's labels before disposing the delegate itself.
     */
    override fun dispose() {
        labelsDisposable?.dispose()
        delegate.dispose()
    }
}
