/*
 * Shows content from a parcelable creator in a TabletContainerDialogFragment, either through a
 * plain show or inside a transaction added to the back stack. The visual parameters come from
 * customVisualParams or from defaults, with anchorTag replaced by viewTag when one is given. An
 * optional soft input mode is applied to the dialog window by a lifecycle observer each time the
 * dialog starts.
 */
package ru.gardetra.sbis.modalwindows.optionscontent

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/** Утилита для показа содержимого в окне-контейнере планшета. */
object ContainerUtil {

    /**
     * Показать содержимое [contentCreator] в окне; окно привязывается к view с тегом [viewTag],
     * если он задан, иначе располагается по [customVisualParams].
     */
    @Suppress("UNUSED_PARAMETER")
    fun showInContainer(
        context: Context,
        contentCreator: ContentCreatorParcelable,
        fragmentManager: FragmentManager,
        isInstant: Boolean,
        fragmentTag: String?,
        customVisualParams: VisualParams?,
        viewTag: String?,
        @IdRes viewId: Int = View.NO_ID,
        addToBackStack: Boolean = false,
        sheetSoftInputMode: Int? = null,
        forceStandardWindowSizeOnTablet: Boolean = false
    ) {
        // Example: viewTag "x" with null customVisualParams gives a copy of the default
        // VisualParams whose anchorTag is "x".
        val visualParams = (customVisualParams ?: VisualParams()).let { params ->
            if (viewTag != null) params.copy(anchorTag = viewTag) else params
        }
        val dialog = TabletContainerDialogFragment()
            .setVisualParams(visualParams)
            .apply {
                setContentCreator(contentCreator)
                instant(isInstant)
            }
        // The observer stays registered, so the mode is set again on every start, once the
        // dialog's window exists.
        sheetSoftInputMode?.let { mode -> dialog.lifecycle.addObserver(SoftInputModeObserver(dialog, mode)) }
        if (addToBackStack) {
            // fragmentTag names both the fragment and the back stack entry, and show commits the
            // given transaction.
            dialog.show(fragmentManager.beginTransaction().addToBackStack(fragmentTag), fragmentTag)
        } else {
            dialog.show(fragmentManager, fragmentTag)
        }
    }

    private class SoftInputModeObserver(
        private val dialog: TabletContainerDialogFragment,
        private val mode: Int
    ) : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
            // If the fragment holds no dialog or window, nothing is changed.
            dialog.dialog?.window?.setSoftInputMode(mode)
        }
    }
}
