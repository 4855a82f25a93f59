/*
 * Holds one promocode's data in a mutable data class where every property has a default, so it can
 * be built with no arguments and filled later; each instance gets its own new salePoints and
 * applyableCompanies lists.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.generated.EmissionBarCode

/**
 * Keep stops shrinkers such as R8 from removing or renaming this class, so its name and members
 * stay as declared at run time.
 */
@Keep
data class Promocode (
	var id: Int = 0,
	var uuid: UUID = UUID(0,0),
	var number: String = "",
	var barCodeType: EmissionBarCode = EmissionBarCode.CUSTOM,
	var gPayLink: String? = null,
	var walletLink: String? = null,
	var desc: String? = null,
	var clientId: Int = 0,
	var companyUuid: UUID? = null,
	var companyName: String? = null,
	var header: String? = null,
	var logoImage: String? = null,
	var bannerImage: String? = null,
	var bannerColor: String? = null,
	var bannerGradient: Gradient? = null,
	var fontColor: String? = null,
	var labelColor: String? = null,
	var texture: String? = null,
	var hiddenStrip: Boolean = false,
	var hiddenLogo: Boolean = false,
	var salePoints: ArrayList<Long> = arrayListOf(),
	var applyableCompanies: ArrayList<ApplyableCompany> = arrayListOf(),
	var moreApplyableCompaniesCount: Int? = null
)
