/*
 * Shows a yes/no confirmation dialog built from a title and message, and turns the user's answer
 * into a flow of prompt results. The init block registers a result listener for the tag when the
 * object is built, so launch and close only show or dismiss the dialog under that same tag. Each
 * answer is emitted from a coroutine in the lifecycle owner's scope.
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
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Prompt factory to make simple yes/no prompt.
 *
 * @param title        title of prompt.
 * @param message      message of prompt.
 * @param tag          tag to find and show the dialog fragment.
 * @param activity     activity of the context.
 * @param lifecycleOwner lifecycle owner whose scope emits the dialog results.
 */
internal abstract class YesNoPromptFactory(private val title: SbisString,
                                  private val message: SbisString,
                                  private val tag: String,
                                  activity: FragmentActivity,
                                  lifecycleOwner: LifecycleOwner) : PromptFactory {

    /**
     * With default settings there is no replay or buffer: emit waits until current collectors
     * receive the value, and a result emitted while nobody collects is lost.
     */
    private val _resultFlow = MutableSharedFlow<PromptResult>()
    override val resultFlow: Flow<PromptResult> = _resultFlow

    init {
        // Results are matched by tag, so this listener only hears the dialog that launch shows
        // with the same tag.
        ConfirmationDialogContract.listenOnConfirmationDialogResult(
            activity,
            lifecycleOwner,
            tag,
            onYes = { lifecycleOwner.lifecycleScope.launch { _resultFlow.emit(PromptResult.YES) } },
            onNo = { lifecycleOwner.lifecycleScope.launch { _resultFlow.emit(PromptResult.NO) } },
            onCancel = { lifecycleOwner.lifecycleScope.launch { _resultFlow.emit(PromptResult.CANCEL) } },
        )
    }

    override fun close(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        // If no fragment has this tag, or it is not a DialogFragment, the safe cast yields null
        // and nothing is dismissed.
        fragmentManager.findFragmentByTag(tag).let { fragment ->
            (fragment as? DialogFragment)?.dismiss()
        }
    }

    override fun launch(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        // Only the activity, fragment manager and the stored title, message and tag are used here.
        ConfirmationDialogContract.showYesNoConfirmationDialog(
            context = activity,
            fragmentManager = fragmentManager,
            title = title,
            message = message,
            tag = tag,
        )
    }

}
