package ru.gardetra.sbis.news.data.interactor.interview

/**
 * Интерактор опросов в новостях.
 */
interface InterviewInteractor
