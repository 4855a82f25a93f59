/*
 * Holds the button that opens the full emoji list and forwards each of its taps to the given
 * callback.
 */
package ru.gardetra.sbis.emoji.view.list.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class MoreButtonViewHolder(
    view: View,
    onMoreButtonClick: () -> Unit
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener { onMoreButtonClick.invoke() }
    }
}
