package ru.gardetra.sbis.design.message_view.utils

/**
 * Равенство объектов, из которых любой может быть null: два null равны, null не равен объекту.
 */
fun Any?.equals(other: Any?): Boolean = this == other
