/*
 * Supplies the map screen with one movable panel whose content is built by the given creator. The
 * panel's stops come from peekHeightParams, which are passed unchanged into a UiItem.MoveablePanel
 * along with the creator.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapMoveableContentPlugin
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem

/**
 * By default the panel has three stops: HIDDEN at a Percent(0.25f) peek height, and both INIT and
 * EXPANDED sized to fit the content.
 */
internal class MapMoveableContentPluginImpl(
    private val moveableContentCreator: ContentCreatorParcelable,
    private val peekHeightParams: List<ContainerMovableDelegateImpl.PeekHeightParams> = listOf(
        ContainerMovableDelegateImpl.PeekHeightParams(
            ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
            MovablePanelPeekHeight.Percent(0.25f)
        ),
        ContainerMovableDelegateImpl.PeekHeightParams(
            ContainerMovableDelegateImpl.PeekHeightType.INIT,
            MovablePanelPeekHeight.FitToContent()
        ),
        ContainerMovableDelegateImpl.PeekHeightParams(
            ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
            MovablePanelPeekHeight.FitToContent()
        ),
    )
) : BasePlugin(), MapMoveableContentPlugin {

    /**
     * @SelfDocumented
     */
    override fun provideUiItems(): List<UiItem> {
        // A new single-item list is built on each call, always holding the same creator and
        // params.
        return listOf(UiItem.MoveablePanel(peekHeightParams, moveableContentCreator))
    }
}
