package ru.gardetra.sbis.verification_decl.auth.consent

/**
 * User agreements
 *
 * @param privacyPolicyLink           Link to Privacy Policy
 * @param personalDataProcessingPolicyLink Link to Personal Data Processing Policy
 * @param usingRegulationLink         Link to Using Regulation
 * @param termsOfUsageLink            Link to Terms of Usage
 * */
data class Agreements(
    val privacyPolicyLink: String? = null,
    val personalDataProcessingPolicyLink: String? = null,
    val usingRegulationLink: String? = null,
    val termsOfUsageLink: String? = null
)
