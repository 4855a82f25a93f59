package ru.gardetra.sbis.attachments.access.control.data.provide

/**
 * Сценарий выдачи прав доступа к вложению, которым пользуется исполнитель действий над вложениями.
 */
interface ProvideAccessRightsUseCase
