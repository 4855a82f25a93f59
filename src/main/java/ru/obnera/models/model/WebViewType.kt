/*
 * Kinds of web page that WebViewParams can open.
 */
package ru.obnera.models.model

/**
 * Тип веб-страницы.
 */
enum class WebViewType {
    LEGAL_INFO,
    USER_DOCUMENT,
    VIRTUAL_TOUR,
    NOT_REFERRAL_PROGRAM_MEMBER
}
