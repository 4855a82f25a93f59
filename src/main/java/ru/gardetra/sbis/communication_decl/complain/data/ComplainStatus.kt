package ru.gardetra.sbis.communication_decl.complain.data

/** Итог отправки жалобы. */
enum class ComplainStatus {
    SUCCESS,
    NETWORK_ERROR,
    ERROR
}
