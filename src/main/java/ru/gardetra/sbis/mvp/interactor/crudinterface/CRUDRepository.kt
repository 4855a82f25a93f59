package ru.gardetra.sbis.mvp.interactor.crudinterface

import java.util.UUID

/**
 * Репозиторий сущности [ENTITY]: создание, чтение, изменение и удаление.
 */
interface CRUDRepository<ENTITY> {

    /** Создать новую сущность. */
    fun create(): ENTITY?

    /** Прочитать сущность [uuid]. */
    fun read(uuid: UUID): ENTITY?

    /** Прочитать сущность [uuid] из кэша. */
    fun readFromCache(uuid: UUID): ENTITY?

    /** Сохранить изменения [entity]. */
    fun update(entity: ENTITY): ENTITY?

    /** Удалить сущность [uuid]. */
    fun delete(uuid: UUID): Boolean
}
