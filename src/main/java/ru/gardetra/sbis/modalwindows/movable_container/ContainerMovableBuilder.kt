/*
 * Base for fluent builders of movable-panel containers. Each setter writes one value into the
 * shared MovablePanelParams, or into contentCreator, and returns the builder as its concrete type
 * SELF, so chained calls on a subclass need no casts. The setters only assign fields: a later call
 * overwrites an earlier one, and no check runs until a subclass reads params and contentCreator
 * when building.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth

/**
 * Общие настройки построителей контейнеров с выдвижной панелью.
 */
abstract class ContainerMovableBuilder<SELF : ContainerMovableBuilder<SELF>> {

    /**
     * Starts with MovablePanelParams defaults; only the values of setters that are called differ
     * from them.
     */
    internal val params = MovablePanelParams()
    internal var contentCreator: ContentCreator? = null

    /**
     * The cast holds only if each subclass passes itself as SELF, as in Builder :
     * ContainerMovableBuilder<Builder>. With a mismatched argument, the cast is unchecked and
     * ClassCastException appears where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun self(block: () -> Unit): SELF {
        block()
        return this as SELF
    }

    fun setContentCreator(creator: ContentCreator): SELF = self { contentCreator = creator }
    fun instant(isInstant: Boolean): SELF = self { params.isInstant = isInstant }
    fun setExpandedPeekHeight(peekHeight: MovablePanelPeekHeight): SELF = self { params.expandedPeekHeight = peekHeight }
    fun setPeekHeightParams(peekHeights: List<ContainerMovableDelegateImpl.PeekHeightParams>): SELF =
        self { params.peekHeightParams = peekHeights }
    fun setDefaultHeaderPaddingEnabled(enabled: Boolean): SELF = self { params.defaultHeaderPaddingEnabled = enabled }
    /**
     * When the panel is built, this color wins over setContainerBackgroundColorRes if both are
     * set.
     */
    fun setContainerBackgroundColor(@ColorInt color: Int): SELF = self { params.backgroundColor = color }
    /**
     * A resource id of -1 counts as unset when the panel is built, and the panel then falls back
     * to white.
     */
    fun setContainerBackgroundColorRes(@ColorRes colorRes: Int): SELF = self { params.backgroundColorRes = colorRes }
    fun rootContainerContentDesc(description: String): SELF = self { params.contentDescription = description }
    fun setMovablePanelTheme(@StyleRes themeRes: Int): SELF = self { params.themeRes = themeRes }
    fun setIgnoreLock(ignoreLock: Boolean): SELF = self { params.ignoreLock = ignoreLock }
    fun setAutoCloseable(isAutoCloseable: Boolean): SELF = self { params.isAutoCloseable = isAutoCloseable }
    fun setCloseOnShadowClick(close: Boolean): SELF = self { params.closeOnShadowClick = close }
    fun allowCaptureViewWhenBehaviorLocked(allow: Boolean): SELF = self { params.allowCaptureWhenLocked = allow }
    fun setPanelWidthForLandscape(width: PanelWidth): SELF = self { params.landscapeWidth = width }
    fun setPanelWidthForTablet(width: PanelWidth): SELF = self { params.tabletWidth = width }
    fun setSoftInputMode(mode: Int): SELF = self { params.softInputMode = mode }
    fun setShadowEnabled(enabled: Boolean): SELF = self { params.isShadowEnabled = enabled }
    fun setOpenAnimIgnored(ignored: Boolean): SELF = self { params.isOpenAnimIgnored = ignored }
    fun setBottomPaddingOnSlideNeeded(needed: Boolean): SELF = self { params.bottomPaddingOnSlideNeeded = needed }
    fun specificKeyboardBehaviorEnabled(enabled: Boolean): SELF = self { params.specificKeyboardBehaviorEnabled = enabled }
}
