package ru.gardetra.sbis.catalog_screens.presentation.units.component

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.contentEquals
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentModel

/**
 * A store that turns intents into state changes through messages and reports navigation as labels.
 */
interface NomPacksMviStore :
    Store<NomPacksMviStore.Intent, NomPacksMviStore.State, NomPacksMviStore.Label> {

    /**
     * Интент.
     */
    sealed interface Intent {

        /**
         * Обновить данные.
         */
        data class UpdateData(val model: NomPacksComponentModel) : Intent

        /**
         * Нажатие на единицу учета.
         */
        data class ClickUnit(val pack: PackWithPrices) : Intent

        /**
         * Нажатие на упаковку.
         */
        data class ClickPack(val pack: PackWithPrices) : Intent

        /**
         * Нажатие на кнопку удаления упаковки.
         */
        data class RemovePack(val pack: PackWithPrices, val needDeleteCode: Boolean = false) : Intent

        /**
         * Обновление упаковки и установленного ей кода / цены.
         */
        data class UpdatePacksAndCodes(
            val pack: PackWithPrices,
            val code: String?,
            val codeType: BarcodeType?,
            val oldPack: PackWithPrices?,
            val canChangeNomPrice: Boolean = true
        ) : Intent

        /**
         * Нажатие на кнопку создания ед. учета.
         */
        data object ClickCreateUnit : Intent

        /**
         * Нажатие на кнопку создания упаковки.
         */
        data object ClickCreatePack : Intent

        /**
         * Обновить единицу учета.
         */
        data class UpdateDisplayUnit(val displayUnit: Packs?) : Intent
    }

    /**
     * Состояние.
     */
    @Parcelize
    data class State(
        /**
         * Признак ведения учёта упаковок.
         */
        val isAccounting: Boolean = false,

        /**
         * Значение остатка
         */
        val balance: Double? = null,

        /**
         * Имя номенклатуры.
         */
        val nomenclatureName: String? = null,

        /**
         * Цена по номенклатуре.
         */
        val nomPrice: Double? = null,

        /**
         * Признак доступности редактирования упаковок.
         */
        val isEditable: Boolean = false,

        /**
         * Единица учета.
         */
        val displayUnit: Packs? = null,

        /**
         * Список упаковок.
         */
        val packsList: List<PackWithPrices> = emptyList(),

        /**
         * Список всех номенклатурных кодов, которые привязаны к упаковке.
         */
        val codesList: List<PartyAndCode> = emptyList()
    ) : Parcelable {

        /**
         * Упаковка, которая является базовой.
         */
        val basePack: PackWithPrices? get() = packsList.firstOrNull()

        /**
         * Многоуровневый список с упаковками со всех уровней, без упаковки, которая сейчас открыта.
         */
        fun getPacksListWithoutCurrentPack(pack: PackWithPrices?): List<Packs> {
            // A null argument matches nothing, so the full list is returned. Matching uses
            // contentEquals on the inner pack, not equality of the whole PackWithPrices.
            return packsList.filter { pack?.pack?.contentEquals(it.pack) != true }.map { it.pack }
        }

        /**
         * Одноуровневый список со всех упаковок, кроме тех, у которых есть базовая упаковка, и, кроме упаковки
         * которая сейчас открыта.
         */
        fun getPacksListWithoutPacksAndCurrentPack(pack: PackWithPrices?): List<Packs.Pack> {
            // Only entries with a null inner pack are kept, and mapNotNull then drops those whose
            // base is null, so the result can be shorter than the filtered list.
            return packsList
                .filter { it.pack.pack == null && pack?.pack?.contentEquals(it.pack) != true }
                .mapNotNull { it.pack.base }
        }

        /**
         * Проверяет есть ли у упаковки присоединенные упаковки.
         */
        fun checkHasLinkedPacks(pack: PackWithPrices): Boolean {
            // A pack that itself has a non-null inner pack is always reported as having no linked
            // packs.
            if (pack.pack.pack != null) return false
            // The pack counts as linked when any entry with a non-null inner pack has the same
            // base. The match uses equals through contains, not contentEquals as the other lookups
            // do.
            return packsList
                .filter { it.pack.pack != null }
                .mapNotNull { it.pack.base }
                .contains(pack.pack.base)
        }

        /**
         * Проверяет, является ли упаковка базовой.
         */
        fun isBase(pack: PackWithPrices?): Boolean {
            // With an empty packsList every argument counts as base, including null.
            val base = basePack ?: return true
            // Once a base exists, a null pack is never base.
            return pack?.pack?.contentEquals(base.pack) == true
        }

        /**
         * Найти номенклатурный код для упаковки.
         *
         * @param pack упаковка для которой нужно найти код.
         */
        fun findCodeByPack(pack: PackWithPrices): PartyAndCode? {
            // Only the first matching code is returned. Codes whose pack is null never match.
            return codesList.find { it.pack?.contentEquals(pack.pack) == true }
        }
    }

    /**
     * Экшн.
     */
    sealed interface Action

    /**
     * Эффект.
     */
    sealed interface Label {

        /**
         * Открыть экран ед. учета.
         */
        data class ShowUnitScreen(val pack: PackWithPrices?) : Label

        /**
         * Открыть экран упаковки.
         */
        data class ShowPackScreen(val pack: PackWithPrices?) : Label
    }

    /**
     * Изменение.
     */
    sealed interface Message {

        /**
         * Обновить данные
         */
        data class UpdateData(val model: NomPacksComponentModel) : Message

        /**
         * Сообщение об изменении списка упаковок.
         */
        data class UpdatePacksList(val packsList: List<PackWithPrices>) : Message

        /**
         * Сообщение об изменении списка номенклатурных кодов.
         */
        data class UpdateCodesList(val codesList: List<PartyAndCode>) : Message

        /**
         * Сообщение об объновлении единицы учета.
         */
        data class UpdateDisplayUnit(val displayUnit: Packs?) : Message

        /**
         * Обновить цену.
         */
        data class UpdateNomPrice(val nomPrice: Double?) : Message
    }

    /**
     * When nothing was saved, consume returns null and the store starts from the default State.
     * The reducer replaces only the fields named by each message, and UpdateData overwrites all of
     * them from the model at once.
     */
    companion object {

        /**
         * Фабричный метод создания стора.
         */
        fun create(
            storeFactory: StoreFactory,
            stateKeeper: StateKeeper
        ): NomPacksMviStore = object : NomPacksMviStore,
            Store<NomPacksMviStore.Intent, NomPacksMviStore.State, NomPacksMviStore.Label> by storeFactory.create(
                name = "NomPacksMviStore",
                initialState = stateKeeper.consume(NomPacksMviStore.State::class.toString(), NomPacksMviStore.State::class)
                    ?: NomPacksMviStore.State(),
                executorFactory = { NomPacksExecutor() },
                reducer = Reducer<NomPacksMviStore.State, NomPacksMviStore.Message> { message ->
                    when (message) {
                        /**
                         * Обновление данных
                         */
                        is NomPacksMviStore.Message.UpdateData -> copy(
                            isAccounting = message.model.isAccounting,
                            balance = message.model.balance,
                            nomenclatureName = message.model.nomenclatureName,
                            nomPrice = message.model.nomPrice,
                            isEditable = message.model.isEditable,
                            displayUnit = message.model.displayUnit,
                            packsList = message.model.packsList,
                            codesList = message.model.existsCodes
                        )
                        /**
                         * Обновление списка упаковок
                         */
                        is NomPacksMviStore.Message.UpdatePacksList -> copy(packsList = message.packsList)
                        /**
                         * Обновление списка кодов
                         */
                        is NomPacksMviStore.Message.UpdateCodesList -> copy(codesList = message.codesList)
                        /**
                         * Обновление отображаемой единицы учета
                         */
                        is NomPacksMviStore.Message.UpdateDisplayUnit -> copy(displayUnit = message.displayUnit)
                        /**
                         * Обновление цены
                         */
                        is NomPacksMviStore.Message.UpdateNomPrice -> copy(nomPrice = message.nomPrice)
                    }
                },
                bootstrapper = null
            ).apply({
                // The state is saved under the same key that create reads with consume, so the two
                // strings must stay identical or a restored screen starts from the default State.
                stateKeeper.register(NomPacksMviStore.State::class.toString()) {
                    // This lambda runs when the state is saved, so it captures the latest state
                    // rather than the one at creation.
                    state
                }
            }) {}
    }
}
