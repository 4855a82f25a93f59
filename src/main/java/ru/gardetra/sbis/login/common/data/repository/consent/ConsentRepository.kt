/*
 * Loads the user agreement links from the registration service and packs them into an Agreements
 * value. getAgreements runs the call on the IO dispatcher and indexes the response by agreement
 * type. It picks the privacy policy link according to the application package, while the other
 * three links pass through unless empty. Any failure except cancellation comes back as a failed
 * Result instead of being thrown.
 */
package ru.gardetra.sbis.login.common.data.repository.consent

import android.content.Context

import javax.inject.Inject

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider

/**
 *  Репозиторий для согласий
 */
internal class ConsentRepository @Inject constructor(
    private val serviceProvider: DependencyProvider<RegSessionMobile>,
    private val dispatchers: DispatcherProvider
) : AgreementsProvider {

    /**
     * Resolved from the provider on first use, not at construction.
     */
    private val service: RegSessionMobile by lazy {
        serviceProvider.get()
    }

    /**
     * Package name checks run top to bottom and the first substring match wins, so a package
     * containing both "sms" and "disk" gets the sms link. Only the sabyget/brand branch keeps the
     * service link, and only when it is non-blank. For example, a brand package with a blank link
     * falls through to the string resource.
     */
    private fun getLegacyLinkDependsOfApp(ctx: Context, privacyPolicyLink: String?): String {
        val packageName = ctx.packageName
        var link = privacyPolicyLink

        if (packageName.contains("setty")) {
            link = "https://partner.example/privacy_policy_partner"
        } else if (packageName.contains("know")) {
            link = "https://company.example/privacy_policy_know"
        } else if (packageName.contains("sms")) {
            link = "https://company.example/privacy_policy_sms"
        } else if (packageName.contains("courier")) {
            link = "https://company.example/privacy_policy_courier"
        } else if (packageName.contains("disk")) {
            link = "https://company-alt.example/privacy_policy_space"
        }
        // Для пакетов с "sabyget" или "brand" используем ссылку из ответа сервиса, если она не пустая
        else if ((packageName.contains("sabyget") || packageName.contains("brand")) && !link.isNullOrBlank()) {
            // оставляем link как есть
        }
        // В остальных случаях используем ссылку по умолчанию из ресурсов
        else {
            link = ctx.getString(R.string.common_privacy_policy_link)
        }

        return link
    }

    override suspend fun getAgreements(): Result<Agreements> = withContext(dispatchers.io) {
        runCatching {
            val response = service.getAgreements("")
            // If the response repeats an agreement type, the later entry's link wins.
            val resultMap = response.associateBy({ it.agreementType }, { it.link })

            // A missing or empty link for the other three types becomes null, while the privacy
            // policy slot always gets a non-null string.
            Agreements(
                getLegacyLinkDependsOfApp(AuthCommonPlugin.application, resultMap[PRIVACY_POLICY]),
                resultMap[PERSONAL_DATA_PROC_POLICY]?.takeIf { it.isNotEmpty() },
                resultMap[USING_REGULATION]?.takeIf { it.isNotEmpty() },
                resultMap[TERMS_OF_USE]?.takeIf { it.isNotEmpty() },
            )
        }.onFailure {
            // Rethrows if the coroutine was cancelled, so cancellation is not swallowed into the
            // failed Result.
            coroutineContext.ensureActive()
        }
    }

    /**
     * These keys are matched against each response entry's agreementType.
     */
    private companion object {
        @Deprecated(message = "Use string resource")
        const val PRIVACY_POLICY = "PrivacyPolicy"
        @Deprecated(message = "Use string resource")
        const val PERSONAL_DATA_PROC_POLICY = "PersonalDataProcessingPolisy"
        @Deprecated(message = "Use string resource")
        const val USING_REGULATION = "UsingRegulation"
        @Deprecated(message = "Use string resource")
        const val TERMS_OF_USE = "TermsOfUse"
    }
}
