package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException

/**
 * Интерфейс для доступа к данным.
 *
 * @param MODEL - тип модели.
 * @param PROPS - тип свойств создаваемой модели.
 */
@Keep
interface Crud<MODEL, PROPS> {
    /**
     * Читает из источника данных модель по переданному идентификатору.
     *
     * @param uuid - идентификатор модели.
     */
    @Throws(SbisException::class, CrudException::class, EntityReadingException::class)
    fun read(uuid: UUID): MODEL?

    /**
     * Создаёт в источнике данных новую модель по переданным свойствам.
     *
     * @param props - параметры модели.
     */
    @Throws(SbisException::class, CrudException::class, EntityCreatingException::class)
    fun create(props: PROPS): MODEL

    /**
     * Изменяет в источнике данных существующую модель.
     *
     * @param model - модель для обновления.
     */
    @Throws(SbisException::class, CrudException::class, EntityUpdatingException::class)
    fun update(model: MODEL): MODEL

    /**
     * Удаляет из источника данных модель, идентификатор которой равен [uuid].
     *
     * @param uuid - идентификатор модели.
     */
    @Throws(SbisException::class, CrudException::class, EntityDeletingException::class)
    fun delete(uuid: UUID): Boolean
}
