package ru.obnera.models.model.referral

/**
 * Способ вступления в реферальную программу.
 */
enum class JoinType {
    INVITATION_RECEIVED
}
