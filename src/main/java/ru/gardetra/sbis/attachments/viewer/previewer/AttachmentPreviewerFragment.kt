package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

private const val ARGS_KEY = "ATTACHMENT_PREVIEWER_ARGS"

/**
 * Страница просмотрщика вложений; её аргументы [args] лежат в аргументах фрагмента и переживают
 * пересоздание.
 */
abstract class AttachmentPreviewerFragment<ARGS : AttachmentPreviewerArgs> : Fragment() {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    var args: ARGS
        get() = requireArguments().getParcelable<Parcelable>(ARGS_KEY) as ARGS
        set(value) {
            (arguments ?: Bundle().also { arguments = it }).putParcelable(ARGS_KEY, value)
        }

    /** Вызывается просмотрщиком, когда странице переданы новые [args]. */
    open fun onArgsUpdated() = Unit

    /**
     * Заменить аргументы превьюера на [newArgs].
     */
    fun updateArgs(newArgs: ARGS) {
        args = newArgs
    }
}

/** Запретить контейнеру полноэкранный режим, пока показана страница [fragment]. */
fun disableImmersiveMode(fragment: Fragment) {
    ContentFragmentUtils.anyContainerAs(fragment, HasImmersiveMode::class.java)
        ?.changeImmersiveModeSupport(false)
}

/** Запретить контейнеру полноэкранный режим, пока показан этот фрагмент. */
@JvmName("disableImmersiveModeOfThis")
fun Fragment.disableImmersiveMode() = disableImmersiveMode(this)
