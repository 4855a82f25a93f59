package ru.gardetra.sbis.crud3.view

/** Фабрика заглушек пустого списка - та же, что у crud4. */
typealias StubFactory = ru.gardetra.sbis.crud4.view.StubFactory
