package ru.melrano.mobile.clickstream.models.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Структура запроса аналитики.
 */
data class AnalyticsRequestBean(

    @get:JsonProperty val meta: Map<String, String> = emptyMap(),

    @get:JsonProperty val profile: Map<String, String> = emptyMap(),

    @get:JsonProperty val data: List<AnalyticsData> = emptyList()

) : Serializable
