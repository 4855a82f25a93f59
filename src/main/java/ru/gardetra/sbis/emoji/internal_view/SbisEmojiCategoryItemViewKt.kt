/*
 * The selected state comes first; the empty set matches any state, so it must stay last.
 */
package ru.gardetra.sbis.emoji.internal_view

internal val CATEGORY_STATES = arrayOf(IntArray(1) { android.R.attr.state_selected }, IntArray(0))
