/*
 * Runs a screen's location-permission flow. A state machine obtained through StateVm decides each
 * next step, and this class carries it out: it shows one prompt, launches the system permission
 * request, or reports the final result. Results travel back the other way. Each prompt's
 * resultFlow is collected on the lifecycle scope and mapped to an Action, and the permission
 * factories' isGranted callbacks turn the system's grant map into an Action; both are passed to
 * vm.doAction. Which prompts were supplied (non-null) reaches the state machine as flags when the
 * vm is first created. All listeners and the onStateChange handler are installed in init, so the
 * public request() can start the flow right after construction; request() snapshots the current
 * permissions and rationale flags into Action.AskPermission.
 */
package ru.gardetra.sbis.location_permission_request

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.background_location_permission_decl.BackgroundExtension
import ru.gardetra.sbis.background_location_permission_decl.DefaultRequestPermissionFactory
import ru.gardetra.sbis.background_location_permission_decl.LocationPermission
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory
import ru.gardetra.sbis.background_location_permission_decl.RequestPermissionFactory
import ru.gardetra.sbis.location_permission_request.impl.Action
import ru.gardetra.sbis.location_permission_request.impl.ActualParams
import ru.gardetra.sbis.location_permission_request.impl.AutoDeniedPromptFactory
import ru.gardetra.sbis.location_permission_request.impl.ForegroundProminentDisclosurePrompt
import ru.gardetra.sbis.location_permission_request.impl.ForegroundRationalePrompt
import ru.gardetra.sbis.location_permission_request.impl.RequestState
import ru.gardetra.sbis.location_permission_request.impl.StateVm
import ru.gardetra.sbis.location_permission_request.impl.foregroundDeniedDefaultPrompt
import ru.gardetra.sbis.location_permission_request.impl.moduleLogger

/**
 * Виджет запроса геолокации приложением.
 * Обрабатывает весь сценарий запроса геолокации от начального диалога, запроса, в зависимости от ответа пользователя,
 * до запроса в настройках телефона. Позволяет прервать процесс на любом из шагов.
 *
 *
 * Вам не требуется проверять: нужны ли ещё разрешения или уже все есть,
 * при нажатии утилита покажет или требуемые диалоги, или сразу возвращит колбэк с текущим состоянием
 *
 * @param isForegroundLocationGranted - колбек в котором возвращается результат запроса разрешения на геолокацию во время работы приложения
 * @param fragmentManager,lifecycleOwner, viewModelStoreOwner, activity - нужны для создания и закрытия диалогов
 * @param activityResultCaller - используется для создания фабрики запроса разрешений по умолчанию.
 * Если не передан, используется [activity]
 * @param foregroundProminentDisclosurePrompt - опционально.
 * Если не передан, то диалог не покажется
 * @param autoDeniedPrompt - диалог, который показывается, если для приложения в принципе не нужны разрешения.
 */
