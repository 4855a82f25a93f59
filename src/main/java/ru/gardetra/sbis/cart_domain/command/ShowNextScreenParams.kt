package ru.gardetra.sbis.cart_domain.command

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры для отображения следующего экрана
 *
 * @param cartId идентификатор корзины
 * @param requestKey ключ запроса
 */
@Parcelize
data class ShowNextScreenParams(
    val cartId: UUID,
    val requestKey: UUID
): Parcelable
