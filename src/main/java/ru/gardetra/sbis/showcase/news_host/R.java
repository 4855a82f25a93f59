package ru.gardetra.sbis.showcase.news_host;

/**
 * R-класс модуля news_host.
 */
public final class R {
    private R() {}

    public static final class id {
        private id() {}
        public static int news_host_container = 0x7f0a0b7b;
    }

    public static final class drawable {
        private drawable() {}
        public static int news_host_ic_news_feed = 0x7f080423;
    }

    public static final class layout {
        private layout() {}
        public static int news_host_fragment = 0x7f0d0267;
    }

    public static final class string {
        private string() {}
        public static int news_host_empty_stub_view_description = 0x7f130e89;
        public static int news_host_empty_stub_view_title = 0x7f130e8a;
        public static int news_host_filter_empty_stub_title = 0x7f130e8b;
        public static int news_host_filter_title = 0x7f130e8c;
        public static int news_host_search_by_filter_empty_stub_view_description = 0x7f130e8d;
    }
}
