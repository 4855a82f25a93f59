package ru.gardetra.sbis.communication_decl.crm

import android.os.Parcelable

/**
 * Параметры экрана консультации.
 *
 * @property consultationCase сценарий консультации.
 */
sealed interface CRMConsultationParams : Parcelable {
    val consultationCase: CRMConsultationCase
}
