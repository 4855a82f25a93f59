package ru.gardetra.sbis.design.filter.decl;

/**
 * Класс, который содержит идентификаторы ресурсов.
 *
 */
public final class R {

    private R() {}

    public static final class string {

        private string() {}

        public static int design_filter_named_date_month = 2131953786;
        public static int design_filter_named_date_quarter = 2131953787;
        public static int design_filter_named_date_today = 2131953788;
        public static int design_filter_named_date_week = 2131953789;
        public static int design_filter_named_date_year = 2131953790;
    }
}
