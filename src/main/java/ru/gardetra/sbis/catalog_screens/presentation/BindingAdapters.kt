/*
 * Data binding adapter that re-sets a SbisTextView's current text with highlight ranges from the
 * search_range attribute; an empty list passes null instead.
 */
package ru.gardetra.sbis.catalog_screens.presentation

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

@BindingAdapter(
    value = ["search_range"],
    requireAll = false
)
fun SbisTextView.setSearchText(searchRange: List<Pair<Int, Int>>) {
    if (searchRange.isEmpty()) {
        setTextWithHighlightRanges(text, null)
    } else {
        // Each pair becomes an inclusive IntRange, so (2, 5) covers indices 2 through 5.
        setTextWithHighlightRanges(text, searchRange.map { IntRange(it.first, it.second) })
    }
}
