/*
 * Models a filter selector whose options come from a data source and whose selection is a list of
 * SbisFilterSelectorItem kept in a Bundle under key. The secondary constructor adapts a fixed item
 * list into such a source. getValue reads the stored list and falls back to presetValue, and
 * getSingleValue takes its first entry.
 */
package ru.gardetra.sbis.design.filter.decl.model

import android.os.Build
import android.os.Bundle
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

/** @SelfDocumented */
public data class SbisFilterSelectorModel<DATA : Serializable>(
    override val title: SbisFilterStringProvider,
    override val key: String,
    val dataSource: SbisFilterDataSource,
    val displayMode: SbisFilterSelectorDisplayMode,
    val selectionType: SbisFilterSelectorSelectionType,
    override val value: List<SbisFilterSelectorItem<DATA>>,
    override val presetValue: List<SbisFilterSelectorItem<DATA>> = value
) : SbisFilterItemModel<List<SbisFilterSelectorItem<DATA>>> {

    /**
     * Builds a data source from a static list of items. In list display mode the items
     * are wrapped into a nested selector shown as a menu.
     */
    public constructor(
        title: SbisFilterStringProvider,
        key: String,
        items: List<SbisFilterSelectorItem<DATA>>,
        displayMode: SbisFilterSelectorDisplayMode,
        selectionType: SbisFilterSelectorSelectionType,
        value: List<SbisFilterSelectorItem<DATA>>,
        presetValue: List<SbisFilterSelectorItem<DATA>> = value
    ) : this(
        title,
        key,
        object : SbisFilterDataSource {
            // A getter, so each read builds a fresh list and a flow that emits it once.
            override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>> get() {
                val list = buildList<SbisFilterItemModel<*>> {
                    // Example: 3 items in Menu mode make the stream emit those 3 items, while in
                    // List mode it emits one element, the nested selector.
                    if (displayMode !is SbisFilterSelectorDisplayMode.List) {
                        addAll(items)
                    }

                    else {
                        // The nested selector's key gets a nested_ prefix, so its bundle entry
                        // stays apart from this model's, while it shares value, presetValue and
                        // selectionType.
                        val nestedSelector = SbisFilterSelectorModel(
                            title = SbisFilterStringProvider.Value(""),
                            key = "nested_" + key,
                            items = items,
                            displayMode = SbisFilterSelectorDisplayMode.Menu(),
                            selectionType = selectionType,
                            value = value,
                            presetValue = presetValue
                        )
                        add(nestedSelector)
                    }
                }
                return flowOf(list)
            }
        },
        displayMode,
        selectionType,
        value,
        presetValue
    )

    /**
     * Returns null when the resolved list is empty; when several items are selected, only the
     * first in stored order is returned.
     */
    public fun getSingleValue(bundle: Bundle): SbisFilterSelectorItem<DATA>? {
        return getValue(bundle).firstOrNull()
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    public override fun getValue(bundle: Bundle): List<SbisFilterSelectorItem<DATA>> {
        // API 33 and up use the class-typed lookup, and older versions fall back to the deprecated
        // untyped overload, hence the suppressed warnings.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, SbisFilterSelectorItem::class.java) as List<SbisFilterSelectorItem<DATA>>?
        } else {
            // A missing key gives null in either branch and falls back to presetValue, but a
            // stored empty list is returned as it is.
            bundle.getParcelableArrayList<SbisFilterSelectorItem<DATA>>(key)
        } ?: presetValue
    }

    public companion object
}
