package ru.obnera.models.model.company_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType

/**
 * Настройки вкладок меню
 *
 * @param qrButtonEnabled           отображать ли кнопку сканирования qr-кода
 * @param orderButtonsEnabled       отображать ли кнопку заказа
 * @param navigationType            тип навигации
 * @param navigationModules         список видимых разделов bottom navigation
 * @param widgets                   список виджетов
 * @param mainPriceType             основной тип цены
 * @param catalogPriceType          цена в каталоге
 * @param deliveryPriceType         цена при доставке
 * @param bookingHint               подсказка для бронирования
 * @param deliveryHint              подсказка для доставки
 * @param orderHint                 подсказка для заказа
 * @param isNet                     является ли точка продажи сетевой
 * @param orderButtonTitles         список кастомных названий кнопок заказа
 */
@Parcelize
data class CompanyConfig(
    val qrButtonEnabled: Boolean,
    val orderButtonsEnabled: Boolean,
    val navigationType: CompanyNavigationType,
    val navigationModules: List<CompanyNavigationModuleType>,
    val widgets: List<CompanyWidget>,
    val mainPriceType: CommonCatalogType?,
    val catalogPriceType: CommonCatalogType?,
    val deliveryPriceType: CommonCatalogType?,
    val bookingHint: String,
    val deliveryHint: String,
    val orderHint: String,
    val isNet: Boolean,
    val cityIsEqual: Boolean,
    val orderButtonTitles: HashMap<OrderFlowType, String>
) : Parcelable
