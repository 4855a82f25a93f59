/*
 * Configures a movable-container builder's peek heights for a menu panel from a
 * MenuPanelHeightMode and the menu's item count. It returns whatever the chosen setter returns, so
 * it chains like the builder's own methods.
 */
@file:JvmName("MenuPanelHeightModeKt")

package ru.gardetra.sbis.design.design_menu.model

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableBuilder
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl

/**
 * Установить режим растягивания по высоте для панельки с меню.
 */
fun <B : ContainerMovableBuilder<B>> B.setPanelHeight(
    heightMode: MenuPanelHeightMode,
    menu: SbisMenu
): B {
    // This when is an expression over a sealed class, so adding a new height mode fails to compile
    // until it gets a branch here.
    return when (heightMode) {
        is MenuPanelHeightMode.Default -> {
            // The limit is inclusive. With the Default limit of 7, a menu of 7 items gets the
            // three-stop layout, while 6 items fits content.
            if (menu.itemsCount >= heightMode.itemsCountLimit) {
                // The stops run from hidden at 0%, to initial at a quarter of the screen (0.25),
                // to expanded at content height.
                setPeekHeightParams(
                    listOf(
                        ContainerMovableDelegateImpl.PeekHeightParams(
                            ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                            MovablePanelPeekHeight.Percent(0f)
                        ),
                        ContainerMovableDelegateImpl.PeekHeightParams(
                            ContainerMovableDelegateImpl.PeekHeightType.INIT,
                            MovablePanelPeekHeight.Percent(0.25f)
                        ),
                        ContainerMovableDelegateImpl.PeekHeightParams(
                            ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                            MovablePanelPeekHeight.FitToContent()
                        )
                    )
                )
            } else {
                // Only the expanded height is set, so below the limit the panel fits its content.
                setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            }
        }
        MenuPanelHeightMode.FitContent -> setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
    }
}
