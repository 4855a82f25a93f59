package ru.gardetra.sbis.map

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient

/** Фрагмент, который необходимо использовать как точку входа для модуля */
abstract class AbstractSbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient
