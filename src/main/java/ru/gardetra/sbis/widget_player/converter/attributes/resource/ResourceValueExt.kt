package ru.gardetra.sbis.widget_player.converter.attributes.resource

import android.content.Context

/**
 * Адрес превью ресурса для загрузки изображения: путь внешнего, внутреннего или FileTransfer-ресурса,
 * data-URI бинарных данных; null для пустого ресурса и ресурса СБИС Диска (его адрес строит фабрика
 * превью вложений).
 *
 * @param size желаемый размер превью: внешний адрес отдаётся как есть, размер не меняет его.
 */
@Suppress("UNUSED_PARAMETER")
fun ResourceValue<*>.getAsPreviewUrl(context: Context, size: Int? = null): String? = when (this) {
    is ResourceValue.External -> source
    is ResourceValue.FileTransfer -> source
    is ResourceValue.Internal -> if (source.contains("://")) source else "file://$source"
    is ResourceValue.Blob -> if (source.startsWith("data:")) source else "data:image/*;base64,$source"
    is ResourceValue.SbisDisk, ResourceValue.Empty -> null
}
