package ru.gardetra.sbis.crashlytics

/**
 * Исключение, сигнализирующее о синхронном обращении в облако с большим тайм-аутом
 * из потока пользовательского интерфейса.
 */
class LongCloudCallFromUIException(message: String) : Exception(message)
