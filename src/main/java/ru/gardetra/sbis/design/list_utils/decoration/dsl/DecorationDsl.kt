package ru.gardetra.sbis.design.list_utils.decoration.dsl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.Decoration.Predicate.Strategy
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer

/** Применять декорацию к элементам, для которых выполняется [predicate]. */
@Suppress("FunctionName")
fun Decoration.When(predicate: Decoration.Predicate) = setPredicate(predicate, Strategy.AND)

/** И также выполняется [predicate]. */
@Suppress("FunctionName")
fun Decoration.And(predicate: Decoration.Predicate) = setPredicate(predicate, Strategy.AND)

/** Или выполняется [predicate]. */
@Suppress("FunctionName")
fun Decoration.Or(predicate: Decoration.Predicate) = setPredicate(predicate, Strategy.OR)

/** Применять декорацию к элементам типа [type]. */
fun Decoration.viewType(type: Int) = When(viewTypeIn(type))

/** Рисовать [drawer] у подходящих элементов. */
fun Decoration.drawer(drawer: SolidDividerDrawer) {
    this.drawer = drawer
}

/** Тип элемента среди [types]. */
fun viewTypeIn(vararg types: Int) = Decoration.Predicate { view, parent, _ -> viewTypeOf(view, parent) in types }

/** Тип элемента не среди [types]. */
fun viewTypeNotIn(vararg types: Int) = Decoration.Predicate { view, parent, _ ->
    viewTypeOf(view, parent).let { it != RecyclerView.INVALID_TYPE && it !in types }
}

/** Тип следующего элемента среди [types]. */
fun nextViewTypeIn(types: IntArray) = Decoration.Predicate { view, parent, _ -> nextViewTypeOf(view, parent) in types }

/** Следующий элемент есть, и его тип не среди [types]. */
fun nextViewTypeNotIn(vararg types: Int) = Decoration.Predicate { view, parent, _ ->
    nextViewTypeOf(view, parent).let { it != RecyclerView.INVALID_TYPE && it !in types }
}

private fun viewTypeOf(view: View, parent: RecyclerView): Int =
    parent.getChildViewHolder(view)?.itemViewType ?: RecyclerView.INVALID_TYPE

private fun nextViewTypeOf(view: View, parent: RecyclerView): Int {
    val adapter = parent.adapter ?: return RecyclerView.INVALID_TYPE
    val next = parent.getChildAdapterPosition(view) + 1
    return if (next in 1 until adapter.itemCount) adapter.getItemViewType(next) else RecyclerView.INVALID_TYPE
}
