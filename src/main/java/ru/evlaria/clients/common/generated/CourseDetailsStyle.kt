package ru.evlaria.clients.common.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Информация о стилизации курса
 */
@Keep
@Parcelize
data class CourseDetailsStyle(
    /**
     * Ссылка на обложку
     */
    var photoUrl: Image = Image(),
    /**
     * Основной цвет обложки
     */
    var dominantColor: String? = null,
    /**
     * Тема основного цвета обложки
     */
    var dominantTheme: CourseTheme = CourseTheme.DARK,
    /**
     * Вторичный цвет обложки
     */
    var complementaryColor: String? = null,
    /**
     * Тема вторичного цвета обложки
     */
    var complementaryTheme: CourseTheme = CourseTheme.DARK,
    /**
     * Основной цвет обложки
     */
    var colorDominant: String? = null,
    /**
     * Тема основного цвета обложки
     */
    var themeDominant: String? = null,
    /**
     * Вторичный цвет обложки
     */
    var colorComplementary: String? = null,
    /**
     * Тема вторичного цвета обложки
     */
    var themeComplementary: String? = null,
) : Parcelable
