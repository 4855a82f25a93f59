package ru.gardetra.sbis.android_ext_decl;

public final class R {
    private R() {
    }

    public static final class string {
        public static int main_app_id = 2131955071;

        private string() {
        }
    }
}
