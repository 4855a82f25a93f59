/*
 * Matches the single view whose adapter position equals the position given at construction.
 */
package ru.gardetra.sbis.design.list_utils.decoration.predicate.position

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Элемент списка в позиции [position].
 */
class SinglePositionPredicate(private val position: Int) : Decoration.Predicate {

    /**
     * Only the adapter position is compared and state is not read, so a position beyond itemCount
     * is still accepted.
     */
    override fun apply(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        parent.getChildAdapterPosition(view) == position
}
