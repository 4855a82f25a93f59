package ru.gardetra.sbis.communicator_support_channel_list.pushes

/**
 * Обработчик пуш-уведомлений поддержки для модуля фичи экрана списка чатов.
 */
interface SupportPushHandler
