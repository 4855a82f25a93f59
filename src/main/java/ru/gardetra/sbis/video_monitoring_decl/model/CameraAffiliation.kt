package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Принадлежность камеры.
 */
sealed class CameraAffiliation : Parcelable {

    /** Камера компании (точки продаж) с идентификатором [companyId]. */
    @Parcelize
    data class Company(val companyId: String) : CameraAffiliation()

    companion object {
        /** Принадлежность камеры компании [companyId]. */
        fun ofCompany(companyId: String): CameraAffiliation = Company(companyId)
    }
}
