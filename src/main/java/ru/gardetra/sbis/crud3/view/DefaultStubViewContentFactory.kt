package ru.gardetra.sbis.crud3.view

/** Заглушки пустого списка по умолчанию - те же, что у crud4. */
typealias DefaultStubViewContentFactory = ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
