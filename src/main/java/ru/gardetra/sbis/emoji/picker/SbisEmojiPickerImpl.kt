/*
 * Shows the emoji picker in one of two forms, chosen per device: a positioned container on tablets
 * and a draggable bottom panel otherwise. The public show first returns early if the fragment
 * manager already reports the picker tag, which both forms share. Both forms get the same data
 * source and listeners through a parcelable content creator, and that creator builds the actual
 * picker fragment. Alignment and anchor only reach the tablet form; the panel form uses fixed peek
 * heights instead.
 */
package ru.gardetra.sbis.emoji.picker

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.api.SbisEmojiPicker
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.picker.creator.SbisEmojiPickerContainerContentCreator
import ru.gardetra.sbis.emoji.picker.creator.SbisEmojiPickerMovablePanelContentCreator
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Реалиазация [SbisEmojiPicker]. */
internal class SbisEmojiPickerImpl(private val dataSource: SbisEmojiPickerDataSource) : SbisEmojiPicker {

    /** @SelfDocumented */
    private fun showContainer(
        fragmentManager: FragmentManager,
        animated: Boolean,
        horizontalAlignment: HorizontalAlignment,
        verticalAlignment: VerticalAlignment,
        anchor: View?,
        selectionChangeListener: SbisEmojiSelectionChangeListener?,
        searchRequestListener: SbisEmojiSearchRequestListener?
    ) {
        // The container is built from a parcelable creator rather than a fragment instance, so the
        // container can build the picker fragment itself from the data source and listeners the
        // creator holds.
        createParcelableFragmentContainer(
            SbisEmojiPickerContainerContentCreator(
                dataSource,
                selectionChangeListener,
                searchRequestListener
            ),
            "SBIS_EMOJI_PICKER"
        ).apply {
            // The caller's animation flag is copied onto the container before show is called.
            this.animated = animated
            // Both locators depend on whether an anchor was passed, so the picker is either
            // positioned against the anchor on both axes or placed on the screen on both axes,
            // never a mix.
            show(
                fragmentManager,
                when {
                    // With an anchor, innerPosition and force are both true, and the anchor view
                    // is attached to this locator instance; the vertical locator gets its own
                    // instance with the same anchor.
                    anchor != null -> AnchorHorizontalLocator(
                        horizontalAlignment,
                        innerPosition = true,
                        force = true
                    ).apply { setAnchorView(anchor) }
                    else -> ScreenHorizontalLocator(horizontalAlignment)
                },
                when {
                    // The vertical choice mirrors the horizontal one, using verticalAlignment and
                    // the same anchor.
                    anchor != null -> AnchorVerticalLocator(
                        verticalAlignment,
                        innerPosition = true,
                        force = true
                    ).apply { setAnchorView(anchor) }
                    else -> ScreenVerticalLocator(verticalAlignment)
                }
            )
        }
    }

    /** @SelfDocumented */
    private fun showMovablePane(
        context: Context,
        animated: Boolean,
        fragmentManager: FragmentManager,
        selectionChangeListener: SbisEmojiSelectionChangeListener?,
        searchRequestListener: SbisEmojiSearchRequestListener?
    ) {
        // The panel receives the background color from the emoji style for this context, so it
        // matches the picker. Opening animation is skipped when animated is false. Peek values are
        // 0f for HIDDEN, 0.5f for INIT, and 1f for both EXPANDED and LANDSCAPE_INIT, so the
        // portrait start sits at half of the expanded value.
        ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setMovablePanelTheme(R.style.DesignEmojiMovablePanelTheme)
            .setContainerBackgroundColor(EmojiPickerStyleHolder(context).color.pickerBackground)
            .setOpenAnimIgnored(animated.not())
            .setPeekHeightParams(
                listOf(
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                        MovablePanelPeekHeight.Percent(0f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.LANDSCAPE_INIT,
                        MovablePanelPeekHeight.Percent(1f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.INIT,
                        MovablePanelPeekHeight.Percent(0.5f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                        MovablePanelPeekHeight.Percent(1f)
                    )
                )
            )
            .allowCaptureViewWhenBehaviorLocked(true)
            .setContentCreator(
                SbisEmojiPickerMovablePanelContentCreator(
                    dataSource,
                    selectionChangeListener,
                    searchRequestListener
                )
            )
            .specificKeyboardBehaviorEnabled(true)
            .build().show(fragmentManager, "SBIS_EMOJI_PICKER")
    }

    /**
     * Alignment and anchor only affect tablets; on other devices they are accepted but not passed
     * on. The context is used for the tablet check and, on the panel path, for the style colors.
     */
    override fun show(
        context: Context,
        fragmentManager: FragmentManager,
        animated: Boolean,
        horizontalAlignment: HorizontalAlignment,
        verticalAlignment: VerticalAlignment,
        anchor: View?,
        selectionChangeListener: SbisEmojiSelectionChangeListener?,
        searchRequestListener: SbisEmojiSearchRequestListener?
    ) {
        // Both show paths register under this same tag, so this check prevents a second picker
        // whichever form is already present or pending.
        if (fragmentManager.hasFragmentOrPendingTransaction("SBIS_EMOJI_PICKER")) return
        when {
            // The device type alone picks the form. For example, a tablet with a null anchor still
            // gets the container, placed by the screen locators.
            DeviceConfigurationUtils.isTablet(context) -> showContainer(
                fragmentManager,
                animated,
                horizontalAlignment,
                verticalAlignment,
                anchor,
                selectionChangeListener,
                searchRequestListener
            )
            else -> showMovablePane(
                context,
                animated,
                fragmentManager,
                selectionChangeListener,
                searchRequestListener
            )
        }
    }
}
