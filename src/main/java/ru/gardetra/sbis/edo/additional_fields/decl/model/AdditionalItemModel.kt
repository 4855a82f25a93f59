package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData

/**
 * Элемент дополнительных полей для UI.
 */
sealed class AdditionalItemModel {

    /** Идентификатор элемента. */
    abstract val id: UUID

    /** Заголовок элемента. */
    abstract val title: String

    /** Группа, в которую вложен элемент; null у элементов корневой группы. */
    var parent: Group? = null

    /**
     * Группа полей.
     *
     * @property rawData данные группы от контроллера.
     */
    class Group(val rawData: GroupRawData) : AdditionalItemModel() {

        private val _nestedItems = mutableListOf<AdditionalItemModel>()

        override val id: UUID get() = rawData.id

        override val title: String get() = rawData.title

        /** Элементы, вложенные в группу, в порядке добавления. */
        val nestedItems: List<AdditionalItemModel> get() = _nestedItems

        fun addNestedItem(item: AdditionalItemModel) {
            _nestedItems.add(item)
        }

        fun addNestedItems(items: List<AdditionalItemModel>) {
            _nestedItems.addAll(items)
        }
    }
}
