package ru.gardetra.sbis.language.presentation

import android.os.Bundle

/**
 * Экран выбора языка.
 */
interface ChangeLanguageView {

    fun showLanguagesList(languages: List<LanguageItemVM>)

    /**
     * Показать сообщение о том, что язык [code] ещё не переведён.
     */
    fun showLocalizationInProgressDialog(code: String)

    /**
     * Язык выбран в демо-режиме; [result] содержит его код по ключу "LANGUAGE_FEATURE_RESULT_LANG".
     */
    fun onDemoLanguageSelected(result: Bundle)
}
