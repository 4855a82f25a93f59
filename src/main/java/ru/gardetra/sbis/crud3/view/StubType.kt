package ru.gardetra.sbis.crud3.view

/** Вид заглушки пустого списка - тот же, что у crud4. */
typealias StubType = ru.gardetra.sbis.crud4.view.StubType
