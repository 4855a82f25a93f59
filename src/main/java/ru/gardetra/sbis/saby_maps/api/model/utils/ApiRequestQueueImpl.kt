/*
 * Sends requests through a shared flow and runs each one against a target once the queue is
 * attached to a coroutine scope. attach stores the scope and starts one job that passes the flow
 * through the strategy and calls execute on executeOn. enqueue emits through that same scope, so
 * attach must come first; deAttach cancels the job.
 */
package ru.gardetra.sbis.saby_maps.api.model.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Базовая реализация [ApiRequestQueue].
 * */
internal class ApiRequestQueueImpl<Request, Target>(
    private val logger: Timber.Tree,
    private val strategy: (Flow<Request>) -> Flow<Request> = QueueStrategies.immediate(),
    private val executeOn: CoroutineDispatcher = Dispatchers.Main,
    private val execute: (Target, Request) -> Unit,
) : ApiRequestQueueAttachable<Request, Target> {

    /** Поток управляемых запросов. */
    private val requestFlow: MutableSharedFlow<Request> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Скоуп, на базе которого работает очередь.
     * */
    private var scope: CoroutineScope? = null

    /**
     * Джоб обработки запросов очереди.
     * */
    private var job: Job? = null

    override fun attach(scope: CoroutineScope, target: Target) {
        this.scope = scope
        job = scope.launch {
            // collectLatest cancels handling of a request still waiting for the dispatcher switch
            // when a newer one arrives.
            strategy(requestFlow).collectLatest { savedRequest ->
                withContext(executeOn) {
                    execute(target, savedRequest)
                }
            }
        }
    }

    override fun deAttach() {
        job?.cancel()
        job = null
    }

    override fun enqueue(request: Request) {
        val scope = this.scope.also {
            if (it == null) {
                // Without an attached scope the request is logged and dropped.
                logger.w("ApiRequestQueue: Queue is not attached")
                return
            }
        } as CoroutineScope

        scope.launch {
            // Emitting in a new coroutine keeps enqueue non-suspending; past 64 buffered requests,
            // DROP_OLDEST discards the oldest ones.
            requestFlow.emit(request)
        }
    }
}
