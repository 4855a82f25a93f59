package ru.gardetra.sbis.saby_maps

import androidx.fragment.app.Fragment

/**
 * Фрагмент карты, реализующий менеджер плагинов.
 */
abstract class SabyMapsFragment: Fragment(), SabyMapsPluginManager
