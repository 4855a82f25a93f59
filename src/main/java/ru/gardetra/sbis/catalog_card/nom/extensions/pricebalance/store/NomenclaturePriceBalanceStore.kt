package ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentResultModel

/**
 * Стор для экрана редактирования цены и остатка за ед.
 */
internal interface NomenclaturePriceBalanceStore : Store<NomenclaturePriceBalanceStore.Intent,
        NomenclaturePriceBalanceStore.State, NomenclaturePriceBalanceStore.Label> {

    /**
     * ChangePrice carries the price lists currently shown along with the new value. A null value
     * is accepted by the type.
     */
    sealed interface Intent {

        /**
         * Поменялась упаковка.
         *
         * @param [model] - результат работы компонента выбора упаковок.
         */
        data class PacksChanged(val model: NomPacksComponentResultModel) : Intent

        /**
         * Изменили цену.
         *
         * @param [value] - новое значение
         * @param [packsWithPrices] - прайс листы которые отображаются на UI
         */
        data class ChangePrice(val value: Double?, val packsWithPrices: List<PackWithPrices>): Intent

        /**
         * Изменилась номенклатура.
         */
        data class NomenclatureChanged(val nomenclature: Nomenclature) : Intent
    }

    /**
     * By default both privileges are denied, and unit, price, balance and codes stay null until
     * filled. initPacksList keeps every price list of the card, while packsList holds only the
     * ones shown on the UI.
     */
    data class State(
        /**
         * Привилегия на просмотр остатков.
         */
        val canViewBalance: Boolean = false,
        /**
         * Привилегия на просмотр цен.
         */
        val canViewCost: Boolean = false,
        /**
         * Ед.измерения отображаемая на UI.
         */
        val displayUnit: Packs? = null,
        /**
         * Цена.
         */
        val price: Double? = null,
        /**
         * Остатки.
         */
        val balance: BalanceModel? = null,
        /**
         * Все прайс-листы для карточки.
         */
        val initPacksList: List<PackWithPrices> = emptyList(),
        /**
         * Прайс-листы для отображения на UI.
         */
        val packsList: List<PackWithPrices> = emptyList(),
        /**
         * Кода.
         */
        val codesList: List<PartyAndCode>? = null
    )

    /**
     * SendChanges holds only the editable part of State: unit, price, shown price lists and codes.
     * Privileges, balance and initPacksList are not passed on.
     */
    sealed interface Label {

        /**
         * Событие, по которому передаём изменения.
         *
         * @param [displayUnit] - единица измерения отображаемая на UI
         * @param [price] - цена
         * @param [codesList] - кода для отображения на UI
         * @param [packsList] - прайс-листы
         */
        data class SendChanges(
            val displayUnit: Packs?,
            val price: Double?,
            val packsList: List<PackWithPrices>,
            val codesList: List<PartyAndCode>?
        ) : Label
    }
}
