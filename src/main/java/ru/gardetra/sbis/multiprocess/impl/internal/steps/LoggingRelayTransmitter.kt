package ru.gardetra.sbis.multiprocess.impl.internal.steps

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import timber.log.Timber

/**
 * Класс для транзита логов, выполняет простейшую конечно-автоматную логику.
 */
class LoggingRelayTransmitter private constructor(private var state: State) {

    constructor() : this(DEFAULT_LIMIT_SIZE)

    /**
     * State only moves NotInitialized, then Initialized, then Terminated; a call made in the wrong
     * state does nothing.
     */
    constructor(limitSize: Int) : this(State.NotInitialized(limitSize))

    private val reentrantLock: ReentrantLock = ReentrantLock()

    /**
     * Прекращает запись логов в [InMemoryLogger] без их выгрузки
     */
    fun interruptRecording() = reentrantLock.withLock {
        // Interrupting before recording starts leaves the state NotInitialized, so recording can
        // still start later.
        val inMemoryLogger = (state as? State.Initialized)?.inMemoryLogger ?: return@withLock
        Timber.uproot(inMemoryLogger)
        state = State.Terminated
    }

    /**
     * Стартует запись логов в [InMemoryLogger]
     */
    fun startRecording() = reentrantLock.withLock {
        val notInitializedState = (state as? State.NotInitialized) ?: return@withLock
        val newState = State.Initialized(
            InMemoryLogger(notInitializedState.limitSize)
        )
        Timber.plant(newState.inMemoryLogger)
        state = newState
    }

    /**
     * Прекращает запись логов в [InMemoryLogger] и начинает писать в [tree],
     * накопленные логи при этом передаются в [tree]
     */
    fun stopRecording(tree: Timber.Tree) = reentrantLock.withLock {
        val initializedState = (state as? State.Initialized) ?: return@withLock
        val inMemoryLogger = initializedState.inMemoryLogger

        inMemoryLogger.drainTo(tree)
        // Planting tree before uprooting the memory logger leaves no moment without a tree; the
        // drained logger already ignores new messages.
        Timber.plant(tree)

        Timber.uproot(inMemoryLogger)
        state = State.Terminated
    }

    interface State {
        class NotInitialized(val limitSize: Int) : State
        data class Initialized(val inMemoryLogger: InMemoryLogger) : State
        data object Terminated : State
    }

    companion object {
        /**
         * By default, only the newest 100 messages logged before stopRecording are kept.
         */
        const val DEFAULT_LIMIT_SIZE = 100
    }
}
