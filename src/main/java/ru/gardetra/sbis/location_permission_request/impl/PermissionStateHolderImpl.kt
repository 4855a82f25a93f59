/*
 * A state machine that walks a location permission request from the foreground step to the
 * optional background step. doAction takes an Action and computes the next RequestState from the
 * Action's own flags, the ActualParams switches in the current state and the SDK switch. It then
 * writes the result to _state. The setter of _state logs every assignment and calls onStateChange
 * only when the value actually differs. Set onStateChange before sending actions, because the
 * initial state is only logged and never reported to the listener.
 */
package ru.gardetra.sbis.location_permission_request.impl

/**
 * Класс состояния запросов Foreground/Background разрешений геолокации.
 */
internal class PermissionStateHolderImpl(
    actualParams: ActualParams
) : PermissionStateHolder {

    /**
     * All state and action messages go through moduleLogger.i at info level.
     */
    private val logFactory: (String) -> Unit = { moduleLogger.i(it) }

    /**
     * The backing state starts with the default requestState (NotAsked) and the given params.
     * Every later assignment only copies requestState, so actualParams stays the same for the life
     * of the holder.
     */
    private var _state: PermissionState =
        PermissionState(
            actualParams = actualParams
        )
        set(value) {
            // This is data-class equality over both requestState and actualParams. Assigning an
            // equal value, such as Finished(true, true) over Finished(true, true), is logged as
            // "(same)" and does not notify the listener.
            val same = field == value
            // The field is stored before the callback runs, so a listener that reads state sees
            // the new value.
            field = value
            logFactory("state = ${if (same) "(same)" else "(changed)"} $field")
            // The check runs against the listener current at assignment time, so actions sent
            // before onStateChange is set go unreported.
            if (!same) onStateChange(field)
        }

    /**
     * This runs before onStateChange is assigned, so the initial state is logged only.
     */
    init {
        logFactory("initialState = ${_state.requestState}")
    }

    /** Функция обратного вызова на изменение состояния */
    override var onStateChange: (PermissionState) -> Unit = {}

    /**
     * Выполнение действие по типу Состояния при старте запроса фонового (Background) разрешения геолокации.
     * @param sdkSwitch Переключатель состояния для текущей версии Android SDK
     * @return Состояние запросов Foreground/Background разрешений геолокации
     */
    private fun askBackgroundStateType(sdkSwitch: PermissionState.SdkSwitch): RequestState {
        // BELOW_23 and BELOW_29 treat background access as already granted and finish at once. For
        // example, androidSdk 29 falls through to BELOW_30 and gives BackgroundRequestDialog,
        // while 31 gives UPPER and BackgroundRequestSettings.
        return when (sdkSwitch) {
            PermissionState.SdkSwitch.BELOW_23,
            PermissionState.SdkSwitch.BELOW_29 -> RequestState.Finished(
                isForegroundGranted = true,
                isBackgroundGranted = true
            )
            PermissionState.SdkSwitch.BELOW_30 -> RequestState.BackgroundRequestDialog
            PermissionState.SdkSwitch.UPPER -> RequestState.BackgroundRequestSettings
        }
    }

    /**
     * Создание состояния на основе текущей версии Android SDK и полученных значений
     * @param state текущее состояние запроса разрешений
     * @param hasBackgroundPermission - флаг получения разрешения на фоновую геолокацию
     * @param isBackgroundRationale - флаг необходимости показать обоснование для получения фоновой геолокации
     * @return Созданное состояние запросов Foreground/Background разрешений геолокации
     */
    private fun createBackgroundRequestState(
        state: PermissionState,
        hasBackgroundPermission: Boolean,
        isBackgroundRationale: Boolean
    ): RequestState {
        var requestState: RequestState
        // The SDK-based state is the default, and the checks below may replace it. An existing
        // background grant wins over everything else. If the flag for the matching prompt is off,
        // the SDK default stays.
        requestState = askBackgroundStateType(state.sdkSwitch)
        if (hasBackgroundPermission) {
            requestState = RequestState.Finished(
                isForegroundGranted = true,
                isBackgroundGranted = true
            )
        } else {
            // The rationale flag picks the prompt family. With isBackgroundRationale true and
            // needBackgroundRationalePrompt false, the result is still the SDK default, not the
            // disclosure prompt.
            if (isBackgroundRationale) {
                if (state.actualParams.needBackgroundRationalePrompt) {
                    requestState = RequestState.BackgroundRationalePrompt
                }
            } else {
                if (state.actualParams.needBackgroundProminentDisclosurePrompt) {
                    requestState = RequestState.BackgroundProminentDisclosurePrompt
                }
            }
        }
        return requestState
    }

    /**
     * Создание состояния запросов Foreground/Background разрешений геолокации на основе версии Android SDK
     * @param state текущее состояние запроса разрешений
     * @return Созданное состояние запросов Foreground/Background разрешений геолокации
     */
    private fun createForegroundRequestState(state: PermissionState): RequestState {
        // The combined dialog is chosen only when both params are true and the switch is BELOW_30.
        // For example, androidSdk 29 with both flags gives ForegroundWithBackgroundRequestDialog,
        // while androidSdk 30 gives the plain ForegroundRequestDialog.
        return if (state.actualParams.needBackgroundPermission &&
            state.actualParams.needToAskBackgroundPermissionWithForeground
        ) {
            when (state.sdkSwitch) {
                PermissionState.SdkSwitch.BELOW_23,
                PermissionState.SdkSwitch.BELOW_29,
                PermissionState.SdkSwitch.UPPER -> RequestState.ForegroundRequestDialog
                PermissionState.SdkSwitch.BELOW_30 -> RequestState.ForegroundWithBackgroundRequestDialog
            }
        } else {
            RequestState.ForegroundRequestDialog
        }
    }

    /**
     * Выполнение [Action] по смене [Стейтов][RequestState].
     * @param action [Action]
     */
    override fun doAction(action: Action) {
        logFactory("action = $action")
        // doAction does not check the current requestState. Each branch builds its result from the
        // action and the params, so any action is accepted in any state.
        when (action) {
            is Action.AskPermission -> {
                // Started is assigned first, so a listener sees Started and then the computed
                // state. The second copy reads state again, but only its actualParams are used.
                _state = state.copy(requestState = RequestState.Started)

                _state = state.copy(
                    requestState =
                    if (action.hasForegroundPermission) {
                        // When foreground is already held, the flow skips the foreground prompts
                        // and goes to the background step or finishes.
                        if (state.actualParams.needBackgroundPermission) {
                            createBackgroundRequestState(
                                state,
                                action.hasBackgroundPermission,
                                action.isBackgroundRationale
                            )
                        } else {
                            RequestState.Finished(
                                isForegroundGranted = true,
                                isBackgroundGranted = false
                            )
                        }
                    } else {
                        // Without a foreground grant, the rationale flag chooses between the
                        // rationale prompt and the disclosure prompt. When the chosen prompt is
                        // disabled, the flow goes straight to the request dialog choice.
                        if (action.isForegroundRationale) {
                            if (state.actualParams.needForegroundRationalePrompt) {
                                RequestState.ForegroundRationalePrompt
                            } else {
                                createForegroundRequestState(state)
                            }
                        } else {
                            if (state.actualParams.needForegroundProminentDisclosurePrompt) {
                                RequestState.ForegroundProminentDisclosurePrompt
                            } else {
                                createForegroundRequestState(state)
                            }
                        }
                    }
                )
            }
            is Action.Finish -> {
                // Finish stores the grant flags exactly as given, whatever the previous state was.
                _state = state.copy(
                    requestState = RequestState.Finished(
                        isForegroundGranted = action.isForegroundGranted,
                        isBackgroundGranted = action.isBackgroundGranted
                    )
                )
            }
            is Action.ForegroundProminentDisclosureAgree -> {
                // Agreeing to the disclosure leads to the same dialog choice as asking without a
                // prompt.
                _state = state.copy(
                    requestState = createForegroundRequestState(state)
                )
            }
            is Action.ForegroundProminentDisclosureDeny -> {
                // Denying the disclosure ends with nothing granted, unless a denied prompt is
                // enabled.
                _state = state.copy(
                    requestState =
                    if (state.actualParams.needForegroundProminentDisclosureDeniedPrompt) {
                        RequestState.ForegroundProminentDisclosureDeniedPrompt
                    } else {
                        RequestState.Finished(
                            isForegroundGranted = false,
                            isBackgroundGranted = false
                        )
                    }
                )
            }
            is Action.ForegroundRationaleAgree -> {
                _state = state.copy(
                    requestState = createForegroundRequestState(state)
                )
            }
            is Action.ForegroundRationaleDeny -> {
                _state = state.copy(
                    requestState =
                    if (state.actualParams.needForegroundRationaleDeniedPrompt) {
                        RequestState.ForegroundRationaleDeniedPrompt
                    } else {
                        RequestState.Finished(
                            isForegroundGranted = false,
                            isBackgroundGranted = false
                        )
                    }
                )
            }
            is Action.ForegroundRequestDialogAgree -> {
                // The action carries the current background status, so the background step can
                // finish at once if background is already granted.
                _state = state.copy(
                    requestState =
                    if (state.actualParams.needBackgroundPermission) {
                        createBackgroundRequestState(
                            state,
                            action.hasBackgroundPermission,
                            action.isBackgroundRationale
                        )
                    } else {
                        RequestState.Finished(
                            isForegroundGranted = true,
                            isBackgroundGranted = false
                        )
                    }
                )
            }
            is Action.ForegroundRequestDialogDeny -> {
                // Auto-denied is chosen only when both denied-prompt params are true and
                // isForegroundRationale is false. For example, (true, true, false) gives
                // AutoDeniedPrompt, (true, true, true) gives ForegroundRequestDeniedPrompt, and
                // (true, false, any) gives ForegroundRequestDeniedPrompt.
                _state = state.copy(
                    requestState =
                    if (state.actualParams.needForegroundRequestDeniedPrompt) {
                        if (state.actualParams.needAutoDeniedPrompt) {
                            if (action.isForegroundRationale) {
                                RequestState.ForegroundRequestDeniedPrompt
                            } else {
                                RequestState.AutoDeniedPrompt
                            }
                        } else {
                            RequestState.ForegroundRequestDeniedPrompt
                        }
                    } else {
                        RequestState.Finished(
                            isForegroundGranted = false,
                            isBackgroundGranted = false
                        )
                    }
                )
            }
            is Action.BackgroundProminentDisclosureAgree -> {
                // This always leads to BackgroundRequestDialog, without consulting sdkSwitch.
                _state = state.copy(
                    requestState = RequestState.BackgroundRequestDialog
                )
            }
            is Action.BackgroundProminentDisclosureDeny -> {
                // The background denial branches report foreground as granted. Their prompts come
                // only from createBackgroundRequestState, which runs after a foreground grant.
                _state = state.copy(
                    requestState =
                    if (state.actualParams.needBackgroundProminentDisclosureDeniedPrompt) {
                        RequestState.BackgroundProminentDisclosureDeniedPrompt
                    } else {
                        RequestState.Finished(
                            isForegroundGranted = true,
                            isBackgroundGranted = false
                        )
                    }
                )
            }
            is Action.BackgroundRationaleAgree -> {
                // Like the disclosure agree branch, this always leads to BackgroundRequestDialog,
                // whatever the SDK version.
                _state = state.copy(
                    requestState = RequestState.BackgroundRequestDialog
                )
            }
            is Action.BackgroundRationaleDeny -> {
                _state = state.copy(
                    requestState =
                    if (state.actualParams.needBackgroundRationaleDeniedPrompt) {
                        RequestState.BackgroundRationaleDeniedPrompt
                    } else {
                        RequestState.Finished(
                            isForegroundGranted = true,
                            isBackgroundGranted = false
                        )
                    }
                )
            }
            is Action.BackgroundRequestDialogAgree -> {
                // Agreeing to the background dialog finishes with both permissions marked granted.
                _state = state.copy(
                    requestState = RequestState.Finished(
                        isForegroundGranted = true,
                        isBackgroundGranted = true
                    )
                )
            }
            is Action.BackgroundRequestDialogDeny -> {
                // Denying the background dialog keeps the foreground grant and marks background as
                // not granted, unless a denied prompt is enabled.
                _state = state.copy(
                    requestState =
                    if (state.actualParams.needBackgroundRequestDeniedPrompt) {
                        RequestState.BackgroundRequestDeniedPrompt
                    } else {
                        RequestState.Finished(
                            isForegroundGranted = true,
                            isBackgroundGranted = false
                        )
                    }
                )
            }
        }
    }

    /** Геттер состояния запросов Foreground/Background разрешений геолокации. */
    override val state: PermissionState
        get() = _state
}
