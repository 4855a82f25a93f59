package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth

/**
 * Настройки выдвижной панели, которые собирают построители контейнеров.
 */
@Parcelize
internal data class MovablePanelParams(
    var isInstant: Boolean = true,
    var expandedPeekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
    var peekHeightParams: List<ContainerMovableDelegateImpl.PeekHeightParams> = emptyList(),
    var defaultHeaderPaddingEnabled: Boolean = true,
    @ColorInt var backgroundColor: Int? = null,
    @ColorRes var backgroundColorRes: Int? = null,
    var contentDescription: String? = null,
    @StyleRes var themeRes: Int? = null,
    var ignoreLock: Boolean = false,
    var isAutoCloseable: Boolean = true,
    var closeOnShadowClick: Boolean = true,
    var allowCaptureWhenLocked: Boolean = false,
    var landscapeWidth: PanelWidth? = null,
    var tabletWidth: PanelWidth? = null,
    var softInputMode: Int? = null,
    var isShadowEnabled: Boolean = true,
    var isOpenAnimIgnored: Boolean = false,
    var bottomPaddingOnSlideNeeded: Boolean = true,
    var specificKeyboardBehaviorEnabled: Boolean = false
) : Parcelable
