package ru.gardetra.sbis.saby_map.legacy.impl

import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * @see [PendingActionsQueue]
 */
internal class PendingActionsQueueImpl<Target> : PendingActionsQueue<Target> {

    /**
     * В этой переменной будет храниться зависимость.
     * Пока она не существует, действия помещаются в [pendingCalls].
     */
    private var target: Target? = null

    /**
     * Если действие [enqueue] вызывается до появления [target], оно сохраняется в этой коллекции.
     * Когда зависимость появится в [target], эта коллекция будет выполнена.
     */
    private val pendingCalls = mutableListOf<PendingCall>()

    /** Мьютекс для безопасного доступа к зависимости [target] и коллекции [pendingCalls]. */
    private val lock = ReentrantLock()

    /**
     * The target is set before the queued actions run, so a block that enqueues more work runs it
     * at once instead of adding it to the cleared list. The lock is reentrant, so that nested
     * enqueue on the same thread does not deadlock. Other threads' calls wait until every queued
     * action has finished.
     */
    fun attachToTarget(target: Target) = lock.withLock {
        this.target = target
        val pendingCallsCopy = pendingCalls.toList()       // <- копируем коллекцию, для безопасной очистки после метода clear()
        pendingCalls.clear()
        pendingCallsCopy.forEach { it.run() }              // <- выполняем ожидающие запросы на действия
    }

    /**
     * Queued actions are dropped, not run; calls made after this wait for the next attach.
     */
    fun detach() = lock.withLock {
        target = null
        pendingCalls.clear()
    }

    override fun enqueue(block: Target.() -> Unit) {
        enqueue(UUID.randomUUID().toString(), block)
    }

    override fun enqueue(id: String, block: Target.() -> Unit) = lock.withLock {
        // The local copy allows the smart cast; the block itself runs while the lock is held.
        val target = target
        if (target != null) {                               // <- если зависимость есть - выполняем запрос на действие
            block(target)
        } else {                                            // <- если зависимости ещё нет, добавляем действие в очередь
            pendingCalls += PendingCall(id) {
                // The target is read when the call runs, not when it is queued; if it is null
                // then, the block is skipped.
                this.target?.let(block)
            }
        }
    }

    /**
     * Обертка с данными для сохранения в коллекции [pendingCalls] отложенных действий.
     *
     * @param id - идентификатор действия.
     * @param run - непосредственно действие, которое нужно выполнить.
     */
    data class PendingCall(
        val id: String,
        val run: () -> Unit
    )
}
