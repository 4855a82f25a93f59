package ru.gardetra.sbis.common.modelmapper

import android.content.Context
import io.reactivex.functions.Function

/**
 * Базовый маппер модели [FROM] в модель [TO]; годится как функция map для Rx.
 *
 * @property mContext контекст для ресурсов.
 */
abstract class BaseModelMapper<FROM, TO>(protected val mContext: Context) : Function<FROM, TO>
