package ru.gardetra.sbis.design.design_menu.utils

import androidx.customview.widget.ExploreByTouchHelper

/** Идентификатор самой вью элемента меню для делегата доступности. */
internal const val HOST_ID = ExploreByTouchHelper.HOST_ID
