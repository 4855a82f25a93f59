package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/**
 * Фильтр для ленты чипсов на экране перехода в корзину. Уточняет что хотим получить.
 * Только менюшки, которые пользователь открывал и нажал на кнопку раскладки.
 * @property byParent Для указание родителя.
 * @property byPattern Для фильтрации по паттерну.
 * ВНИМАНИЕ!! Можно передать в фильтре либо byPattern, либо byParent
 * @property hierarchyViewMode Для включении перевода режима из плоского в иерархический.
 * Считаем что список меню в режиме "плоский", если установлено хотя бы byPattern
 * @property loadChainCatalog Нужно ли грузить каталог для эндпоинта ЦП,
 * которая зависит от ЦП получения списка раздела (если загружаем список раздела второго уровня).
 */
@Keep
data class ChipsMenuFilter (
	var companyUuid: UUID,
	var priceType: CatalogType,
	var flowType: OrderFlowType? = null,
	var queueId: Long? = null,
	var byParent: ChipsMenuFilterByParent? = null,
	var byPattern: ChipsMenuFilterByPattern? = null,
	var listFilter: ChipsMenuFolderListFilter? = null,
	var hierarchyViewMode: Boolean = false,
	var loadChainCatalog: Boolean = false
) {}
