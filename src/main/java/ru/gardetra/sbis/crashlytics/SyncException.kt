package ru.gardetra.sbis.crashlytics

/** Исключение, сигнализирующее об ошибке синхронизатора. */
class SyncException(message: String) : Exception(message)
