/*
 * Subscribes each FragmentActivity, when it is created, to RestartInteractor.languageChangeEvent
 * while the activity is at least STARTED. A non-null event either restarts the app at once when
 * forceRestart is set, or shows a restart confirmation dialog unless one is already attached under
 * the restart tag. RestartDialogCallbackHandler handles the dialog's buttons. It clears the
 * pending event by emitting null, runs the matching callback, restarts on YES and closes the
 * container.
 */
package ru.gardetra.sbis.language

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.language.presentation.createRestartDialog
import timber.log.Timber

/** Подписка на изменение языка */
internal class LanguageListenerLifecycleCallback(private val interactor : RestartInteractor) : AbstractActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity is FragmentActivity) {
            activity.lifecycleScope.launch {
              // Collection stops when the activity drops below STARTED and starts again from
              // scratch on each return to STARTED.
              activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                interactor.languageChangeEvent.collect { dialogEvent ->
                    dialogEvent?.let {
                        if (it.forceRestart) {
                            // Никаких диалогов, просто вызываем callback и тихо рестартим приложение
                            it.dialogCallback.onYes?.invoke()
                            EntryPointGuard.restartApp(reason = it.reason.name)
                        } else {
                            // True only when no dialog with the tag is attached, so a second
                            // dialog is not stacked on one already shown.
                            if(activity.foundRestartDialog()) {
                                val callbackHandler =
                                    RestartDialogCallbackHandler(it.reason.name, it.dialogCallback)  {
                                        // Очистка состояния рестарта в интеракторе
                                        LanguagePlugin.languageComponent.restartInteractor.emit(null)
                                    }
                                createRestartDialog(activity, callbackHandler).show(
                                    activity.supportFragmentManager
                                )
                            }
                        }
                    }
                }
            }
              }
        } else {
            // The subscription needs a FragmentActivity's supportFragmentManager to show the
            // dialog, so other activities only get this warning.
            Timber.w("${activity.javaClass.simpleName} не наследуется от FragmentActivity. Подписка на изменение языка недоступна.")
        }
    }

    /**
     * The result is true when no fragment tagged "RESTART_DIALOG_TAG" is found.
     */
    private fun FragmentActivity.foundRestartDialog() = this.supportFragmentManager.findFragmentByTag("RESTART_DIALOG_TAG") == null


    @Parcelize
    class RestartDialogCallbackHandler(
        private val reason: String,
        private val dialogCallback: RestartInteractor.DialogCallback,
        private val clearRestartStateAction : () -> Unit
    ) :
        ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(
            container: SbisContainerImpl,
            id: ConfirmationButtonId
        ) {
            // Cleared before any id is handled, including ids other than YES and NO, for which
            // nothing else runs.
            clearRestartStateAction()
            when (id) {
                ConfirmationButtonId.YES -> {
                    dialogCallback.onYes?.invoke()
                    // The reason is the enum name taken when the dialog was created.
                    EntryPointGuard.restartApp(reason = reason)
                }
                ConfirmationButtonId.NO -> {
                    dialogCallback.onNo?.invoke()
                }
                else -> {
                }
            }
            // Runs for every button id, after any callback.
            container.viewModel.closeContainer()
        }
    }
}
