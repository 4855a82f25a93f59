package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Kept from renaming and removal by code shrinking. Every property has a default, so a no-argument
 * constructor exists. copy() is shallow, so a copy and its original share the same ID lists until
 * one is reassigned. equals compares those lists by content.
 */
@Keep
data class ConsultationListFilter(

    /** Режим списка консультаций */
    var mode: ConsultationListMode = ConsultationListMode.OPERATORS_CONSULTAION,

    /** Тип группы */
    var groupType: ConsultationGroupType = ConsultationGroupType.UNKNOWN,

    /** Признак просроченных консультаций */
    var expired: Boolean = false,

    /** Список идентификаторов консультаций */
    var ids: ArrayList<UUID> = ArrayList(),

    /** Список идентификаторов источников */
    var sourceIds: ArrayList<UUID> = ArrayList(),

    /** Список идентификаторов точек продаж */
    var salePointIds: ArrayList<UUID> = ArrayList(),

    /** Список идентификаторов каналов */
    var channelIds: ArrayList<UUID> = ArrayList(),

    /** Список идентификаторов клиентов */
    var clientIds: ArrayList<UUID> = ArrayList(),

    /** Идентификатор пользователя */
    var userId: UUID? = null,

    /** Строка поиска */
    var searchStr: String? = null,

    /** Режим фильтрации по операторам */
    var operatorFilter: ConsultationOperatorFilterMode = ConsultationOperatorFilterMode.ALL,

    /** Список идентификаторов операторов */
    var operatorIds: ArrayList<UUID> = ArrayList(),

    /** Идентификатор исключаемой консультации */
    var excludeId: UUID? = null,

    /** Идентификатор представления */
    var viewId: UUID? = null,

    /** Идентификаторы папок операторов */
    var folderOperatorsIds: ArrayList<UUID> = ArrayList()
)
