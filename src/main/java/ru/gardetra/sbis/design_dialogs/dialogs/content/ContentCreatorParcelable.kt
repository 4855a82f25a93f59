package ru.gardetra.sbis.design_dialogs.dialogs.content

import android.os.Parcelable

/**
 * [ContentCreator], который контейнер сохраняет в аргументах и по нему пересоздаёт содержимое.
 */
interface ContentCreatorParcelable : ContentCreator, Parcelable
