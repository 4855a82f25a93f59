package ru.gardetra.sbis.base_app_initializers.api

/**
 * Исключение, сигнализирующее о недостаточном количестве свободной памяти на устройстве.
 *
 */
class LowDiskSpaceException(message: String) : Exception(message)
