package ru.gardetra.sbis.modifier_list.contract.internal

import io.reactivex.Completable
import java.util.UUID

/**
 * Интерактор для выбора модификатора.
 */
internal interface ModifierListInteractor {

    /**
     * Добавить единицу выбора по идентификатору.
     * Найдёт среди загруженных записей сущность с заданным id, либо при его отсутствии создаст с нерелевантными данными.
     */
    fun addComposition(id: UUID): Completable

    /**
     * Удалить единицу выбора по идентификатору.
     */
    fun removeComposition(id: UUID): Completable

    /**
     * Попытка раскыть или свернуть заголовок с таким идентификатором.
     */
    fun toggleHeader(id: UUID): Completable

}
