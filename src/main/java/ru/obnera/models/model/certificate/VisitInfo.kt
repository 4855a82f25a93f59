package ru.obnera.models.model.certificate

import android.os.Parcelable

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Информация о посещении.
 * @property visitDateTime Дата/время посещения.
 * @property visitSum Сумма посещения.
 * @property name Наименование посещения.
 */
@Parcelize
data class VisitInfo(
    val visitDateTime: Date?,
    val visitSum: BigDecimal?,
    val name: String?
) : Parcelable, Serializable
