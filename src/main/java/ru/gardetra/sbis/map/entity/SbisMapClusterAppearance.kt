package ru.gardetra.sbis.map.entity

import android.view.View

/** Внешний вид кластера точек: [view] рисуется на месте кластера. */
class SbisMapClusterAppearance(val view: View)
