package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable

/**
 * Параметры инициализации корзины. Каждое приложение передаёт свою реализацию,
 * которую разбирает его CartUtilsProvider.
 */
interface InitCartParams : Parcelable
