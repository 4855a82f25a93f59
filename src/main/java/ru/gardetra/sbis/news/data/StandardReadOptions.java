/*
 * Turns chosen read options into design menu items, one per option in the given order, each titled
 * from its own string resource.
 */
package ru.gardetra.sbis.news.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.design.design_menu.SbisMenuItem;
import ru.gardetra.sbis.news.R;

/**
 * Варианты отметки новостей прочитанными. {@link #value} передаётся обработчику выбора пункта меню.
 */
public enum StandardReadOptions {
    /**
     * value is the number reported on selection: 0 for this option and 1 for the next.
     */
    READ_ALL(0, R.string.news_read_option_all),
    READ_ON_THIS_PAGE_AND_BELOW(1, R.string.news_read_option_this_page_and_below);

    public final int value;
    @StringRes
    private final int titleRes;

    StandardReadOptions(int value, @StringRes int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    /**
     * Пункты меню для вариантов {@code types} в их порядке; выбор пункта передаёт в {@code onClick} значение варианта.
     */
    @NonNull
    public static List<SbisMenuItem> getOptionsForTypes(
            @NonNull Context context,
            @NonNull StandardReadOptions[] types,
            @NonNull Function1<Integer, Unit> onClick
    ) {
        // Sized to types.length; an empty array produces an empty list.
        List<SbisMenuItem> items = new ArrayList<>(types.length);
        for (StandardReadOptions option : types) {
            // Each title is resolved through the given context when the list is built, and the
            // option is bound to onClick in its own click object, so each item reports its own
            // value.
            items.add(new SbisMenuItem(
                    context.getString(option.titleRes),
                    null,
                    null,
                    new ru.gardetra.sbis.design.design_menu.model.MenuItemSettings(),
                    option.name(),
                    new StandardReadOptionsMenuItemClick(onClick, option)
            ));
        }
        return items;
    }
}
