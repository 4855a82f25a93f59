package ru.gardetra.sbis.common.rx

/**
 * Обёртка значения, которое может быть null, для потоков Rx (они не передают null).
 */
data class RxContainer<T>(val value: T?)
