/*
 * Resolves once, per instance, the pixel sizes that LayoutComposer applies. Two sizes come from
 * this module's dimension resources, and the rest come from the theme's M and X3L offsets through
 * getDimenPx. The Paddings values wrap pixels in SbisDimen.Px. The portrait set leaves its first
 * three positions null and fills the last with X3L, while the landscape set fills the first three
 * with M and the last with X3L.
 */
package ru.gardetra.sbis.design.settings_redirection.utils

import android.content.Context

import androidx.annotation.Px

import ru.gardetra.sbis.design.settings_redirection.R
import ru.gardetra.sbis.design.theme.global_variables.Offset.M
import ru.gardetra.sbis.design.theme.global_variables.Offset.X3L
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets.Paddings

/**
 * Store styles which should be pre-set
 *
 * @param context for resources
 */
internal class SettingsRedirectionStyleHolder(context: Context) {

    /**
     * Used as matchConstraintMaxWidth for both buttons in both orientations.
     */
    @Px
    val buttonMaxWidth = context.resources.getDimensionPixelSize(R.dimen.design_settings_redirection_button_max_width)

    @Px
    val stubViewPortraitMaxWidth = context.resources.getDimensionPixelSize(R.dimen.design_settings_redirection_stub_max_width)

    @Px
    val stubButtonVerticalPortraitOffset = X3L.getDimenPx(context)

    @Px
    val stubButtonVerticalLandscapeOffset = M.getDimenPx(context)

    @Px
    val horizontalButtonOffset = M.getDimenPx(context)

    val rootViewDefaultPortraitPaddings = Paddings(null, null, null, SbisDimen.Px(X3L.getDimenPx(context)))

    @Px
    val stubViewImageTopPortraitPadding = M.getDimenPx(context)

    val rootViewDefaultLandscapePaddings = Paddings(
        SbisDimen.Px(M.getDimenPx(context)),
        SbisDimen.Px(M.getDimenPx(context)),
        SbisDimen.Px(M.getDimenPx(context)),
        SbisDimen.Px(X3L.getDimenPx(context))
    )
}
