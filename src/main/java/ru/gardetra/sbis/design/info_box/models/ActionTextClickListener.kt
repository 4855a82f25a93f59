package ru.gardetra.sbis.design.info_box.models

import android.content.Context
import android.os.Parcelable
import java.io.Serializable

/**
 * Обработчик клика по тексту с возможностью действия.
 *
 * @see [ActionText]
 */
interface ActionTextClickListener : ((Context) -> Unit), Parcelable, Serializable
