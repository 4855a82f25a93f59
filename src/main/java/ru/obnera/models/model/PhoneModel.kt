package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Телефон компании: основной номер и добавочный, пустой - без добавочного.
 */
@Parcelize
data class Phone(
    val mainPhone: String,
    val additionalPhone: String
) : Parcelable

/**
 * Телефон с текстом для показа [formattedPhone].
 */
@Parcelize
data class FormattedPhone(
    val mainPhone: String,
    val additionalPhone: String,
    val formattedPhone: String
) : Parcelable
