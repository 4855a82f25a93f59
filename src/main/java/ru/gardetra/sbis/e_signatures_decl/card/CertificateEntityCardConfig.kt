/*
 * Describes which certificate or electronic-signature card screen to open, as a sealed Parcelable
 * hierarchy. Certificate subclasses are identified by a non-null thumbprint, and Petition
 * subclasses by a web url. Each concrete class takes only its meaningful values in the primary
 * constructor, which is what Parcelize writes to the parcel. It overrides the remaining abstract
 * members with fixed constants marked IgnoredOnParcel, so they are re-created from their
 * initializers after unparcelling.
 */
package ru.gardetra.sbis.e_signatures_decl.card

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация для вызова экрана сертификата/электронной подписи.
 */
sealed class CertificateEntityCardConfig : Parcelable {
    /**
     * Certificate subclasses always set thumbprint and leave url null. Goskey and Unqualified
     * leave both thumbprint and id null.
     */
    abstract val thumbprint: String?
    abstract val id: Long?
    abstract val url: String?
    abstract val isQualified: Boolean?
    abstract val hasAuthoritiesList: Boolean

    /**
     * Сертификат ЭП. Ссылка [url] для сертификатов не используется,
     * карточка открывается по thumbprint.
     */
    sealed class Certificate : CertificateEntityCardConfig() {
        /**
         * Detailed may carry both contractorId and operationData. Preview fixes operationData to
         * null. Operation requires operationData and fixes contractorId to null.
         */
        abstract val contractorId: Long?
        abstract val operationData: OperationData?

        /**
         * Полный конфиг карточки сертификата с необязательными [contractorId] и [operationData].
         */
        @Parcelize
        class Detailed(
            override val id: Long?,
            override val thumbprint: String,
            override val contractorId: Long? = null,
            override val operationData: OperationData? = null,
            override val isQualified: Boolean? = null,
            override val hasAuthoritiesList: Boolean = false
        ) : Certificate() {
            // This is a constant outside the constructor, so it is not parcelled and is null again
            // after restoring.
            @IgnoredOnParcel
            override val url: Nothing? = null
        }

        /**
         * Упрощенный конфиг для открытия карточки сертификата ЭП, без [operationData].
         */
        @Parcelize
        class Preview(
            override val id: Long?,
            override val thumbprint: String,
            override val contractorId: Long? = null,
            override val isQualified: Boolean? = null
        ) : Certificate() {
            @IgnoredOnParcel
            override val url: Nothing? = null
            @IgnoredOnParcel
            override val operationData: Nothing? = null
            /**
             * Preview always reports no authorities list, whatever the certificate has.
             */
            @IgnoredOnParcel
            override val hasAuthoritiesList = false
        }

        /** Конфиг карточки сертификата с обязательной [operationData]. */
        @Parcelize
        class Operation(
            override val id: Long?,
            override val thumbprint: String,
            override val operationData: OperationData,
            override val isQualified: Boolean? = null,
            override val hasAuthoritiesList: Boolean = false
        ) : Certificate() {
            /**
             * Operation keeps url and contractorId null, so its constructor data is id,
             * thumbprint, operationData and the two flags.
             */
            @IgnoredOnParcel
            override val url: Nothing? = null
            @IgnoredOnParcel
            override val contractorId: Nothing? = null
        }
    }

    /** Запрос на сертификат, где [url] - ссылка на веб-версию. */
    sealed class Petition : CertificateEntityCardConfig() {

        /** Запрос на квалифицированный сертификат. */
        @Parcelize
        class Goskey(override val url: String) : Petition(), WebIssue {
            /**
             * Goskey is mapped to GOSKEY_UNSPECIFIED and Unqualified to SABY_UES. Qualified
             * implements no issueType.
             */
            @IgnoredOnParcel
            override val issueType = IssueType.GOSKEY_UNSPECIFIED
            /**
             * Inferred as Nothing?, so Goskey never states its qualification. Qualified uses true
             * and Unqualified uses false.
             */
            @IgnoredOnParcel
            override val isQualified = null
            @IgnoredOnParcel
            override val hasAuthoritiesList = false
            @IgnoredOnParcel
            override val thumbprint: Nothing? = null
            @IgnoredOnParcel
            override val id: Nothing? = null
        }

        /** Запрос на квалифицированный сертификат. [id] - идентификатор запроса. */
        @Parcelize
        class Qualified(override val id: Long, override val url: String) : Petition() {
            /**
             * Qualified is the only Petition with a non-null id, taken from its constructor.
             */
            @IgnoredOnParcel
            override val isQualified = true
            @IgnoredOnParcel
            override val thumbprint: Nothing? = null
            @IgnoredOnParcel
            override val hasAuthoritiesList = false
        }

        /** Запрос на неквалифицированный сертификат. */
        @Parcelize
        class Unqualified(override val url: String) : Petition(), WebIssue {
            /**
             * Unqualified is fixed to the SABY_UES issue type.
             */
            @IgnoredOnParcel
            override val issueType = IssueType.SABY_UES
            /**
             * Unqualified always reports false for isQualified.
             */
            @IgnoredOnParcel
            override val isQualified = false
            @IgnoredOnParcel
            override val hasAuthoritiesList = false
            @IgnoredOnParcel
            override val thumbprint: Nothing? = null
            @IgnoredOnParcel
            override val id: Nothing? = null
        }
    }
}
