package ru.gardetra.sbis.catalog_card.nom.view.codes_view

/**
 * Интерфейс действий со вьюхой штрихкодов номенклатуры.
 */
interface NomenclatureCodesActions {

    /**
     * При нажатии на штрихкод.
     */
    fun codeLabelClick()

    /**
     * При изменении штрихкода.
     */
    fun codeChanged(newCode: String)
}
