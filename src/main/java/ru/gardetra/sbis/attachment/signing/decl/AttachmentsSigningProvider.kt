package ru.gardetra.sbis.attachment.signing.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Подписание вложений: есть в приложении, только если его предоставляет модуль подписи.
 */
interface AttachmentsSigningProvider : Feature
