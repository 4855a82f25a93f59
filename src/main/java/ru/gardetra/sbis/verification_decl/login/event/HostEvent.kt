package ru.gardetra.sbis.verification_decl.login.event

/** Событие хоста, с которым работает авторизация. */
sealed interface HostEvent

/** Хост инициализирован. */
object InitHostEvent : HostEvent

/** Хост сменён. */
object ChangeHostEvent : HostEvent
