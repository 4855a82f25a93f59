/*
 * Fixed set of reasons that a complaint can carry.
 */
package ru.gardetra.sbis.communication_decl.complain.data

/** Причина жалобы. */
enum class ComplainReasonType {
    SPAM,
    ANGRY,
    FRAUD,
    APPLICATION_ISSUE,
    OTHER
}
