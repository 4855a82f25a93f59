package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Фильтры запроса списка этапов.
 */
@Keep
data class PhaseFilter (
        var uuids: ArrayList<UUID> = arrayListOf(),
        /** Этапы, которые надо исключить из запроса */
        var notUuids: ArrayList<UUID> = arrayListOf(),
        /** Список id требуемых этапов*/
        var ids: ArrayList<Int> = arrayListOf(),
        /** Список uuid регламентов*/
        var reglIds: ArrayList<UUID> = arrayListOf(),
        /** Получать ли только этапы конкретного типа*/
        var phaseType: PhaseType? = null,
        /** Получать или нет виртуальные этапы*/
        var notVirtual: Boolean? = null,
        /** Получать или нет удалённые этапы*/
        var isRemoved: Boolean? = null,
        /** Поля, для которых сервис регламентов будет рассчитывать данные.
         * @see PhaseFieldsToCalculate */
        var fields: PhaseFieldsToCalculate = PhaseFieldsToCalculate()
)
