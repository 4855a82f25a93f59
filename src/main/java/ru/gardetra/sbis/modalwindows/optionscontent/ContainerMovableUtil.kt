/*
 * Shows dialog content either in a tablet container or in a movable-panel dialog, chosen by
 * isTablet, which defaults to the device configuration of the given context. On tablets every call
 * goes to ContainerUtil.showInContainer with only the shared arguments, so peekMode,
 * movablePanelThemeRes, ignoreLock, isAutoClosable and allowCapture have no effect there. On other
 * devices a ContainerMovableDialogFragment is built from those settings. Any
 * ContainerMovableDialogFragment already registered under the same tag is dismissed before the new
 * one is shown, and the back stack is used only when asked.
 */
package ru.gardetra.sbis.modalwindows.optionscontent

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Утилита для показа диалогов в контейнере */
object ContainerMovableUtil {
    /**
     * Dismisses the earlier dialog with the same tag so two panels do not stack up; a fragment of
     * another type under that tag is left alone. The allowing-state-loss variant does not throw
     * after the host has saved its state. Returns the receiver so the call can end the builder
     * chain.
     */
    private fun ContainerMovableDialogFragment.prepareNewDialog(
        fragmentManager: FragmentManager,
        fragmentTag: String?
    ): DialogFragment {
        (fragmentManager.findFragmentByTag(fragmentTag) as? ContainerMovableDialogFragment)
            ?.dismissAllowingStateLoss()
        return this
    }

    /**
     * isTablet is evaluated from context at call time unless the caller passes it, which lets
     * callers force either branch.
     */
    fun showInContainer(
        context: Context,
        contentCreator: ContentCreatorParcelable,
        fragmentManager: FragmentManager,
        isInstant: Boolean = true,
        fragmentTag: String?,
        customVisualParams: VisualParams? = null,
        viewTag: String? = null,
        @IdRes viewId: Int = View.NO_ID,
        addToBackStack: Boolean = false,
        sheetSoftInputMode: Int? = null,
        forceStandardWindowSizeOnTablet: Boolean = false,
        peekMode: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
        isTablet: Boolean = DeviceConfigurationUtils.isTablet(context),
        @StyleRes movablePanelThemeRes: Int = R.style.MovablePanelDefaultTheme,
        ignoreLock: Boolean = false,
        isAutoClosable: Boolean = true,
        allowCapture: Boolean = false
    ) {
        if (isTablet) {
            ContainerUtil.showInContainer(
                context,
                contentCreator,
                fragmentManager,
                isInstant,
                fragmentTag,
                customVisualParams,
                viewTag,
                viewId,
                addToBackStack = addToBackStack,
                sheetSoftInputMode = sheetSoftInputMode,
                forceStandardWindowSizeOnTablet = forceStandardWindowSizeOnTablet
            )
        } else {
            // The built dialog is prepared first, and is shown only in the following also block,
            // so the old one is already being dismissed.
            this.run {
                ContainerMovableDialogFragment.Builder()
                    .instant(isInstant)
                    .setContentCreator(contentCreator)
                    .setExpandedPeekHeight(peekMode)
                    .setMovablePanelTheme(movablePanelThemeRes)
                    .setIgnoreLock(ignoreLock)
                    .setAutoCloseable(isAutoClosable)
                    .allowCaptureViewWhenBehaviorLocked(allowCapture)
                    .build()
                    .prepareNewDialog(fragmentManager, fragmentTag)
            }.also {
                // With addToBackStack, the show transaction is recorded under fragmentTag as its
                // back-stack name, so popping that entry removes the dialog again.
                if (addToBackStack) {
                    it.show(fragmentManager.beginTransaction().addToBackStack(fragmentTag), fragmentTag)
                } else {
                    // Without the back stack, show commits its own transaction, which records no
                    // entry.
                    it.show(fragmentManager, fragmentTag)
                }
            }
        }
    }
}
