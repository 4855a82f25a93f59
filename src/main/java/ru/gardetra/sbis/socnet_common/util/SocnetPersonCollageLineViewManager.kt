package ru.gardetra.sbis.socnet_common.util

import android.view.ViewGroup
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Коллаж персон в элементе списка соцсети: хранит данные коллажа и показывает их во вью из общего
 * пула [viewPool]. Вью берётся из пула при показе и возвращается в него при скрытии, поэтому
 * элементы списка не держат собственных вью коллажа.
 */
open class SocnetPersonCollageLineViewManager(private val viewPool: PersonCollageLineViewPool) {

    /** Персоны коллажа. */
    var dataList: MutableList<PhotoData> = mutableListOf()
        set(value) {
            field = value
            view?.let(::bind)
        }

    /** Общее число персон: показанные в коллаже и оставшиеся за счётчиком. */
    var totalCount: Int = 0
        private set

    /** Счётчик персон, то же, что [totalCount]. */
    val counter: Int
        get() = totalCount

    private var view: PersonCollageLineView? = null

    /**
     * Задать персон коллажа [dataList] и общее число персон [totalCount].
     */
    fun setDataList(dataList: List<PhotoData>, totalCount: Int) {
        this.totalCount = totalCount
        this.dataList = dataList.toMutableList()
    }

    /**
     * Показать коллаж в [container]: вью берётся из пула и добавляется в контейнер.
     */
    fun attach(container: ViewGroup) {
        detach()
        val collage = viewPool.get()
        (collage.parent as? ViewGroup)?.removeView(collage)
        container.addView(collage)
        view = collage
        bind(collage)
    }

    /**
     * Скрыть коллаж: вью убирается из контейнера и возвращается в пул.
     */
    fun detach() {
        val collage = view ?: return
        view = null
        (collage.parent as? ViewGroup)?.removeView(collage)
        viewPool.release(collage)
    }

    private fun bind(collage: PersonCollageLineView) {
        collage.setDataList(dataList)
        collage.setTotalCount(maxOf(totalCount, dataList.size))
    }

    /**
     * Фабрика менеджеров коллажа.
     */
    fun interface Factory {

        fun createManager(): SocnetPersonCollageLineViewManager
    }
}
