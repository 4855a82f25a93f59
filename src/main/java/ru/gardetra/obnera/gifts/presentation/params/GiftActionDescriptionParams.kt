package ru.gardetra.obnera.gifts.presentation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.Image

/**
 * Параметры для отображения окна описания акции
 * @param name - название подарка
 * @param descriptionText - описание акционного подарка
 * @param image - изображение подарка
 */
@Parcelize
data class GiftActionDescriptionParams(
    val name: String,
    val descriptionText: String,
    val image: Image
) : Parcelable
