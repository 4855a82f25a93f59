package ru.gardetra.sbis.multiprocess.impl.internal.steps

import androidx.annotation.IntRange

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import timber.log.Timber

/**
 * [Timber.Tree], который оставляет все сообщения в себе, пока не произойдет [drainTo]
 *
 * @param limitSize максимальный лимит хранения логов в себе, до попытанной их выгрузки
 */
class InMemoryLogger(@IntRange(from = 1) private val limitSize: Int) : Timber.Tree() {

    private val reentrantLock: ReentrantLock = ReentrantLock()
    private val isDisposed: AtomicBoolean = AtomicBoolean()

    /**
     * Holds at most limitSize messages, and once full the oldest is dropped: with limitSize 100,
     * the 101st message evicts the first.
     */
    private val buffer: ArrayDeque<LogMessage> = ArrayDeque()

    init {
        require(limitSize >= 1)
    }

    /**
     * Tags are not stored, so drained messages are relogged without one.
     */
    data class LogMessage(val priority: Int, val message: String, val throwable: Throwable?)

    /**
     * Перемещает output всех залогированных значений по [logger]
     * и не дает возможность продолжить работу.
     *
     * Больше не будет принимать логи, повторный вызов ничего не делает.
     */
    fun drainTo(logger: Timber.Tree) {
        /**
         * The disposed flag is set before the lock is taken, so log calls that check it afterwards
         * are rejected.
         */
        if (!isDisposed.compareAndSet(false, true)) {
            return
        }

        reentrantLock.withLock {
            // If the target tree throws, the trace is printed and the remaining messages are
            // discarded by the clear below.
            try {
                for (message in buffer) {
                    logger.log(message.priority, message.throwable, message.message)
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            } finally {
                buffer.clear()
            }
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (isDisposed.get()) {
            return
        }

        val newMessage = LogMessage(priority, message, t)
        reentrantLock.withLock {
            if (buffer.count() == limitSize) {
                buffer.removeFirst()
            }

            buffer.add(newMessage)
        }
    }
}
