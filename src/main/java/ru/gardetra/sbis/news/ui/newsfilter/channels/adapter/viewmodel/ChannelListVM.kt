package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel

import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet.generated.ChannelAnchor

/**
 * Вью-модель канала (группы или сотрудника) в списке фильтра новостей: название, описание, счётчик непрочитанного
 * и отметка показа его новостей на главной.
 *
 * @param uuid идентификатор канала
 * @param variableId переменная разметки, в которую кладётся модель
 */
abstract class ChannelListVM(
    val uuid: UUID,
    private val variableId: Int
) : UniversalBindingItem(uuid.toString()) {

    var name: String = ""
    var description: String? = null
    var anchor: ChannelAnchor = ChannelAnchor()
    var counter: String = ""

    /** Новости канала показываются на главной. */
    val showOnMainPage = ObservableBoolean()

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>().apply { put(variableId, this@ChannelListVM) }
}
