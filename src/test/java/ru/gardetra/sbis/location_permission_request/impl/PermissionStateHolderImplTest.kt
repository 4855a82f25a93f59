/*
 * Drives PermissionStateHolderImpl through its actions and checks which RequestState follows,
 * given the flags in ActualParams and the sdk value. The after helper starts a fresh holder,
 * applies the actions in order and returns the last request state. The first test also records
 * every state emitted through onStateChange.
 */
package ru.gardetra.sbis.location_permission_request.impl

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.location_permission_request.impl.RequestState.Finished

/** The location permission flow: which prompt or dialog follows each answer, by the screen's settings and the Android version. */
class PermissionStateHolderImplTest {

    /**
     * Builds ActualParams by position. The slots that are passed a literal false stay false in
     * every test, and sdk defaults to 35.
     */
    private fun params(
        sdk: Int = 35,
        fgDisclosure: Boolean = false,
        fgRationale: Boolean = false,
        fgDeniedPrompt: Boolean = false,
        autoDenied: Boolean = false,
        background: Boolean = false,
        backgroundWithForeground: Boolean = false,
        bgDisclosure: Boolean = false,
        bgRationale: Boolean = false,
    ) = ActualParams(fgDisclosure, fgRationale, false, false, fgDeniedPrompt, autoDenied, background,
        backgroundWithForeground, bgDisclosure, false, bgRationale, false, false, sdk)

    private fun after(params: ActualParams, vararg actions: Action): RequestState =
        PermissionStateHolderImpl(params).apply { actions.forEach(::doAction) }.state.requestState

    @Test
    fun `foreground - prompts first, then the dialog, combined with background only on Android 10`() {
        val seen = mutableListOf<RequestState>()
        // sdk 29 with background asked together with foreground, and a foreground disclosure shown
        // first.
        val holder = PermissionStateHolderImpl(params(sdk = 29, fgDisclosure = true, background = true, backgroundWithForeground = true))
        holder.onStateChange = { seen += it.requestState }
        holder.doAction(Action.AskPermission(hasForegroundPermission = false, hasBackgroundPermission = false))
        holder.doAction(Action.ForegroundProminentDisclosureAgree)
        // Asking first gives Started, agreeing to the disclosure gives the prompt, and then comes
        // the combined foreground and background dialog.
        assertEquals(listOf(RequestState.Started, RequestState.ForegroundProminentDisclosurePrompt,
            RequestState.ForegroundWithBackgroundRequestDialog), seen)

        // With the same flags on sdk 30, only the foreground dialog is shown.
        assertEquals(RequestState.ForegroundRequestDialog, after(params(sdk = 30, background = true, backgroundWithForeground = true),
            Action.AskPermission(false, false)))
        assertEquals(RequestState.ForegroundRationalePrompt, after(params(fgRationale = true),
            Action.AskPermission(false, false, isForegroundRationale = true)))
        // Foreground is already granted and background is not configured, so the flow finishes at
        // once.
        assertEquals(Finished(true, false), after(params(), Action.AskPermission(true, false)))
    }

    @Test
    fun `background after foreground - by version, prompts and what is already granted`() {
        // The user agreed to foreground, background is not yet granted, and no rationale applies.
        val agree = Action.ForegroundRequestDialogAgree(hasBackgroundPermission = false, isBackgroundRationale = false)
        // On sdk 35 the background request goes to the settings screen.
        assertEquals(RequestState.BackgroundRequestSettings, after(params(background = true), agree))
        assertEquals(RequestState.BackgroundRequestDialog, after(params(sdk = 29, background = true), agree))
        // On sdk 28 background counts as granted along with foreground.
        assertEquals(Finished(true, true), after(params(sdk = 28, background = true), agree))
        assertEquals(RequestState.BackgroundProminentDisclosurePrompt, after(params(background = true, bgDisclosure = true), agree))
        assertEquals(RequestState.BackgroundRationalePrompt, after(params(background = true, bgRationale = true),
            Action.ForegroundRequestDialogAgree(hasBackgroundPermission = false, isBackgroundRationale = true)))
        // When background is already granted, the flow finishes even though a background
        // disclosure is configured.
        assertEquals(Finished(true, true), after(params(background = true, bgDisclosure = true),
            Action.ForegroundRequestDialogAgree(hasBackgroundPermission = true, isBackgroundRationale = false)))
        // agreeing to the disclosure goes to the dialog even where a settings screen would be asked
        assertEquals(RequestState.BackgroundRequestDialog, after(params(background = true), Action.BackgroundProminentDisclosureAgree))
        assertEquals(Finished(true, true), after(params(background = true), Action.BackgroundRequestDialogAgree))
    }

    @Test
    fun `denials - the denied prompt or automatic denial when configured, else finished with what was granted`() {
        val denied = params(fgDeniedPrompt = true, autoDenied = true)
        // Without a rationale, auto-denial takes precedence over the denied prompt.
        assertEquals(RequestState.AutoDeniedPrompt, after(denied, Action.ForegroundRequestDialogDeny(isForegroundRationale = false)))
        // With a rationale, the denied prompt is shown instead.
        assertEquals(RequestState.ForegroundRequestDeniedPrompt, after(denied, Action.ForegroundRequestDialogDeny(isForegroundRationale = true)))
        assertEquals(RequestState.ForegroundRequestDeniedPrompt, after(params(fgDeniedPrompt = true), Action.ForegroundRequestDialogDeny(false)))
        assertEquals(Finished(false, false), after(params(), Action.ForegroundRequestDialogDeny(false)))
        assertEquals(Finished(false, false), after(params(), Action.ForegroundRationaleDeny))
        // Denying background keeps the foreground grant in Finished.
        assertEquals(Finished(true, false), after(params(background = true), Action.BackgroundRequestDialogDeny))
        assertEquals(Finished(true, false), after(params(background = true), Action.BackgroundProminentDisclosureDeny))
        // Finish passes both flags through unchanged.
        assertEquals(Finished(false, true), after(params(), Action.Finish(isForegroundGranted = false, isBackgroundGranted = true)))
    }
}
