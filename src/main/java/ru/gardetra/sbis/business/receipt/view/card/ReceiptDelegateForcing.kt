package ru.gardetra.sbis.business.receipt.view.card

/**
 * Принудительно инициализирует ленивый делегат
 *
 * @param delegate инициализируемый делегат
 */
internal fun <T> forceDelegate(delegate: Lazy<T>) {
    // Reading value runs the initializer on the first call only; later calls return the stored
    // value.
    delegate.value
}
