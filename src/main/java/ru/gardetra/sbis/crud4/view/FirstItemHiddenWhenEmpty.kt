package ru.gardetra.sbis.crud4.view

/**
 * Первый элемент списка, который скрывается, когда других элементов нет.
 */
interface FirstItemHiddenWhenEmpty
