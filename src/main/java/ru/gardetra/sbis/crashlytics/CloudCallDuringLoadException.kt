package ru.gardetra.sbis.crashlytics

/** Исключение, сигнализирующее о синхронном обращении в облако до завершения инициализации модулей. */
class CloudCallDuringLoadException(message: String) : Exception(message)
