package ru.gardetra.sbis.verification_decl.verification

import java.io.Serializable

/**
 * Подтверждаемый контакт.
 *
 * @property type способ подтверждения
 * @property contact телефон или email
 * @property personUuid персона, которой принадлежит контакт
 */
data class VerificationContact(
    val type: ConfirmationType,
    val contact: String,
    val personUuid: String? = null
) : Serializable
