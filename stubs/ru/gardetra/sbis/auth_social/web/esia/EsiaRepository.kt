// Stand-in for the ESIA (state services) sign-in service (a sign-in service, not rebuilt here): no
// redirect of the sign-in page yields sign-in data, so the user is never signed in.
package ru.gardetra.sbis.auth_social.web.esia

import javax.inject.Inject

class EsiaRepository @Inject constructor() {

    /** Данные входа из перехода [redirectUrl] страницы входа; null - вход не выполнен. */
    fun getAuthData(redirectUrl: String): String? = null
}
