package ru.gardetra.sbis.design.decorators;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int design_decorators_abbreviation_billion_long = 2131953758;
        public static int design_decorators_abbreviation_billion_short = 2131953759;
        public static int design_decorators_abbreviation_million_long = 2131953760;
        public static int design_decorators_abbreviation_million_short = 2131953761;
        public static int design_decorators_abbreviation_thousand_long = 2131953762;
        public static int design_decorators_abbreviation_thousand_short = 2131953763;
        public static int design_decorators_abbreviation_trillion_long = 2131953764;
        public static int design_decorators_abbreviation_trillion_short = 2131953765;
    }
}
