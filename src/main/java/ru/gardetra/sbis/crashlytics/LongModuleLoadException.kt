package ru.gardetra.sbis.crashlytics

/** Исключение, сигнализирующее о превышении тайм-аута начальной загрузки модулей. */
class LongModuleLoadException(message: String) : Exception(message)
