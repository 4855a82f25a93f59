package ru.gardetra.sbis.login.common.utils.web

/** Настройки отображения логотипа на экранах авторизации. */
class LogoConfigData
