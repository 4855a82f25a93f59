/*
 * Builds view models for the security list screen: whatever class is requested, create returns a
 * new SecurityListVM holding the injected repository, cast to that type.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import javax.inject.Inject

class SecurityListVmFactory @Inject constructor(
    private val securityRepository: SecurityRepository
) : ViewModelProvider.Factory {

    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return SecurityListVM(securityRepository) as VIEW_MODEL
    }
}
