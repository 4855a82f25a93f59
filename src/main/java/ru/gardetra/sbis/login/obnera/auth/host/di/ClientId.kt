package ru.gardetra.sbis.login.obnera.auth.host.di

import javax.inject.Qualifier

/** Идентификатор клиента, переданный хосту. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientId
