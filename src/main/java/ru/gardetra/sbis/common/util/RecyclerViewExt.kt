/*
 * Reads visible item positions from a RecyclerView only when its layout manager is a
 * LinearLayoutManager or a subclass of it, such as GridLayoutManager. Any other manager, or no
 * manager, gives RecyclerView.NO_POSITION. The object's methods are static for Java callers, and
 * the two top-level extensions simply delegate to them.
 */
package ru.gardetra.sbis.common.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Позиции видимых элементов списка с [LinearLayoutManager]; для других менеджеров - [RecyclerView.NO_POSITION].
 */
object RecyclerViewExt {

    /** @SelfDocumented */
    @JvmStatic
    fun findFirstVisibleItemPosition(recyclerView: RecyclerView): Int =
        recyclerView.linearLayoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

    /** @SelfDocumented */
    @JvmStatic
    fun findLastVisibleItemPosition(recyclerView: RecyclerView): Int =
        recyclerView.linearLayoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

    /** @SelfDocumented */
    @JvmStatic
    fun findFirstCompletelyVisibleItemPosition(recyclerView: RecyclerView): Int =
        recyclerView.linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION

    /** @SelfDocumented */
    @JvmStatic
    fun findLastCompletelyVisibleItemPosition(recyclerView: RecyclerView): Int =
        recyclerView.linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION

    /**
     * The as? cast yields null both when no layout manager is set and when it is not linear, and
     * each caller maps that null to NO_POSITION.
     */
    private val RecyclerView.linearLayoutManager: LinearLayoutManager?
        get() = layoutManager as? LinearLayoutManager
}

/** @see RecyclerViewExt.findFirstVisibleItemPosition */
fun RecyclerView.findFirstVisibleItemPosition(): Int = RecyclerViewExt.findFirstVisibleItemPosition(this)

/** @see RecyclerViewExt.findFirstCompletelyVisibleItemPosition */
fun RecyclerView.findFirstCompletelyVisibleItemPosition(): Int =
    RecyclerViewExt.findFirstCompletelyVisibleItemPosition(this)
