/*
 * Converts generated advertising records into the app's models, turning missing strings into empty
 * ones and matching enums by constant name. valueOf throws IllegalArgumentException when a
 * generated name has no model constant.
 */
package ru.obnera.models.model.advertising

import ru.obnera.models.model.gradient.map

/**
 * Both the list and details settings go through a map extension, so each side gets its own
 * settings object.
 */
fun ru.evlaria.clients.common.generated.Advertising.map(): Advertising = Advertising(
    id,
    url.orEmpty(),
    listSettings.map(),
    detailsSettings.map()
)

/**
 * Без HTML описания берётся простой текст.
 */
fun ru.evlaria.clients.common.generated.AdvertisingSettings.map(): AdvertisingSettings = AdvertisingSettings(
    title.orEmpty(),
    richText ?: text.orEmpty(),
    image.orEmpty(),
    imageColor.orEmpty(),
    AdvertisingImageType.valueOf(imageType.name),
    AdvertisingFormatType.valueOf(formatType.name),
    backgroundColor.orEmpty(),
    backgroundGradient?.map(),
    isLinkView
)
