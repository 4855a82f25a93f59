package ru.gardetra.sbis.login.auth_security_list.ui

import androidx.fragment.app.Fragment

/**
 * Экран списка сессий пользователя на устройствах; его вью-модель и холдеры собирает
 * [ru.gardetra.sbis.login.auth_security_list.di.SecurityListModule].
 */
class SecurityListFragment : Fragment()
