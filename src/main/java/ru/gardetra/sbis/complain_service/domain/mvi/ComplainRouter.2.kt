package ru.gardetra.sbis.complain_service.domain.mvi

/**
 * Support page addresses, visible only within this file.
 */
private const val SABY_HELP_URI = "https://help-one.example/help/another/tech_support"
private const val SETTY_HELP_URI = "https://help-two.example/ru/support"
