/*
 * Holds a company's legal details and chain membership as a parcelable model with a shared empty
 * stub.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Юридические данные компании и её принадлежность к сети.
 *
 * @property parentCompanyId идентификатор головной организации, -1 - нет.
 */
@Parcelize
data class CompanyLegalInfo(
    val legalName: String,
    val inn: String,
    val fullInfoUrl: String,
    val parentCompanyId: Int,
    val chainType: CompanyChainType,
    val chainCount: Int,
    val chainCountCurrentCity: Int,
    val chainCountText: String,
    val chainGroup: String,
    val isBrandChain: Boolean
) : Parcelable {

    companion object {

        /**
         * The stub uses -1 for no parent company, a NONE chain and zero counts. Mapping from the
         * service falls back to the same -1 when the parent id is null.
         */
        private val STUB = CompanyLegalInfo("", "", "", -1, CompanyChainType.NONE, 0, 0, "", "", false)

        @JvmStatic
        fun stub(): CompanyLegalInfo = STUB
    }
}
