package ru.gardetra.sbis.catalog_screens.presentation.units.component

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.contentEquals
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

internal class NomPacksExecutor: CoroutineExecutor<NomPacksMviStore.Intent, Nothing, NomPacksMviStore.State, NomPacksMviStore.Message, NomPacksMviStore.Label>() {

    override fun executeIntent(
        intent: NomPacksMviStore.Intent) {
        val getState = ::state
        when (intent) {
            is NomPacksMviStore.Intent.ClickPack -> {
                publish(NomPacksMviStore.Label.ShowPackScreen(intent.pack))
            }
            is NomPacksMviStore.Intent.ClickUnit -> {
                publish(NomPacksMviStore.Label.ShowUnitScreen(intent.pack))
            }
            is NomPacksMviStore.Intent.ClickCreatePack -> {
                // A null pack opens the screen to create a pack instead of editing one.
                publish(NomPacksMviStore.Label.ShowPackScreen(null))
            }
            is NomPacksMviStore.Intent.ClickCreateUnit -> {
                publish(NomPacksMviStore.Label.ShowUnitScreen(null))
            }
            is NomPacksMviStore.Intent.UpdateData -> {
                dispatch(NomPacksMviStore.Message.UpdateData(intent.model))
            }
            is NomPacksMviStore.Intent.UpdateDisplayUnit -> {
                dispatch(NomPacksMviStore.Message.UpdateDisplayUnit(intent.displayUnit))
            }
            is NomPacksMviStore.Intent.RemovePack -> {
                // Codes bound to the removed pack are dropped when needDeleteCode is set.
                // Otherwise they are kept without a pack.
                val codesListChanged = getState().codesList.mapNotNull { code ->
                    if (code.pack?.contentEquals(intent.pack.pack, true) == true) {
                        if (intent.needDeleteCode) {
                            null
                        } else {
                            code.copy(pack = null)
                        }
                    } else {
                        code
                    }
                }
                dispatch(NomPacksMviStore.Message.UpdateCodesList(codesListChanged))

                val packsListChanged = getState().packsList.toMutableList().apply { remove(intent.pack) }
                // Reads fresh state in the lambda. If no remaining pack matches the display unit,
                // the first remaining pack becomes the display unit, or null when the list is
                // empty.
                if (packsListChanged.none { getState().displayUnit?.contentEquals(it.pack) == true }) {
                    dispatch(NomPacksMviStore.Message.UpdateDisplayUnit(packsListChanged.getOrNull(0)?.pack))
                }
                dispatch(NomPacksMviStore.Message.UpdatePacksList(packsListChanged))
            }
            is NomPacksMviStore.Intent.UpdatePacksAndCodes -> {
                val state = getState()
                //Обновляем значение в списке
                val packsListUpdate = state.packsList.toMutableList()
                val index = updatePacksListByPack(packsListUpdate, intent.pack, intent.oldPack)

                //Проверяем, не является ли заданная упаковка базовой
                val finalPacksList = if (intent.pack.pack.pack == null) {
                    updateUnitsInLinkedPacks(
                        packsList = packsListUpdate,
                        oldBasePack = intent.oldPack?.pack,
                        newBasePacks = intent.pack.pack
                    )
                } else {
                    packsListUpdate
                }
                dispatch(NomPacksMviStore.Message.UpdatePacksList(finalPacksList))

                val newDisplayUnit = updateDisplayUnitByNewPack(
                    newBasePacks = intent.pack.pack,
                    oldBasePack = intent.oldPack?.pack,
                    displayUnit = state.displayUnit,
                    packsList = packsListUpdate
                )
                dispatch(NomPacksMviStore.Message.UpdateDisplayUnit(newDisplayUnit))


                //Добавляем обратно во вьюмодель, если она вдруг оттуда пропала
                if (packsListUpdate.none { newDisplayUnit?.contentEquals(it.pack) == true }) {
                    dispatch(NomPacksMviStore.Message.UpdateDisplayUnit(packsListUpdate.getOrNull(0)?.pack))
                }
                //Если первая (с которой можно изменить цену), то заполняем виджет цен
                if ((index == 0 || packsListUpdate.size == 1) && intent.canChangeNomPrice) {
                    dispatch(NomPacksMviStore.Message.UpdateNomPrice(intent.pack.price))
                }

                val codesListUpdate = state.codesList.toMutableList()
                //Проверяем, не является ли заданная упаковка базовой.
                //Если она базовая, то обновляем коды упаковок, связанных с ней
                if (intent.pack.pack.pack == null) {
                    // Uses packsListUpdate, whose linked packs still carry the old base. That lets
                    // them match code rows that still reference the old base.
                    val dependedPacks = packsListUpdate.filter {
                        (it.pack.pack != null) && (it.pack.base?.contentEquals(intent.oldPack?.pack?.base) == true)
                    }
                    if (dependedPacks.isNotEmpty()) {
                        updateCodesListByLinkedPacks(
                            codesList = codesListUpdate,
                            linkedPacks = dependedPacks,
                            newBasePacks = intent.pack.pack
                        )
                    }
                }
                updateCodesListByCode(
                    codesList = codesListUpdate,
                    pack = intent.pack,
                    code = intent.code,
                    codeType = intent.codeType,
                    oldPack = intent.oldPack
                )
                dispatch(NomPacksMviStore.Message.UpdateCodesList(codesListUpdate))
            }
        }
    }

