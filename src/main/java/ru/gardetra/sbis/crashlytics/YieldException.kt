package ru.gardetra.sbis.crashlytics

/** Исключение, сигнализирующее об уступке контекста исполнения. */
class YieldException(message: String) : Exception(message)
