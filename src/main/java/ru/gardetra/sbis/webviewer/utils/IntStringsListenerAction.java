/*
 * Holds a number and two strings so they can later be passed to a listener as a Consumer; andThen
 * runs another consumer after this one.
 */
package ru.gardetra.sbis.webviewer.utils;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IntStringsListenerAction implements Consumer {
    public final int number;
    public final String first;
    public final String second;

    public IntStringsListenerAction(final int number, final String first, final String second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object listener) {
        // The argument must be an AdvancedWebView.Listener, or the cast throws ClassCastException;
        // the values are passed unchanged to notifyIntStrings.
        AdvancedWebView$1.notifyIntStrings(this.number, this.first, this.second, (AdvancedWebView.Listener)listener);
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
