package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

/**
 * Интерфейс обратоки действий для панели добавления связанных и аналоговых продуктов
 *
 */
interface RelatedAnalogProductsPanelAction {

    /**
     * Обработчик нажатия на связанные или аналоговые продкуты.
     * @param product    выбранная номенклатура.
     */
    fun clickProduct(product: ProductModel)

    /**
     * Обработчик нажатия на кнопку удаления нужного продкута.
     * @param product    номенклатура, которую необходимо удалить.
     */
    fun deleteProduct(product: ProductModel)

    /**
     * Обработчик обновления списка продуктов.
     * @param type        тип связанных аналоговых продуктов.
     * @param products    список продуктов.
     */
    fun updateProductList(type: RelatedAnalogProductsType, products: List<ProductModel>)
}
