/*
 * Declares the image kinds a selector item can show, such as Icon, which pairs an icon with an
 * optional color; it is Parcelable so it travels inside parcelled items.
 */
package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.SbisColor

/** @SelfDocumented */
public sealed interface SbisFilterSelectorItemImage : Parcelable{
    @Parcelize
    public data class Icon(
        val icon: SbisMobileIcon.Icon,
        val color: SbisColor? = null
    ) : SbisFilterSelectorItemImage
}
