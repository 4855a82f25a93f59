package sbis_mobile.sdk.data_model

import java.util.UUID

/**
 * Центр авторизации SDK нативного ядра. Its calls go into the native core, which can't be had
 * here.
 *
 * @param owner владелец центра авторизации, null - без владельца
 */
class AuthCenter(private val owner: Any?) {

    /**
     * Войти в демо.
     *
     * @param langIsoCode код языка устройства
     * @return UID авторизованной сессии, null если вход не выполнен
     */
    external fun loginAsDemo(langIsoCode: String): UUID?
}