    /**
     * Обновляет список в [packsList] данными из [pack].
     *
     * @param packsList список для обновления.
     * @param pack упаковка со состоянием для обновления в списке [packsList].
     * @param oldPack предыдущая версия обновляемой упаковки.
     * @return индекс обновленной упаковки в списке [packsList].
     */
    private fun updatePacksListByPack(
        packsList: MutableList<PackWithPrices>,
        pack: PackWithPrices,
        oldPack: PackWithPrices?
    ): Int {
        val index = packsList.indexOfFirst { oldPack?.pack?.contentEquals(it.pack, true) == true }
        if (index != -1) {
            packsList[index] = pack
        } else {
            packsList.add(pack)
        }
        // Returns -1 when oldPack is null or not found and the pack was appended. So index == 0
        // means the first element was replaced, never a new pack.
        return index
    }

    /**
     * Вызывается, если заданная упаковка является базовой. Во всех упаковках, базовая единица
     * которых совпадает с базовой единицей [oldBasePack], она заменяется на базовую единицу
     * [newBasePacks].
     *
     * @param packsList список упаковок для обновления.
     * @param oldBasePack данные для поиска связанных с базовой упаковок.
     * @param newBasePacks если найдены записи с связанные с базовой упаковкой, ракурс [oldBasePack]
     * будет изменен на этот параметр.
     * @return список, в котором все упаковки, связанные с [newBasePacks], имеют корректные данные.
     */
    private fun updateUnitsInLinkedPacks(
        packsList: List<PackWithPrices>,
        newBasePacks: Packs,
        oldBasePack: Packs?
    ): List<PackWithPrices> {
        return packsList.map {
            // Packs without a base are never rewritten, because the safe call yields null and null
            // is not true.
            if (it.pack.base?.contentEquals(oldBasePack?.base) == true) {
                it.copy(pack = it.pack.copy(base = newBasePacks.base))
            } else {
                it
            }
        }
    }

    /**
     * Вызывается, если заданная упаковка является базовой. В записях [codesList], упаковки
     * которых совпадают с упаковками из [linkedPacks], базовая единица заменяется на базовую
     * единицу [newBasePacks].
     *
     * @param codesList список для обновления.
     * @param linkedPacks упаковки, связанные с базовой.
     * @param newBasePacks данные для записи в [linkedPacks].
     */
    private fun updateCodesListByLinkedPacks(
        codesList: MutableList<PartyAndCode>,
        linkedPacks: List<PackWithPrices>,
        newBasePacks: Packs
    ) {
        linkedPacks.forEach { dependedPacks ->
            codesList.forEachIndexed { index, partyAndCode ->
                if (partyAndCode.pack?.contentEquals(dependedPacks.pack) == true) {
                    codesList[index] = partyAndCode.copy(
                        pack = dependedPacks.pack.copy(base = newBasePacks.base)
                    )
                }
            }
        }
    }

