/*
 * Models one selectable entry of a filter selector: a title, an optional image, nested child
 * entries and a carried value. It is Parcelable so lists of entries can be stored in a Bundle, and
 * its value doubles as its preset.
 */
package ru.gardetra.sbis.design.filter.decl.model

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** @SelfDocumented */
@Parcelize
public data class SbisFilterSelectorItem<T : Serializable>(
    override val title: SbisFilterStringProvider,
    val icon: SbisFilterSelectorItemImage? = null,
    val children: List<SbisFilterSelectorItem<T>> = emptyList(),
    val selectedDisplayValue: SbisFilterViewSelectedValue<T>? = null,
    override val value: T
) : SbisFilterItemModel<T>, Parcelable {
    /**
     * Not written to the parcel, so after unparceling it takes its initializer value again.
     */
    @IgnoredOnParcel
    override val key: String = ""

    override val presetValue: T
        get() = value

    /**
     * The bundle is ignored because an item's value is fixed; only SbisFilterSelectorModel reads
     * selections from a bundle.
     */
    override fun getValue(bundle: Bundle): T = value
}
