package ru.gardetra.sbis.login.auth_security_list.di

import javax.inject.Scope

/** Область жизни экрана устройств. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SecurityFragmentScope
