package ru.gardetra.sbis.design.change_theme.contract

/**
 * Активность, которая сама задаёт себе тему: тема приложения к ней не применяется.
 */
interface SelfThemedActivity
