package ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility

/**
 * Фабрика сервиса доступности реестра для модуля фичи экрана списка чатов.
 */
interface RegistryAccessibilityServiceFactory
