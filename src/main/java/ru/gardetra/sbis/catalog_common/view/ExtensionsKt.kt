/*
 * Builds a movable dialog fragment for catalog content, with its landscape width chosen from the
 * device. buildFragment applies fit-to-content peek height, the content creator, auto-closing,
 * lock ignoring, the default background and header padding to the builder, then builds; it asks
 * getPanelWidth for the width. The top-level overload only forwards to the extension, for callers
 * that pass the builder as an argument.
 */
@file:JvmName("ExtensionsKt")

package ru.gardetra.sbis.catalog_common.view

import android.content.Context
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

internal fun ContainerMovableDialogFragment.Builder.buildFragment(
        contentCreator: ContentCreatorParcelable,
        context: Context
): DialogFragment {
    setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
    setContentCreator(contentCreator)
    setAutoCloseable(true)
    setIgnoreLock(true)
    setPanelWidthForLandscape(getPanelWidth(context))
    // The colour is resolved through the given context once, when the fragment is built.
    setContainerBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    setDefaultHeaderPaddingEnabled(true)

    return build()
}

internal fun getPanelWidth(context: Context): PanelWidth {
    val tablet = DeviceConfigurationUtils.isTablet(context)
    val landscape = DeviceConfigurationUtils.isLandscape(context)
    // A tablet in portrait, or a phone in landscape, gets MATCH_PARENT; only when both checks are
    // true is the width END_HALF.
    return if (tablet && landscape) {
        PanelWidth.END_HALF
    } else {
        PanelWidth.MATCH_PARENT
    }
}

/**
 * [buildFragment] for callers that pass the builder as an argument.
 */
@JvmName("buildFragmentWithBuilder")
internal fun buildFragment(
    fragmentBuilder: ContainerMovableDialogFragment.Builder,
    contentCreator: ContentCreatorParcelable,
    context: Context
): DialogFragment = fragmentBuilder.buildFragment(contentCreator, context)
