/*
 * Shows the scan and add floating buttons on the main screen while the fragment's view is started.
 * Setting isScanAvailable or isCreationAvailable changes which of the two buttons updateFabs adds.
 * The manager is registered on viewLifecycleOwner: onStart shows the current set and enables live
 * updates, and onStop disables them and calls addActionButtons without a button list. Changes made
 * while stopped are stored and applied at the next onStart.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.main_screen_decl.fab.IconFab
import ru.gardetra.sbis.main_screen_decl.fab.addActionButtons
import ru.gardetra.sbis.main_screen_decl.fab.createDefaultMainFabDrawable

/**
 * @param onClickMainFab button add (plus)
 * @param onClickScanFab button scanner
 */
internal fun Fragment.createFabManager(
    onClickMainFab: (View) -> Unit,
    onClickScanFab: (View) -> Unit
): CatalogFabManager {

    // Declared locally, so callers only see the CatalogFabManager interface returned below.
    class FabManagerImpl(
        private val fragment: Fragment,
        onClickMainFab: (View) -> Unit,
        onClickScanFab: (View) -> Unit
    ) : DefaultLifecycleObserver, CatalogFabManager {

        private val mainFab = IconFab(
            icon = fragment.requireContext().createDefaultMainFabDrawable(),
            buttonStyle = navigationButtonStyle,
            accessibilityText = SbisMobileIcon.Icon.smi_navBarPlus.character.toString(),
            onClickListener = { onClickMainFab.invoke(it) }
        )

        private val scanFab = SbisMobileIcon.Icon.smi_Skan.run {
            IconFab(
                icon = IconicsDrawable(fragment.requireContext(), this),
                buttonStyle = unaccentedButtonStyle,
                accessibilityText = character.toString(),
                onClickListener = { onClickScanFab.invoke(it) }
            )
        }

        /**
         * The setter redraws only while started; otherwise the value waits for onStart.
         */
        override var isCreationAvailable: Boolean = false
            set(value) {
                field = value
                if (isShowFABs) updateFabs()
            }

        override var isScanAvailable: Boolean = false
            set(value) {
                field = value
                if (isShowFABs) updateFabs()
            }

        /**
         * True only between onStart and onStop; it gates redraws from the two availability
         * setters.
         */
        private var isShowFABs = false

        /**
         * Scan comes before add in the list, and each appears only when its flag is true; with
         * both false an empty list is sent. Animation is off, and the expanded callback does
         * nothing.
         */
        private fun updateFabs() {
            fragment
                .requireContext()
                .addActionButtons(
                    buttons = buildList {
                        if (isScanAvailable) {
                            add(scanFab)
                        }
                        if (isCreationAvailable) {
                            add(mainFab)
                        }
                    },
                    animate = false,
                    expandedCallback = {},
                )
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }

        override fun onStart(owner: LifecycleOwner) {
            // The buttons are drawn before the flag is raised, so the first display does not
            // depend on the setters.
            updateFabs()
            isShowFABs = true
        }

        override fun onStop(owner: LifecycleOwner) {
            // The flag is lowered first, so setter calls after this point do not redraw buttons.
            isShowFABs = false
            fragment
                .requireContext()
                .addActionButtons(
                    expandedCallback = {},
                )
        }
    }

    // viewLifecycleOwner throws if the fragment has no view, so this must be called after the view
    // is created. The manager is registered right away, and onDestroy unregisters it.
    return FabManagerImpl(
        fragment = this,
        onClickMainFab = onClickMainFab,
        onClickScanFab = onClickScanFab
    ).also { this.viewLifecycleOwner.lifecycle.addObserver(it) }
}
