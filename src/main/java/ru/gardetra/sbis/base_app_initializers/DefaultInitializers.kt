package ru.gardetra.sbis.base_app_initializers

import android.app.Application
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.base_app_initializers.initializers.AsyncInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.BlockingInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentBlockingInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.RequiredUpdateInitializerDecorator

/**
 * Построитель инициализаторов с потенциально конкурентной инициализацией логики и контроллера.
 *
 * Потенциально это значит, что инициализация, либо отложится до фактического запроса на создание контроллера,
 * если [delayedControllerInitialization] установлен в true.
 *
 * @param delayedControllerInitialization создавать контролллер только при необходимости, отложить.
 * @param additionalInitializers списко дополнительных инициализаторов, не владеющих контроллером.
 */
fun ConcurrentAsync(
    delayedControllerInitialization: Boolean = true,
    additionalInitializers: List<AdditionalInitializer> = emptyList(),
): AppInitializerFactory<*> = AppInitializerFactory {
        application: Application,
        dependencyProvider,
        controllerAction,
        logicAction,
        afterLogicAction,
        afterControllerAction,
        ->
    val tracer = EnhancedTracerImpl()
    // Controller steps get traceLocal, so their timings go only to Timber and never become
    // Crashlytics keys. One tracer is created per factory call and shared by the initializer and
    // the controller action.
    val initializer = ConcurrentAsyncInitializer(
        delayedControllerInit = delayedControllerInitialization,
        controllerAction = { controllerAction(tracer::traceLocal) },
        doControllerAction = logicAction,
        doAfterControllerAction = afterLogicAction,
        doAfterLogicAction = afterControllerAction,
        additionalInitializers = additionalInitializers,
        dependencyProvider = dependencyProvider,
        tracer = tracer,
    )
    // The async variants pass true here and the blocking variants pass false. Keep this flag
    // matched to the kind of initializer being wrapped.
    RequiredUpdateInitializerDecorator(application, initializer, true)
}

/**
 * Построитель инициализаторов с потенциально конкурентной блокирующей инициализацией логики и контроллера.
 *
 * Потенциально это значит, что инициализация, либо отложится до фактического запроса на создание контроллера,
 * если [delayedControllerInitialization] установлен в true.
 *
 * @param delayedControllerInitialization создавать контролллер только при необходимости, отложить.
 * @param additionalInitializers списко дополнительных инициализаторов, не владеющих контроллером.
 */
fun ConcurrentBlocking(
    delayedControllerInitialization: Boolean = true,
    additionalInitializers: List<AdditionalInitializer> = emptyList(),
): AppInitializerFactory<*> = AppInitializerFactory {
        application: Application,
        dependencyProvider,
        controllerAction,
        logicAction,
        afterLogicAction,
        afterControllerAction,
        ->
    val tracer = EnhancedTracerImpl()
    // No dependencyProvider is passed here, unlike the async variants.
    val initializer = ConcurrentBlockingInitializer(
        delayedControllerInitialization = delayedControllerInitialization,
        controllerAction = { controllerAction(tracer::traceLocal) },
        doAfterControllerAction = logicAction,
        doInit = afterLogicAction,
        doAfterInit = afterControllerAction,
        additionalInitializers = additionalInitializers,
        tracer = tracer,
    )
    RequiredUpdateInitializerDecorator(application, initializer, false)
}

/**
 * Построитель инициализаторов с последовательной отложенной инициализацией логики и контроллера.
 *
 * Отложенность инициализации означает, что она, либо отложится до фактического запроса на создание контроллера,
 * если [delayedControllerInitialization] установлен в true.
 *
 * Последовательность - имеется в виду последовательное исполнение отложенной инициализации контроллера, и последующей
 * логики.
 *
 * @param delayedControllerInitialization создавать контролллер только при необходимости, отложить.
 * @param additionalInitializers списко дополнительных инициализаторов, не владеющих контроллером.
 */
fun SequenceAsync(
    delayedControllerInitialization: Boolean = true,
    additionalInitializers: List<AdditionalInitializer> = emptyList(),
): AppInitializerFactory<*> = AppInitializerFactory {
        application: Application,
        dependencyProvider,
        controllerAction,
        logicAction,
        afterLogicAction,
        afterControllerAction,
        ->
    val tracer = EnhancedTracerImpl()
    // Arguments are positional, so their order must match the AsyncInitializer parameters.
    // afterLogicAction runs before afterControllerAction in one lambda. If the first throws, the
    // second is skipped.
    val initializer = AsyncInitializer(
        delayedControllerInitialization, { controllerAction(tracer::traceLocal) },
        logicAction, { afterLogicAction(); afterControllerAction() },
        dependencyProvider = dependencyProvider, additionalInitializers = additionalInitializers,
        tracer = tracer,
    )
    RequiredUpdateInitializerDecorator(application, initializer, true)
}

/**
 * Построитель инициализаторов с последовательной блокирующей инициализацией логики и контроллера.
 *
 * Отложенность инициализации означает, что она, либо отложится до фактического запроса на создание контроллера,
 * если [delayedControllerInitialization] установлен в true.
 *
 * Последовательность - имеется в виду последовательное исполнение отложенной инициализации контроллера, и последующей
 * логики.
 *
 * @param delayedControllerInitialization создавать контролллер только при необходимости, отложить.
 * @param additionalInitializers списко дополнительных инициализаторов, не владеющих контроллером.
 */
fun SequenceBlocking(
    delayedControllerInitialization: Boolean = true,
    additionalInitializers: List<AdditionalInitializer> = emptyList(),
): AppInitializerFactory<*> = AppInitializerFactory {
        application: Application,
        dependencyProvider,
        controllerAction,
        logicAction,
        afterLogicAction,
        afterControllerAction,
        ->
    val tracer = EnhancedTracerImpl()
    // afterLogicAction and afterControllerAction are merged into doSecond in that fixed order. An
    // exception from afterLogicAction prevents afterControllerAction from running.
    val initializer = BlockingInitializer(
        delayedControllerInit = delayedControllerInitialization,
        controllerAction = { controllerAction(tracer::traceLocal) },
        doFirst = logicAction,
        doSecond = { afterLogicAction(); afterControllerAction() },
        additionalInitializers = additionalInitializers,
        tracer = tracer,
    )
    RequiredUpdateInitializerDecorator(application, initializer, false)
}
