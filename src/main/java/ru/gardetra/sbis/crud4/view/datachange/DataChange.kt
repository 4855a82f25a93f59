package ru.gardetra.sbis.crud4.view.datachange

/** Изменение данных списка коллекции - то же, что у crud3. */
typealias DataChange<T> = ru.gardetra.sbis.crud3.view.datachange.DataChange<T>
