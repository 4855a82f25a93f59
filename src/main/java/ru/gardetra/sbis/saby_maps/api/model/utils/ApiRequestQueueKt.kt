@file:JvmName("ApiRequestQueueKt")

package ru.gardetra.sbis.saby_maps.api.model.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import timber.log.Timber

/** Создать очередь. */
fun <Request, Target> createApiQueue(
    logger: Timber.Tree = sabyMapLogger,
    strategy: (Flow<Request>) -> Flow<Request> = QueueStrategies.immediate(),
    executeOn: CoroutineDispatcher = Dispatchers.Main,
    execute: (Target, Request) -> Unit
): ApiRequestQueueAttachable<Request, Target> = ApiRequestQueueImpl(
    logger = logger,
    strategy = strategy,
    executeOn = executeOn,
    execute = execute
)

/**
 * Создать очередь для немедленной реализации [ApiRequestQueue.enqueue].
 * В отличие от [createApiQueue] не требует прикрепления к механизму работы с запросом,
 * всегда работает. Требует прикрепления к Coroutine Scope и target, на котором будет
 * выполнять запрос.
 * */
fun <Request, Target> createApiQueueImmediate (
    scope: CoroutineScope,
    target: Target,
    executeOn: CoroutineDispatcher = Dispatchers.Main,
    execute: (Target, Request) -> Unit
): ApiRequestQueue<Request> = object : ApiRequestQueue<Request> {
    // There is no buffer, strategy or attach step. Every request gets its own coroutine in scope,
    // so none is dropped for a newer one.
    override fun enqueue(request: Request) {
        // Order between requests is left to executeOn's dispatching. After scope is cancelled, new
        // requests are never executed.
        scope.launch(executeOn) { execute(target, request) }
    }
}

/**
 * Создать очередь и сразу привязать её к [scope] и [target].
 * */
fun <Request, Target> createApiQueue(
    scope: CoroutineScope,
    target: Target,
    logger: Timber.Tree = sabyMapLogger,
    strategy: (Flow<Request>) -> Flow<Request> = QueueStrategies.immediate(),
    executeOn: CoroutineDispatcher = Dispatchers.Main,
    execute: (Target, Request) -> Unit
): ApiRequestQueueAttachable<Request, Target> = ApiRequestQueueImpl(
    logger = logger,
    strategy = strategy,
    executeOn = executeOn,
    execute = execute
).apply { attach(scope, target) }
