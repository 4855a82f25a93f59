package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

/**
 * Интерфейс обратоки действий с блоком связанных и аналоговых продуктов
 *
 */
interface RelatedAnalogProductsAction {

    /**
     * Обработчик нажатия на связанные или аналоговые продкуты.
     * @param product    выбранная номенклатура.
     */
    fun clickProduct(product: ProductModel)

    /**
     * Обработчик нажатия на кнопку удаления нужного продкута.
     * @param type       тип связанных аналоговых продуктов.
     * @param product    номенклатура, которую необходимо удалить.
     */
    fun deleteProduct(type: RelatedAnalogProductsType, product: ProductModel)

    /**
     * Обработчик нажатия на блок
     * @param type    тип связанных аналоговых продуктов.
     */
    fun moreClick(type: RelatedAnalogProductsType)
}
