package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.common.generated.AvailableActions
import ru.obnera.models.ModelsPlugin
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import java.util.ArrayList
import java.util.UUID

@Parcelize
data class Company(
    val uuid: UUID,
    val alias: String,
    val socialGroupUuid: UUID,
    val reference: Int,
    val onlineAccount: Int,
    val clientId: Int,
    val name: String,
    val companyDescription: String,
    val address: Address,
    val openHours: OpenHours,
    val rate: Double,
    val emails: ArrayList<String>,
    val phoneNumbers: ArrayList<Phone>,
    val socialNetworksLinks: ArrayList<SocialNetworksLink>,
    val shareLink: String,
    val isFavorite: Boolean,
    val characteristics: ArrayList<String>,
    val catalogTypeList: ArrayList<CatalogType>,
    private val orderFlowsList: ArrayList<OrderFlowType>,
    val bonusCardId: String?,
    val bonusCardIds: ArrayList<String>,
    val isFullyDetailed: Boolean,
    val legalInfo: CompanyLegalInfo,
    val virtualTourUrl: String,
    val type: CompanyType,
    val salePointId: Int,
    val bonusesCount: Int,
    val availableActions: ArrayList<AvailableActions>,
    val preOrderAvailable: Boolean,
    val mallCompanyCount: Int,
    val categoryAlias: String,
    val design: CompanyDesign,
    val isPublished: Boolean,
    val uuidSpp: UUID,
    val mallData: CompanyMallData?,
    val hasChat: Boolean
) : Parcelable {

    /**
     * Без брендовой конфигурации пустой список потоков заказа заменяется новым пустым списком.
     */
    fun getAvailableOrderFlows(): ArrayList<OrderFlowType> {
        // With a brand config, or with a non-empty list, the stored list itself is returned, so
        // changes made by the caller show up in this company.
        return if (orderFlowsList.isEmpty() && !ModelsPlugin.customizationOptions.brandConfig) {
            arrayListOf()
        } else {
            orderFlowsList
        }
    }

    /**
     * Возвращает текст для шаринга компании
     */
    fun shareText(resourceProvider: ResourceProvider): String {
        val list = mutableListOf<String>()
        if (name.isNotEmpty()) {
            list += name
        }
        if (address.fullAddress.isNotEmpty()) {
            list += address.fullAddress
        }
        // Name and address are left out when empty, but every phone and the share link are always
        // added.
        list += phoneNumbers.map { phoneNumber ->
            phoneNumber.toFormatted(resourceProvider).formattedPhone
        }
        list += shareLink
        // Uses the default ", " separator: name "Cafe", empty address, no phones and link "L" give
        // "Cafe, L".
        return list.joinToString()
    }

    companion object {

        /**
         * Built once on first use under lazy's default synchronized mode; every stub() and
         * loadStub() call returns this same instance.
         */
        private val stubLazy = lazy {
            Company(
                uuid = UUIDUtils.NIL_UUID,
                alias = "",
                socialGroupUuid = UUIDUtils.NIL_UUID,
                reference = 0,
                onlineAccount = -1,
                clientId = -1,
                name = "",
                companyDescription = "",
                address = Address.stub(),
                openHours = OpenHours.stub(),
                rate = 0.0,
                emails = arrayListOf(),
                phoneNumbers = arrayListOf(),
                socialNetworksLinks = arrayListOf(),
                shareLink = "",
                isFavorite = false,
                characteristics = arrayListOf(),
                catalogTypeList = arrayListOf(),
                orderFlowsList = arrayListOf(),
                bonusCardId = null,
                bonusCardIds = arrayListOf(),
                isFullyDetailed = false,
                legalInfo = CompanyLegalInfo.stub(),
                virtualTourUrl = "",
                type = CompanyType.SALON,
                salePointId = -1,
                bonusesCount = 0,
                availableActions = arrayListOf(),
                preOrderAvailable = true,
                mallCompanyCount = 0,
                categoryAlias = "",
                design = CompanyDesign.stub(),
                isPublished = false,
                uuidSpp = UUIDUtils.NIL_UUID,
                mallData = null,
                hasChat = false,
            )
        }

        fun loadStub(): Company {
            return stubLazy.value
        }

        fun Company.isNotStub(): Boolean {
            return this != loadStub()
        }

        /**
         * Structural data-class equality, so any Company whose fields all match the stub counts as
         * a stub, not only the shared instance.
         */
        fun Company.isStub(): Boolean {
            return this == loadStub()
        }

        fun stub(): Company {
            return loadStub()
        }
    }
}
