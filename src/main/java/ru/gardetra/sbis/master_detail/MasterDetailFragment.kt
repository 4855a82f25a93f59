package ru.gardetra.sbis.master_detail

import androidx.fragment.app.Fragment

/**
 * Экран мастер-деталь: список в [R.id.master_container] и карточка в [R.id.detail_container];
 * вложенные экраны открываются через его [childFragmentManager].
 */
open class MasterDetailFragment : Fragment(R.layout.master_detail_fragment)
