package ru.obnera.webview;

public final class R {

    public static final class string {
        public static int webview_link_error = 2131956399;
    }

}
