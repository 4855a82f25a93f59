/*
 * Holds one company's settings for the QR and order buttons, navigation, widgets, price types and
 * hints in a single mutable data class, with order-flow button titles keyed by OrderFlowType.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/**
 * Every field has a default, so an argument-free config has the buttons off, panel navigation,
 * empty lists and map, and null price types and hints.
 */
@Keep
data class CompanyConfig(
    var qrButtonEnabled: Boolean = false, // QR-кнопка
    var orderButtonsEnabled: Boolean = false,
    var navigationType: CompanyNavigationType = CompanyNavigationType.PANEL,
    var navigationModules: ArrayList<CompanyNavigationModuleType> = ArrayList(),
    var widgets: ArrayList<CompanyWidget> = ArrayList(),
    var mainPriceType: CatalogType? = null,
    var catalogPriceType: CatalogType? = null, // Тип цены для каталога
    var deliveryPriceType: CatalogType? = null, // Тип цены для доставки
    var bookingHint: String? = null,
    var deliveryHint: String? = null,
    var orderHint: String? = null,
    var isNet: Boolean = false,
    var cityIsEqual: Boolean = false, // Признак одинаковых городов
    var orderButtonTitles: HashMap<OrderFlowType, String> = HashMap(), // Названия кнопки потоков
)