class LocationPermissionRequestWidget(
    var isForegroundLocationGranted: (Boolean) -> Unit = {},
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val activityResultCaller: androidx.activity.result.ActivityResultCaller? = null,
    private val foregroundProminentDisclosurePrompt: PromptFactory? =
        ForegroundProminentDisclosurePrompt(activity, lifecycleOwner),
    private val foregroundProminentDisclosureDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
    private val foregroundRationalePrompt: PromptFactory? = ForegroundRationalePrompt(activity, lifecycleOwner),
    private val foregroundRationaleDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
    private val foregroundRequestDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
    private val foregroundRequestPermissionFactory: RequestPermissionFactory = DefaultRequestPermissionFactory(
        activityResultCaller ?: activity
    ),
    private val autoDeniedPrompt: PromptFactory? = AutoDeniedPromptFactory(),
    private val backgroundExtension: BackgroundExtension? = null
) {
    // Attached to every coroutine started by launchOnLifecycle. An exception thrown while
    // collecting a prompt's results is only logged as a warning, together with the coroutine name
    // passed to connect, and is not rethrown. Because lifecycleScope uses a supervisor job, one
    // failing collector does not cancel the other collectors.
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Reads the CoroutineName element that launchOnLifecycle put into the context. It is
            // null only if a coroutine was started without a name.
            val name = context[CoroutineName]
            moduleLogger.w("ошибка корутины $name = $exception")
        }
    }

    // Created lazily on first access from the viewModelStoreOwner. Every need* flag is simply
    // whether the matching PromptFactory or backgroundExtension member is non-null, so passing
    // null for a prompt is how a caller tells the state machine that this step has no prompt. The
    // flags are read once. Changing prompts after the vm exists has no effect on them.
    private val vm: StateVm by lazy {
        StateVm.from(
            viewModelStoreOwner, ActualParams(
                needForegroundProminentDisclosurePrompt = foregroundProminentDisclosurePrompt != null,
                needForegroundRationalePrompt = foregroundRationalePrompt != null,
                needForegroundRationaleDeniedPrompt = foregroundRationaleDeniedPrompt != null,
                needForegroundProminentDisclosureDeniedPrompt = foregroundProminentDisclosureDeniedPrompt != null,
                needForegroundRequestDeniedPrompt = foregroundRequestDeniedPrompt != null,
                needAutoDeniedPrompt = autoDeniedPrompt != null,
                needBackgroundPermission = backgroundExtension != null,
                needToAskBackgroundPermissionWithForeground =
                    backgroundExtension?.needToAskBackgroundPermissionWithForeground == true,
                needBackgroundProminentDisclosurePrompt = backgroundExtension?.backgroundProminentDisclosurePrompt != null,
                needBackgroundProminentDisclosureDeniedPrompt =
                    backgroundExtension?.backgroundProminentDisclosureDeniedPrompt != null,
                needBackgroundRationalePrompt = backgroundExtension?.backgroundRationalePrompt != null,
                needBackgroundRationaleDeniedPrompt = backgroundExtension?.backgroundRationaleDeniedPrompt != null,
                needBackgroundRequestDeniedPrompt = backgroundExtension?.backgroundRequestDeniedPrompt != null,
                androidSdk = Build.VERSION.SDK_INT
            )
        )
    }

    // The order is deliberate. Every prompt collector and both isGranted callbacks are set up
    // before onStateChange is assigned, so a reply to any dialog already has a place to go once
    // the state machine starts emitting.
    init {
        listenOnForegroundProminentDisclosurePrompt()
        listenOnForegroundProminentDisclosureDeniedPrompt()
        listenOnForegroundRationalePrompt()
        listenOnForegroundRationaleDeniedPrompt()
        listenOnForegroundRequestDeniedPrompt()
        listenOnAutoDeniedPrompt()
        // The background listeners return at once when backgroundExtension is null or the
        // particular background prompt is null, so calling them unconditionally is harmless.
        listenOnBackgroundProminentDisclosurePrompt()
        listenOnBackgroundProminentDisclosureDeniedPrompt()
        listenOnBackgroundRationalePrompt()
        listenOnBackgroundRationaleDeniedPrompt()
        listenOnBackgroundRequestDeniedPrompt()
        // Assigns isGranted on the foreground factory. Any callback set on that factory earlier is
        // replaced.
        listenOnForegroundPermission()
        listenOnBackgroundPermission()
        // Maps each RequestState to one side effect. Almost every branch first closes all prompts
        // so that a newly shown dialog does not sit on top of the previous one. NotAsked and
        // Started do nothing.
        vm.onStateChange = { newState ->
            when (val requestState = newState.requestState) {
                is RequestState.NotAsked -> Unit
                is RequestState.Started -> Unit
                is RequestState.Finished -> {
                    // Finished ends the flow. The state carries the values the state machine
                    // computed; the code below compares them with the real system state.
                    closeAllPrompts()
                    val expectedResultForeground = requestState.isForegroundGranted
                    val expectedResultBackground = requestState.isBackgroundGranted
                    // Real foreground state is read from the activity. Real background state
                    // counts as false when there is no backgroundExtension.
                    val foregroundGranted = LocationPermission.hasForegroundLocationPermission(activity)
                    val backgroundGranted = backgroundExtension?.hasBackgroundLocationPermission() == true
                    // A mismatch is only logged. For example, if the state says foreground true
                    // but the activity reports false, a warning is written and the callback below
                    // still receives false.
                    if (expectedResultForeground != foregroundGranted) {
                        moduleLogger.w(
                            """
                                ошибка, рассчитанный foreground не сошелся с реальным.
                                exp = $expectedResultForeground, actual = $foregroundGranted
                            """.trimIndent()
                        )
                    }
                    if (expectedResultBackground != backgroundGranted) {
                        moduleLogger.w(
                            """
                                ошибка, рассчитанный background не сошелся с реальным.
                                exp = $expectedResultBackground, actual = $backgroundGranted
                            """.trimIndent()
                        )
                    }
                    // Callers receive the actual permission values, never the computed ones.
                    isForegroundLocationGranted(foregroundGranted)
                    // Invoked only when both backgroundExtension and its
                    // isBackgroundLocationGranted callback are non-null.
                    backgroundExtension?.isBackgroundLocationGranted?.invoke(backgroundGranted)
                }

                is RequestState.ForegroundProminentDisclosureDeniedPrompt -> {
                    closeAllPrompts()
                    // If this prompt factory is null, launchPrompt does nothing. The flow then
                    // waits until the state machine receives another action.
                    launchPrompt(foregroundProminentDisclosureDeniedPrompt)
                }

                is RequestState.ForegroundProminentDisclosurePrompt -> {
                    closeAllPrompts()
                    // The answer to this prompt arrives through the collector set up in
                    // listenOnForegroundProminentDisclosurePrompt. That collector turns it into an
                    // agree, deny or finish action.
                    launchPrompt(foregroundProminentDisclosurePrompt)
                }

                is RequestState.ForegroundRationaleDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(foregroundRationaleDeniedPrompt)
                }

                is RequestState.ForegroundRationalePrompt -> {
                    closeAllPrompts()
                    launchPrompt(foregroundRationalePrompt)
                }

                is RequestState.ForegroundRequestDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(foregroundRequestDeniedPrompt)
                }

                is RequestState.AutoDeniedPrompt -> {
                    closeAllPrompts()
                    // Shown for the auto-denied case. Any result from it leads to a finish action
                    // (see listenOnAutoDeniedPrompt).
                    launchPrompt(autoDeniedPrompt)
                }

                is RequestState.ForegroundRequestDialog -> {
                    closeAllPrompts()
                    // Requests fine and coarse location in one system dialog. The grant map comes
                    // back through the isGranted callback installed in
                    // listenOnForegroundPermission.
                    foregroundRequestPermissionFactory.request(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }

                is RequestState.ForegroundWithBackgroundRequestDialog -> {
                    closeAllPrompts()
                    // Q is API 29. Background location can join the foreground request only from
                    // that level on, and that combined request is delegated to the extension using
                    // the foreground factory. Its result therefore also reaches
                    // listenOnForegroundPermission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        backgroundExtension?.requestBackgroundLocationPermissionWithForeground(
                            foregroundRequestPermissionFactory
                        )
                    } else {
                        // On lower API levels the state machine should not produce this state. If
                        // it does, a warning is logged and only fine and coarse are requested, so
                        // the flow still continues.
                        moduleLogger.w(
                            """
                               ошибка, попытка запросить backgroundLocation в одном запросе с foregroundLocation
                               на несоответствующем апи = ${newState.sdkSwitch.sdkInt}
                            """.trimIndent()
                        )
                        foregroundRequestPermissionFactory.request(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                }

                is RequestState.BackgroundProminentDisclosureDeniedPrompt -> {
                    closeAllPrompts()
                    // Background prompts come from the extension. With no extension the argument
                    // is null and nothing is shown.
                    launchPrompt(backgroundExtension?.backgroundProminentDisclosureDeniedPrompt)
                }

                is RequestState.BackgroundProminentDisclosurePrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundProminentDisclosurePrompt)
                }

                is RequestState.BackgroundRationaleDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundRationaleDeniedPrompt)
                }

                is RequestState.BackgroundRationalePrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundRationalePrompt)
                }

                is RequestState.BackgroundRequestDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundRequestDeniedPrompt)
                }

                is RequestState.BackgroundRequestDialog -> {
                    // Closing and requesting happen only when the extension exists. With no
                    // extension this state leaves any open prompt as it is.
                    backgroundExtension?.let {
                        closeAllPrompts()
                        it.requestBackgroundLocationPermission()
                    }
                }

                is RequestState.BackgroundRequestSettings -> {
                    backgroundExtension?.let {
                        // Uses the same extension call as the dialog state. Whether a settings
                        // screen or a dialog appears is left entirely to the extension.
                        closeAllPrompts()
                        it.requestBackgroundLocationPermission()
                    }
                }
            }
        }
    }

    // Closes every configured prompt, not just the visible one, so callers need not track which
    // dialog is open. Null prompts are skipped.
    private fun closeAllPrompts() {
        closePrompt(foregroundProminentDisclosurePrompt)
        closePrompt(foregroundProminentDisclosureDeniedPrompt)
        closePrompt(foregroundRationalePrompt)
        closePrompt(foregroundRationaleDeniedPrompt)
        closePrompt(foregroundRequestDeniedPrompt)
        closePrompt(autoDeniedPrompt)
        closePrompt(backgroundExtension?.backgroundProminentDisclosurePrompt)
        closePrompt(backgroundExtension?.backgroundProminentDisclosureDeniedPrompt)
        closePrompt(backgroundExtension?.backgroundRationalePrompt)
        closePrompt(backgroundExtension?.backgroundRationaleDeniedPrompt)
        closePrompt(backgroundExtension?.backgroundRequestDeniedPrompt)
    }

    // Passes the same four hosts used for launch, so a factory can locate the dialog it created
    // earlier.
    private fun closePrompt(prompt: PromptFactory?) {
        prompt?.close(fragmentManager, viewModelStoreOwner, lifecycleOwner, activity)
    }

    // A null prompt means that step has no UI. The call is then a no-op.
    private fun launchPrompt(prompt: PromptFactory?) {
        prompt?.launch(fragmentManager, viewModelStoreOwner, lifecycleOwner, activity)
    }

    // OK and YES both count as agreement and NO as refusal. CANCEL ends the whole flow with
    // whatever permissions the app currently holds.
    private fun listenOnForegroundProminentDisclosurePrompt() {
        foregroundProminentDisclosurePrompt?.resultFlow?.let {
            connect(it, "foregroundProminentDisclosurePrompt") { result ->
                when (result) {
                    PromptFactory.PromptResult.OK, PromptFactory.PromptResult.YES -> {
                        vm.doAction(Action.ForegroundProminentDisclosureAgree)
                    }

                    PromptFactory.PromptResult.NO -> {
                        vm.doAction(Action.ForegroundProminentDisclosureDeny)
                    }

                    PromptFactory.PromptResult.CANCEL -> {
                        vm.doAction(createFinishAction())
                    }
                }
            }
        }
    }

    // Takes a snapshot of the real permissions at the moment of the call. For example, if the user
    // cancels with foreground granted and no extension, this builds Finish(true, false).
    private fun createFinishAction(): Action.Finish {
        val foregroundLocationPermission = LocationPermission.hasForegroundLocationPermission(activity)
        val backgroundLocationPermission = backgroundExtension?.hasBackgroundLocationPermission() ?: false
        return Action.Finish(foregroundLocationPermission, backgroundLocationPermission)
    }

    // This prompt only informs the user, so any result value, whatever it is, finishes the flow.
    private fun listenOnForegroundProminentDisclosureDeniedPrompt() {
        foregroundProminentDisclosureDeniedPrompt?.resultFlow?.let {
            connect(it, "foregroundProminentDisclosureDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    // Same mapping as the disclosure prompt, but produces the rationale actions.
    private fun listenOnForegroundRationalePrompt() {
        foregroundRationalePrompt?.resultFlow?.let {
            connect(it, "foregroundRationalePrompt") { result ->
                when (result) {
                    PromptFactory.PromptResult.OK, PromptFactory.PromptResult.YES -> {
                        vm.doAction(Action.ForegroundRationaleAgree)
                    }

                    PromptFactory.PromptResult.NO -> {
                        vm.doAction(Action.ForegroundRationaleDeny)
                    }

                    PromptFactory.PromptResult.CANCEL -> {
                        vm.doAction(createFinishAction())
                    }
                }
            }
        }
    }

    private fun listenOnForegroundRationaleDeniedPrompt() {
        foregroundRationaleDeniedPrompt?.resultFlow?.let {
            connect(it, "foregroundRationaleDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    private fun listenOnForegroundRequestDeniedPrompt() {
        foregroundRequestDeniedPrompt?.resultFlow?.let {
            connect(it, "foregroundRequestDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    // Any result from the auto-denied prompt finishes the flow with the current real permissions.
    private fun listenOnAutoDeniedPrompt() {
        autoDeniedPrompt?.resultFlow?.let {
            connect(it, "autoDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    // Background prompts are collected only when the extension and the specific prompt exist. The
    // result mapping matches the foreground prompts.
    private fun listenOnBackgroundProminentDisclosurePrompt() {
        backgroundExtension?.backgroundProminentDisclosurePrompt?.resultFlow?.let {
            connect(it, "backgroundProminentDisclosurePrompt") { result ->
                when (result) {
                    PromptFactory.PromptResult.OK, PromptFactory.PromptResult.YES -> {
                        vm.doAction(Action.BackgroundProminentDisclosureAgree)
                    }

                    PromptFactory.PromptResult.NO -> {
                        vm.doAction(Action.BackgroundProminentDisclosureDeny)
                    }

                    PromptFactory.PromptResult.CANCEL -> {
                        vm.doAction(createFinishAction())
                    }
                }
            }
        }
    }

    private fun listenOnBackgroundProminentDisclosureDeniedPrompt() {
        backgroundExtension?.backgroundProminentDisclosureDeniedPrompt?.resultFlow?.let {
            connect(it, "backgroundProminentDisclosureDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }


    // OK and YES count as agreement, NO as refusal, and CANCEL finishes with current permissions,
    // as for the foreground rationale prompt.
    private fun listenOnBackgroundRationalePrompt() {
        backgroundExtension?.backgroundRationalePrompt?.resultFlow?.let {
            connect(it, "backgroundRationalePrompt") { result ->
                when (result) {
                    PromptFactory.PromptResult.OK, PromptFactory.PromptResult.YES -> {
                        vm.doAction(Action.BackgroundRationaleAgree)
                    }

                    PromptFactory.PromptResult.NO -> {
                        vm.doAction(Action.BackgroundRationaleDeny)
                    }

                    PromptFactory.PromptResult.CANCEL -> {
                        vm.doAction(createFinishAction())
                    }
                }
            }
        }
    }


    private fun listenOnBackgroundRationaleDeniedPrompt() {
        backgroundExtension?.backgroundRationaleDeniedPrompt?.resultFlow?.let {
            connect(it, "backgroundRationaleDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    // Shown after the background request was refused. Any result ends the flow.
    private fun listenOnBackgroundRequestDeniedPrompt() {
        backgroundExtension?.backgroundRequestDeniedPrompt?.resultFlow?.let {
            connect(it, "backgroundRequestDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }


    // The payload maps each requested permission to whether it was granted. A permission missing
    // from the map counts as not granted. On API 29 and above the background key is present only
    // if it was part of the request, so a fine-plus-coarse-only request reads background as false.
    private fun listenOnForegroundPermission() {
        foregroundRequestPermissionFactory.isGranted = { payload ->
            val fineGranted = payload[android.Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            val coarseGranted = payload[android.Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
            val backgroundGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Example: a combined request on API 30 where the user allows only "while in use"
                // gives fine true and background false, which leads to
                // ForegroundRequestDialogAgree below.
                payload[android.Manifest.permission.ACCESS_BACKGROUND_LOCATION] ?: false
            } else {
                // Для версий до 10 не нужно разрешение в фоне, поэтому конструируем, как будто оно ок.
                true
            }
            val res = if (!fineGranted && !coarseGranted) {
                // Read after the system dialog has returned, so it reflects the state right after
                // this refusal. It is passed to the state machine so it can decide what to show
                // next.
                val showBeforeSystem =
                    LocationPermission.shouldShowRequestForegroundLocationPermissionRationale(activity)
                Action.ForegroundRequestDialogDeny(showBeforeSystem)
            } else {
                // Either fine or coarse is enough to count foreground as granted. For example,
                // fine false and coarse true takes this branch.
                val backgroundBeforeSystem =
                    backgroundExtension?.shouldShowRequestBackgroundLocationPermissionRationale() == true
                val foregroundAlreadyGranted =
                    backgroundExtension?.hasBackgroundLocationPermission() == true
                // 1) спрашиваем в одном запросе и дали разрешение.
                // 2) спрашиваем в одном запросе, а дали разрешение только на foreground
                // 3) спрашиваем не в одном запросе и уже дали разрешение на foreground
                Action.ForegroundRequestDialogAgree(foregroundAlreadyGranted, backgroundBeforeSystem).let {
                    // With an extension and background granted, the foreground step is skipped and
                    // background agreement is reported at once. Below API 29 backgroundGranted is
                    // forced to true, so there any foreground grant with an extension reports
                    // BackgroundRequestDialogAgree.
                    if (backgroundExtension != null && backgroundGranted) {
                        // 1) спрашиваем в одном запросе и дали разрешение.
                        Action.BackgroundRequestDialogAgree
                    } else {
                        // 2) спрашиваем в одном запросе, а дали разрешение только на foreground
                        // 3) спрашиваем не в одном запросе и уже дали разрешение на foreground
                        it
                    }
                }
            }
            vm.doAction(res)
        }
    }

    // Installed on the extension's own background factory, not on the foreground factory. With no
    // extension or no factory nothing is assigned.
    private fun listenOnBackgroundPermission() {
        backgroundExtension?.backgroundRequestPermissionFactory?.isGranted = { payload ->
            val backgroundGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Below API 29 the answer is always agreement, because backgroundGranted is forced
                // to true.
                payload[android.Manifest.permission.ACCESS_BACKGROUND_LOCATION] ?: false
            } else {
                // Для версий до 10 не нужно разрешение в фоне, поэтому конструируем, как будто оно ок.
                true
            }
            if (backgroundGranted) {
                vm.doAction(Action.BackgroundRequestDialogAgree)
            } else {
                vm.doAction(Action.BackgroundRequestDialogDeny)
            }
        }
    }

    // Collects one prompt's results for as long as the lifecycleOwner's scope lives. Each emitted
    // result is handed to the callback, and name labels the coroutine in the error log.
    private fun connect(
        flow: Flow<PromptFactory.PromptResult>,
        name: String,
        result: (PromptFactory.PromptResult) -> Unit
    ) {
        // Each prompt gets its own coroutine, so a failure in one prompt's collector does not stop
        // the others.
        launchOnLifecycle(name) {
            flow.collect {
                result.invoke(it)
            }
        }
    }

    private fun launchOnLifecycle(name: String, block: suspend CoroutineScope.() -> Unit) {
        // Combines the coroutine name with exceptionHandler, so errors are logged under that name.
        // lifecycleScope cancels these collectors when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch(CoroutineName(name) + exceptionHandler, block = block)
    }

    /**
     * Позволяет узнать, что пользователь предоставил доступ к геолокации.
     * Запросив, для проверки других состояний.
     * Если доступ отсутствует, покажет диалоги и запросы от вашего имени
     */
    fun request() = vm.doAction(
        Action.AskPermission(
            hasForegroundPermission = LocationPermission.hasForegroundLocationPermission(activity),
            hasBackgroundPermission = backgroundExtension?.hasBackgroundLocationPermission() ?: false,
            isForegroundRationale =
                    LocationPermission.shouldShowRequestForegroundLocationPermissionRationale(activity),
            isBackgroundRationale = backgroundExtension?.shouldShowRequestBackgroundLocationPermissionRationale()
                ?: false
        )
    )

    // onlyForeground passes backgroundExtension as null, so every background need* flag is false
    // and background callbacks are never set. Its default permission factory is built from the
    // activity, because this entry point takes no activityResultCaller.
    companion object {
        /**
         * Позволяет настроить только запрос разрешения на геолокацию во время работы приложения
         *
         * Создаёт виджет, который позволяет узнать, что пользователь предоставил доступ к геолокации.
         * Если доступ отсутствует, покажет диалоги и запросы от вашего имени
         *
         */
        fun onlyForeground(
            isForegroundLocationGranted: (Boolean) -> Unit = {},
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            viewModelStoreOwner: ViewModelStoreOwner,
            activity: androidx.fragment.app.FragmentActivity,
            foregroundProminentDisclosurePrompt: PromptFactory? =
                ForegroundProminentDisclosurePrompt(activity, lifecycleOwner),
            foregroundProminentDisclosureDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
            foregroundRationalePrompt: PromptFactory? = ForegroundRationalePrompt(activity, lifecycleOwner),
            foregroundRationaleDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
            foregroundRequestDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
            autoDeniedPrompt: PromptFactory? = AutoDeniedPromptFactory(),
            foregroundRequestPermissionFactory: RequestPermissionFactory = DefaultRequestPermissionFactory(activity)
        ): LocationPermissionRequestWidget = LocationPermissionRequestWidget(
            isForegroundLocationGranted = isForegroundLocationGranted,
            fragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner,
            viewModelStoreOwner = viewModelStoreOwner,
            activity = activity,
            foregroundProminentDisclosurePrompt = foregroundProminentDisclosurePrompt,
            foregroundProminentDisclosureDeniedPrompt = foregroundProminentDisclosureDeniedPrompt,
            foregroundRationalePrompt = foregroundRationalePrompt,
            foregroundRationaleDeniedPrompt = foregroundRationaleDeniedPrompt,
            foregroundRequestDeniedPrompt = foregroundRequestDeniedPrompt,
            autoDeniedPrompt = autoDeniedPrompt,
            foregroundRequestPermissionFactory = foregroundRequestPermissionFactory,
            backgroundExtension = null
        )
    }
}
