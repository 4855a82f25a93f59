package ru.gardetra.sbis.attachments.encryption.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экран расшифровки вложений: есть в приложении, только если его предоставляет модуль шифрования.
 */
interface AttachmentsDecryptFragmentFactory : Feature
