package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

/**
 * Данные одного события в запросе аналитики [AnalyticsRequestBean].
 */
class AnalyticsData : Serializable
