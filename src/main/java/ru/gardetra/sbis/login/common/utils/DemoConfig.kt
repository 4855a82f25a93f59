package ru.gardetra.sbis.login.common.utils

/** Конфигурация демо-аккаунта. */
class DemoConfig
