package ru.gardetra.sbis.catalog_decl.nomenclature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewContract
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardEvent
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Both createNomenclatureCardFragment and listenNomenclatureCardEvents default to this key, so
 * callers that pass no key on either side still meet. A listener only receives
 * NomenclatureCardEvent results when its requestKey equals the one the card fragment was created
 * with. A custom key passed to just one of the two calls breaks that match.
 */
private const val DEFAULT_NOMENCLATURE_CARD_REQUEST_KEY = "NOMENCLATURE_CARD_REQUEST_KEY"

/**
 * Провайдер контрактов для взаимодействия модулей номенклатуры
 */
public interface CatalogCardFeature : Feature {

    /**
     * Получить фрагмент карточки номенклатуры
     *
     * @param params параметры открытия
     * @param requestKey ключ, под которым будет сохранен результат работы фрагмента
     *
     * @see NomenclatureCardEvent
     */
    public fun createNomenclatureCardFragment(
        params: NomenclatureCardParams,
        requestKey: String = DEFAULT_NOMENCLATURE_CARD_REQUEST_KEY
    ): Fragment

    /**
     * Получить контракт для отображения [NomenclatureBodyViewContract]
     */
    public fun getNomenclatureBodyViewContract(): NomenclatureBodyViewContract.Factory

    /**
     * Прослушать события [NomenclatureCardEvent], выполняемые в карточке номенклатуры, которая была открыта любым способом.
     *
     * @param fragmentManager менеджер фрагментов, в котором искать информацию об открытом экране
     * @param lifecycleOwner определяет, пока жив, когда мертв и на каком этапе ЖЦ
     * @param requestKey ключ, по которому будет происходить поиск результата
     * @param onEvent функция, результат выполняемых действий в карточке
     */
    public fun listenNomenclatureCardEvents(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String = DEFAULT_NOMENCLATURE_CARD_REQUEST_KEY,
        onEvent: (NomenclatureCardEvent) -> Unit
    )
}
