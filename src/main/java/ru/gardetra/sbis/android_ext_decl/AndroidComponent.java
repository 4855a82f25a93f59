package ru.gardetra.sbis.android_ext_decl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Android-компонент (экран), от имени которого роутеры открывают экраны и диалоги.
 */
public interface AndroidComponent {

    /** Фрагмент экрана, если компонент - фрагмент. */
    @Nullable
    Fragment getFragment();

    /** Activity, к которой привязан компонент. */
    @Nullable
    FragmentActivity getActivity();

    /** Менеджер фрагментов activity компонента, в котором роутеры размещают экраны. */
    @NonNull
    FragmentManager getSupportFragmentManager();

    /** Менеджер фрагментов родителя компонента. */
    @NonNull
    FragmentManager requireFragmentManagerFromParent();
}
