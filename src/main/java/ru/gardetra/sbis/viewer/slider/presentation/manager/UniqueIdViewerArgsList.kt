/*
 * Ordered list of viewer args that allows several entries with the same id by pairing each with a
 * copy number per id, counted from 0. Lookups by args compare ids through equalsById, and a
 * separate lookup matches the id's hash code widened to Long. For example, ids A, B, A get copy
 * numbers 0, 0 and 1.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.equalsById

/**
 * Список аргументов для просмотровиков, в котором возможно дублирование id благодаря вспомогательному счетчику.
 */
class UniqueIdViewerArgsList {

    private val list: MutableList<UniqueViewerArgs> = mutableListOf()
    /**
     * Counts copies per id since the last clear. removeAt does not lower the count, so a removed
     * copy's number is not reused until clear.
     */
    private val copyCount: MutableMap<String, Int> = mutableMapOf()

    val size: Int
        get() = list.size

    val lastIndex: Int
        get() = list.lastIndex

    fun indexOfOrNull(args: ViewerArgs): Int? {
        val index = list.indexOfFirst { equalsById(it.args, args) }
        return if (index >= 0) index else null
    }

    fun indicesOf(args: ViewerArgs): List<Int> =
        list.indices.filter { i -> equalsById(list[i].args, args) }

    fun indexOfOrNull(idHashCode: Long): Int? {
        // Matches the Int hashCode widened to Long, so when two ids share a hash, the first of
        // them is returned.
        val index = list.indexOfFirst { it.args.id.hashCode().toLong() == idHashCode }
        return if (index >= 0) index else null
    }

    fun isEmpty(): Boolean =
        list.isEmpty()

    fun arguments(): List<ViewerArgs> =
        list.map { it.args }

    fun update(arguments: List<ViewerArgs>) {
        // The counters are reset together with the entries, so numbering restarts from 0.
        clear()
        val argsList = arguments.map { UniqueViewerArgs(it, getAndIncreaseCount(it)) }
        this.list.addAll(argsList)
    }

    /**
     * When the id is unchanged the entry keeps its copy number; a different id gets a fresh
     * number.
     */
    operator fun set(position: Int, args: ViewerArgs) {
        val oldArgs = list[position]
        list[position] =
            if (equalsById(oldArgs.args, args)) oldArgs.copy(args = args)
            else UniqueViewerArgs(args, getAndIncreaseCount(args))
    }

    operator fun get(position: Int): ViewerArgs =
        list[position].args

    fun getId(position: Int): String =
        list[position].id

    fun removeAt(position: Int) {
        list.removeAt(position)
    }

    fun clear() {
        copyCount.clear()
        list.clear()
    }

    private fun getAndIncreaseCount(args: ViewerArgs): Int {
        // Returns the current count and then increments it: the first A gets 0, the second gets 1.
        val count = copyCount.getOrElse(args.id) { 0 }
        copyCount[args.id] = count + 1
        return count
    }
}
