package ru.gardetra.sbis.communicator.common.push

/**
 * Обработка push-уведомлений о сообщениях, которую экраны переписки получают из общего компонента
 * коммуникатора.
 */
interface MessagesPushManager
