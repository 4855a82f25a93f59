package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * The logo defaults to an empty Image() rather than null.
 */
@Keep
data class CompanyMallData (
    /** Uuid торгового центра */

    var uuid: java.util.UUID? = null,
    /** Название торгового центра */

    var name: String? = null,
    /** Логотип компании */

    var logo: Image = Image(),
    )
