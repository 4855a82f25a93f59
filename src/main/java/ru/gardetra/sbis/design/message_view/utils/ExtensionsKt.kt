@file:JvmName("ExtensionsKt")

package ru.gardetra.sbis.design.message_view.utils

import org.json.JSONObject

/**
 * Приведение объекта к указанному типу.
 * Использовать только в том случае если уверены что данное приведение приведет к нужному типу.
 * @param T тип к которому необходимо привести объект
 */
inline fun <reified T> Any?.castTo(): T = this as T

/**
 * Является ли сообщение ответом на приглашение на встречу.
 */
internal fun JSONObject?.messageIsMeetingInviteAnswer() =
    this?.optString("serviceType") == "meeting-invite-answer"
