package ru.gardetra.sbis.catalog_item_details.contract.internal

import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.NomenclatureBindingModel
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams
import ru.gardetra.sbis.order_message.OrderMessageParams

/**
 * Navigation for the details screen. In the phone router, nested lists go into fixed containers of
 * the screen and each is added at most once. Link sharing and order messages go into the overlay
 * container and are put on the back stack.
 */
interface CatalogItemDetailsRouter {

    /**
     * Закрыть экраны деталей каталожной позиции
     */
    fun back()

    /**
     * Назначить результат фрагменту деталей каталожной позиции
     * @param resultKey ключ результата
     * @param isAdded результат
     */
    fun setFragmentResult(resultKey: String, isAdded: Boolean)

    /**
     * Поделиться ссылкой
     * @param link - ссылка, которой нужно поделиться
     */
    fun shareLink(link: String)

    /**
     * Отобразить список характеристик и учетных единиц
     */
    fun showAccountingCharacteristicsList(params: AccountingCharacteristicsParams)

    /**
     * Отобразить список аналогов
     */
    fun showAnalogsList(params: AdditionalNomenclaturesParams)

    /**
     * Отобразить фрагмента редактирования обязательных значений характеристик и
     * доступных значений входных самостоятельных единиц измерений
     */
    fun showEditNomenclatureList(model: NomenclatureBindingModel, params: CatalogDetailsBy.RecordModel)

    /**
     * Отобразить список модификаций
     */
    fun showModifierList(params: ModifierListParams)

    /**
     * Отобразить список сопутствующих товаров
     */
    fun showRelatedProductList(params: AdditionalNomenclaturesParams)

    /**
     * Открыть фрагмент обмена сообщений
     */
    fun toOrderMessageFragment(params: OrderMessageParams)
}
