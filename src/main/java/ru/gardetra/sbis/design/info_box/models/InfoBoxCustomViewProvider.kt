package ru.gardetra.sbis.design.info_box.models

import android.os.Parcelable
import android.view.View
import java.io.Serializable

/**
 * Предоставляет любой [View] для отображения в нем.
 * Принимает объект-обертку [InfoBoxCustomViewProviderHost] с родительским [Context] и [Fragment].
 *
 * @see [SbisInfoBoxContent.Custom.provider]
 */
interface InfoBoxCustomViewProvider : (InfoBoxCustomViewProviderHost) -> View, Serializable, Parcelable
