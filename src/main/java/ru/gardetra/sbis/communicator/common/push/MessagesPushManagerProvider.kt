package ru.gardetra.sbis.communicator.common.push

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик обработки push-уведомлений о сообщениях.
 */
interface MessagesPushManagerProvider : Feature
