/*
 * Matches only the view whose adapter position is the last item counted by the RecyclerView state.
 */
package ru.gardetra.sbis.design.list_utils.decoration.predicate.position

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Последний элемент списка.
 */
class LastItemPredicate : Decoration.Predicate {

    override fun apply(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with NO_POSITION (-1) never matches. With itemCount 5 only position 4 matches,
        // and with itemCount 0 nothing matches.
        return position != RecyclerView.NO_POSITION && position == state.itemCount - 1
    }
}
