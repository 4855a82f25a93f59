package ru.gardetra.sbis.auth_social.manager.autorizers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.manager.SocNetContract

/**
 * Вход через Яндекс в приложении не подключён: авторизатора нет.
 */
fun SocNetContract.Companion.yandexAuthorizer(host: Fragment, callbacks: SocNetContract.Callbacks): SocNetContract? = null

/**
 * Вход через Apple в приложении не подключён: авторизатора нет.
 */
fun SocNetContract.Companion.appleAuthorizer(host: Fragment, callbacks: SocNetContract.Callbacks): SocNetContract? = null
