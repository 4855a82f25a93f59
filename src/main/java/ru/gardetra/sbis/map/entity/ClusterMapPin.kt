package ru.gardetra.sbis.map.entity

import android.content.Context
import android.view.View

/** Метка кластера точек на карте. */
class ClusterMapPin(context: Context) : View(context)
