package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationOpenParams
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy

/**
 * Роутер экрана списка чатов: открывает переписку и карточку заведения в detail части.
 */
class SupportChannelListRouter(private val fragment: SupportChannelListDetailFragment) {

    /**
     * Открыть консультацию [consultationCase] в detail части экрана.
     *
     * @param overrideBackButtonAsCollapse компактный режим: тулбар переписки (с кнопкой "назад") не показывается;
     * иначе назад из переписки возвращает к списку.
     * @param returnToChannels назад из переписки возвращает к списку каналов.
     * @param openBottomSheetAnimate переписка открыта внутри аккордеона.
     * @param shouldBottomSheetFloating переписка открыта свёрнутой.
     */
    fun openConversation(
        consultationCase: CRMConsultationCase,
        overrideBackButtonAsCollapse: Boolean,
        returnToChannels: Boolean = false,
        protocolRevision: Boolean = false,
        openBottomSheetAnimate: Boolean = false,
        shouldBottomSheetFloating: Boolean,
        fromChannelOrStart: Boolean = false
    ) {
        val params = CRMConsultationOpenParams(
            consultationCase = consultationCase,
            showToolbar = !overrideBackButtonAsCollapse,
            hasAccordion = openBottomSheetAnimate,
            isExpanded = !shouldBottomSheetFloating
        )
        val conversation = SupportChannelListPlugin.crmConversationFragmentFactoryProvider.get()
            .createCRMConversationFragment(params)
        showInDetail(conversation, addToBackStack = returnToChannels || !overrideBackButtonAsCollapse)
    }

    /** Открыть карточку заведения [companyUuid], если в приложении есть экран карточки. */
    fun openCompanyDetail(companyUuid: UUID) {
        val provider = SupportChannelListPlugin.companyDetailsFragmentProvider?.get() ?: return
        provider.getCompanyDetailsFragment(CompanyDetailsParamBy.CompanyUuid(companyUuid))?.let {
            showInDetail(it, addToBackStack = true)
        }
    }

    private fun showInDetail(screen: Fragment, addToBackStack: Boolean) {
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.communicator_support_channel_list_detail_fragment, screen)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }
}
