package ru.gardetra.sbis.design.filter.content.ui.view.list

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Ключ фильтра и его значения.
 *
 * @param [key] ключ
 * @param [value] набор значений для ключа.
 */
@Parcelize
internal data class FilterKeyValue(
    val key: String,
    val value: List<SbisFilterSelectorItem<Serializable>>,
) : Parcelable