    /**
     * Метод корректирует поле с "основной ед. хранения" в номенклатуре. Может быть значением
     * [displayUnit] или [newBasePacks].
     *
     * @param packsList список упаковок для штрихкодов и цен. Если в нем только одна упаковка,
     * устанавливается [newBasePacks].
     * @param displayUnit текущая ед. хранения.
     * @param newBasePacks изменяемая упаковка с основной ед. хранения.
     * @param oldBasePack упаковка для поиска в списке упаковок.
     */
    private fun updateDisplayUnitByNewPack(
        packsList: List<PackWithPrices>,
        displayUnit: Packs?,
        newBasePacks: Packs?,
        oldBasePack: Packs?
    ): Packs? {
        // Example: one pack in the list, or the display unit equal to the old base, gives
        // newBasePacks. The current unit is kept if it already equals newBasePacks.
        val needSetUnitByList = (packsList.size == 1) || ((oldBasePack != null) && (displayUnit?.contentEquals(oldBasePack) == true))
        val displayUnitNotBase = (newBasePacks == null) || (displayUnit?.contentEquals(newBasePacks) != true)
        return if (needSetUnitByList && displayUnitNotBase) {
            newBasePacks
        } else {
            displayUnit
        }
    }

    /**
     * Вызывается при обновлении или создании новой упаковки. Если ее надо обновить, она будет
     * ищется по [oldPack]. У упаковки могут быть вложенные упаковки (а также цены и штрихкоды).
     * Их не затрагиваем.
     *
     * Устанавливается новый штрихкод. Если он не задан, удаляем существующий.
     *
     * @param codesList список для изменения.
     * @param pack упаковка с возможными изменениями, которые записываются в список.
     * @param code значение штрихкода.
     * @param codeType тип штрихкода.
     * @param oldPack упаковка, по которой нужно найти запись в списке. Если NULL, не ищем.
     */
    private fun updateCodesListByCode(
        codesList: MutableList<PartyAndCode>,
        pack: PackWithPrices,
        code: String?,
        codeType: BarcodeType?,
        oldPack: PackWithPrices?
    ) {
        val packsIndexes = if (oldPack != null) {
            oldPack.pack.let { packs ->
                codesList.mapIndexedNotNull { indexed, partyAndCode ->
                    if (partyAndCode.pack?.contentEquals(packs) == true) indexed else null
                }
            }
        } else {
            emptyList()
        }
        // После удаления первой записи индексы следующих сдвигаются
        var removedCount = 0
        // Only the first match (index 0) can be removed, so removedCount is 0 or 1. With matches
        // [2, 5] and an empty code, row 2 is removed and the old row 5 is then rewritten at
        // position 4.
        packsIndexes.forEachIndexed { index, indexes ->
            val position = indexes - removedCount
            if (index == 0) {
                if (!code.isNullOrEmpty()) {
                    codesList[position] = codesList[position].copy(
                        code = code,
                        type = codeType,
                        pack = pack.pack
                    )
                } else {
                    codesList.removeAt(position)
                    removedCount++
                }
            } else {
                //Только первая используется дальше, копировать только ее
                codesList[position] = codesList[position].copy(pack = pack.pack)
            }
        }
        // A new code row is added only when oldPack matched no row and the code is not empty. An
        // empty code with no match changes nothing.
        if (packsIndexes.isEmpty() && !code.isNullOrEmpty()) {
            codesList.add(
                PartyAndCode(
                    code = code,
                    type = codeType,
                    pack = pack.pack
                )
            )
        }
    }
}
