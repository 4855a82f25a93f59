package ru.gardetra.sbis.communicator_support_channel_list.data

/**
 * Поставщик счётчика непрочитанных чатов поддержки для модуля фичи экрана списка чатов.
 */
interface SupportUnreadCounterProvider
