package ru.gardetra.sbis.communication_decl.complain.data

/** Тип сущности, на которую подаётся жалоба. */
enum class ComplainEntityType {
    MESSAGE,
    CHAT,
    DIALOG,
    NEWS,
    USER,
    GROUP,
    FORUM,
    SABYGET,
    SABYGET_REVIEW
}
