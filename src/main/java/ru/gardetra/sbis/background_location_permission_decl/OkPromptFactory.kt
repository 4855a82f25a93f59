/*
 * Shows an OK confirmation dialog under a fixed tag and turns its OK and cancel callbacks into
 * PromptResult values on resultFlow. The callbacks are registered once, at construction. launch
 * shows the dialog under the same tag, and close finds the dialog by that tag to dismiss it.
 */
package ru.gardetra.sbis.background_location_permission_decl

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.confirmation_dialog_common.ConfirmationDialogContract
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Фабрика для дизалог окна c кнопкой ОК
 *
 * @constructor Задает заголовок и описание
 *
 * @property title заголовок диалог окна
 * @property message описание
 * @property tag тэг для поиска фрагмента
 */
abstract class OkPromptFactory(
    private val title: SbisString, private val message: SbisString, private val tag: String,
    activity: FragmentActivity, lifecycleOwner: LifecycleOwner
) : PromptFactory {

    /**
     * Внутренний поток результатов
     */
    private val _resultFlow = MutableSharedFlow<PromptFactory.PromptResult>()

    /**
     * Runs at construction, so the listener for this tag is already registered before launch can
     * show the dialog.
     */
    init {
        //Включаем для данного тэга ожидание ответа
        ConfirmationDialogContract.listenOnConfirmationDialogResult(
            activity, lifecycleOwner,
            tag,
            onOk = {
                lifecycleOwner.lifecycleScope.launch {
                    // emit suspends, so each callback starts a coroutine in lifecycleScope. With
                    // no replay, only collectors subscribed at that moment see the result.
                    _resultFlow.emit(PromptFactory.PromptResult.OK)
                }
            },
            onCancel = {
                lifecycleOwner.lifecycleScope.launch {
                    _resultFlow.emit(PromptFactory.PromptResult.CANCEL)
                }
            }
        )
    }

    override fun close(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        // If no fragment has this tag, the result is null. If the fragment is not a
        // DialogFragment, it is left open. In both cases the check fails and nothing happens.
        fragmentManager.findFragmentByTag(tag).also {
            if (it is DialogFragment) {
                it.dismiss()
            }
        }
    }

    /**
     * This is the same object typed as a read-only Flow, so callers can collect from it but cannot
     * emit.
     */
    override val resultFlow = _resultFlow as Flow<PromptFactory.PromptResult>

    /**
     * Генерация диалог окна
     */
    override fun launch(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        ConfirmationDialogContract.showOkConfirmationDialog(
            activity,
            fragmentManager,
            title,
            message,
            tag = tag
        )
    }
}
