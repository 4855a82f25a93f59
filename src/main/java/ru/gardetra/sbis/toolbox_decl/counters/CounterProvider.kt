package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Поставщик счётчика со значением типа [T].
 */
interface CounterProvider<T>
