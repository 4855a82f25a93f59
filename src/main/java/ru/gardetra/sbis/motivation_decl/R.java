package ru.gardetra.sbis.motivation_decl;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        
        public static int main_app_id = 2131955071;
    }
}
