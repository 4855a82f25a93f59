package ru.gardetra.sbis.pushnotification

import java.io.Serializable

/**
 * Содержимое пуш-уведомления, которое передаётся в интенте экрана по ключу "push_content_category".
 */
interface PushContentCategory : Serializable
