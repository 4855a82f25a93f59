/*
 * Exposes internal helpers of this module as top-level functions, each marked deprecated at error
 * level so that ordinary callers fail to compile against them. Each one delegates straight to an
 * internal type: a tracer method reference, a post-sync invoker, a memory check and an initializer
 * decorator.
 */
package ru.gardetra.sbis.base_app_initializers

import android.app.Application
import android.content.Context

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker
import ru.gardetra.sbis.base_app_initializers.initializers.RequiredUpdateInitializerDecorator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Сообщение для объявлений, раскрывающих внутреннее api модуля.
 */
private const val DiscouragedExposedMessage = """
    Раскрытие внутреннего api, пожалуйста, не используйте,
    существует только для RestoreAsyncInitializer в авторизации.
"""

/**
 * Each call creates a new EnhancedTracerImpl and returns its bound traceLocal, which takes a name
 * and a block.
 */
@Deprecated(message = DiscouragedExposedMessage, level = DeprecationLevel.ERROR)
fun PerfTracer(): (String, () -> Unit) -> Unit = EnhancedTracerImpl()::traceLocal

@Deprecated(message = DiscouragedExposedMessage, level = DeprecationLevel.ERROR)
fun PostSyncActionInvoker(
    delayedControllerInitialization: Boolean,
    initStatusProvider: () -> AppInitStateHolder.InitStatus,
    doAfterControllerAction: () -> Unit,
): (CoroutineScope) -> Unit = ::PostSyncActionInvoker.let {
    // Builds the invoker from the three arguments and returns its bound execute, so the coroutine
    // scope is supplied only when the caller runs it.
    it(delayedControllerInitialization, initStatusProvider, doAfterControllerAction)::execute
}

/**
 * Дополнительные проверки доступного места на устройстве
 *
 * @param context [Context]
 * @param showToast показывать ли ошибку
 * @return есть ли недостаток в доступном месте
 */
@Deprecated(message = DiscouragedExposedMessage, level = DeprecationLevel.ERROR)
fun isInternalMemoryNotSufficient(context: Context, showToast: Boolean = false): Boolean =
    NoMemoryOperator.isInternalMemoryNotSufficient(context, showToast)

/**
 * Wraps the receiver in a decorator that also gets the application and the async flag; the
 * result's type argument is a star projection.
 */
@Deprecated(message = DiscouragedExposedMessage, level = DeprecationLevel.ERROR)
fun <T> AppInitializer<T>.withSupportedVersionChecking(
    app: Application,
    invokeAsync: Boolean,
): AppInitializer<*> = RequiredUpdateInitializerDecorator(app, this, invokeAsync)
