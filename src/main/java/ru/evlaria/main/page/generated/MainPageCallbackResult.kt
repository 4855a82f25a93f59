/*
 * Pairs a main page with a status code, which stays UNKNOWN unless set.
 */
package ru.evlaria.main.page.generated

import androidx.annotation.Keep
import ru.evlaria.clients.common.generated.CloudRespondStatusCode

@Keep
data class MainPageCallbackResult (
    var mainPage: MainPage = MainPage(),
    var errorCode: CloudRespondStatusCode = CloudRespondStatusCode.UNKNOWN
)
