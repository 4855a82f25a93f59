package ru.gardetra.sbis.communication_decl.crm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные, характеризующие оператора
 */
@Parcelize
data class OperatorInfo(
    /**
     * URL фото
     */
    val photoUrl: String? = null,

    /**
     * Имя
     */
    val name: String? = null,

    /**
     * Должность и/или след за должностью название компании
     */
    val companyOrPosition: String? = null,

    /**
     * Инициалы
     */
    val initials: String? = null,

    /**
     * Фоновый цвет
     */
    val backgroundColorHex: String? = null,
) : Parcelable
