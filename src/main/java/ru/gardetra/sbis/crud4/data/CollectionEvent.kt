package ru.gardetra.sbis.crud4.data

/**
 * Тип для всех событий в коллекции.
 *
 * @param ITEM тип данных в коллекции.
 * @param ID идентификатор модели.
 * @param PATH_MODEL модель пути до домашнего узла.
 */
sealed interface CollectionEvent<out ITEM, out ID, out PATH_MODEL>
