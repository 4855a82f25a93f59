package ru.gardetra.sbis.login.common.utils

import javax.inject.Scope

/** Область жизни хоста экранов авторизации. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
