/*
 * Runs navigation commands against a weakly held lifecycle owner, but only while it is resumed;
 * other commands are queued and replayed in order on ON_RESUME. With the ViewModel policy the
 * queue lives in a ViewModel, so it outlives this navigator, and the recreated screen's navigator
 * sees the same list.
 */
package ru.gardetra.sbis.mvi_extension.router.navigator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import java.lang.ref.WeakReference

/**
 * Навигатор, который держит [fragment] по слабой ссылке и выполняет команды только в активном
 * (resumed) состоянии; команды, пришедшие раньше, копятся по [bufferPolicy] и выполняются при onResume.
 */
class WeakLifecycleNavigator<T : LifecycleOwner>(
    fragment: T,
    bufferPolicy: BufferStatePolicy = BufferStatePolicy.Lifecycle
) : Navigator<T> {

    private val reference = WeakReference(fragment)

    /**
     * The ViewModel key joins the prefix with a fixed suffix, so navigators that share a prefix
     * and an owner share one queue.
     */
    private val buffer: MutableList<Any> = when (bufferPolicy) {
        BufferStatePolicy.Lifecycle -> mutableListOf()
        is BufferStatePolicy.ViewModel -> ViewModelProvider(bufferPolicy.lifecycleOwner)[
            "${bufferPolicy.bufferKeyPrefix}_navigator_buffer", BufferViewModel::class.java
        ].commands
    }

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) flush()
        })
    }

    override fun execute(action: T.(T) -> Unit) {
        val target = reference.get()
        if (target != null && target.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            target.action(target)
        } else {
            buffer += action
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun flush() {
        val target = reference.get() ?: return
        // Replays commands first-in first-out and rechecks the state after each one, since a
        // command may move the owner out of resumed; the rest wait for the next resume.
        while (buffer.isNotEmpty() && target.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            (buffer.removeAt(0) as T.(T) -> Unit).invoke(target, target)
        }
    }

    /** Хранилище отложенных команд, переживающее пересоздание экрана. */
    internal class BufferViewModel : ViewModel() {
        val commands = mutableListOf<Any>()
    }
}
