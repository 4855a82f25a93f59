package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor

/**Интерфейс действий пользователя в редакторе атрибута. */
internal interface AttributeEditorActions {
    /**Нажатие на кнопку удаления атрибута. */
    fun deleteAttribute(attributesVm: AttributeEditorModel)

    /**Нажатие на кнопку сохранения вида атрибута. */
    fun updateAttributeVm(attributesVm: AttributeEditorModel)
}
