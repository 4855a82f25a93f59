/*
 * Builds dialog content from an SbisString title and message, resolving them to text only when the
 * view is created, then hands the layout work to BaseContentProvider.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.view.View
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Содержимое с заголовком и описанием из [SbisString], которые читаются при показе.
 */
@Parcelize
class ResourceStringContentProvider(
    private val title: @RawValue SbisString?,
    private val message: @RawValue SbisString? = null
) : ContentProvider {

    /**
     * A null SbisString yields a null CharSequence for that part, and resolution uses the context
     * of the dialog being shown.
     */
    override fun getContent(context: Context, container: SbisContainerImpl): View =
        BaseContentProvider(title?.getCharSequence(context), message?.getCharSequence(context))
            .getContent(context, container)
}
