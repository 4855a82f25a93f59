package ru.gardetra.sbis.deeplink

import java.io.Serializable

/**
 * Действие диплинка, которое передаётся в интенте под ключом "EXTRA_DEEPLINK_ACTION".
 */
interface SerializableDeeplinkAction : Serializable
