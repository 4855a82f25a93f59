package ru.gardetra.sbis.design.person_suggest;

public final class R {
    private R() {}

    public static final class attr {
        public static int PersonInputLayout_clearButtonStyle = 0x7f0400be;
        public static int PersonInputLayout_hintText = 0x7f0400bf;
        public static int PersonInputLayout_personNameStyle = 0x7f0400c0;
        public static int PersonInputLayout_personPhotoStyle = 0x7f0400c1;
        public static int PersonInputLayout_verticalDividerColor = 0x7f0400c2;
        public static int PersonSuggestView_backgroundColor = 0x7f0400c3;
        public static int PersonSuggestView_listHorizontalPadding = 0x7f0400c4;
        public static int PersonSuggestView_personHorizontalPadding = 0x7f0400c5;
        public static int PersonSuggestView_personVerticalPadding = 0x7f0400c6;
        public static int PersonSuggestView_photoSize = 0x7f0400c7;
        public static int personInputLayoutTheme = 0x7f040adc;
        public static int personSuggestViewTheme = 0x7f040adf;

        private attr() {}
    }

    public static final class id {
        public static int design_person_suggest_input_clear_button_id = 0x7f0a0786;
        public static int design_person_suggest_input_person_item_id = 0x7f0a0787;
        public static int design_person_suggest_input_person_name_id = 0x7f0a0788;
        public static int design_person_suggest_input_person_view_id = 0x7f0a0789;
        public static int design_person_suggest_recycler_id = 0x7f0a078a;
        public static int l = 0x7f0a097f;
        public static int m = 0x7f0a0a27;
        public static int s = 0x7f0a0f64;
        public static int xl = 0x7f0a148c;
        public static int xs = 0x7f0a148d;

        private id() {}
    }

    public static final class string {
        public static int design_person_suggest_find_by_text_hint = 0x7f130b46;
        public static int design_person_suggest_person_input_close_button_icon = 0x7f130b47;

        private string() {}
    }

    public static final class style {
        public static int PersonInputDefaultClearButtonStyle = 0x7f1403f0;
        public static int PersonInputDefaultNameStyle = 0x7f1403f1;
        public static int PersonInputDefaultPhotoStyle = 0x7f1403f2;
        public static int PersonInputLayoutDefaultStyle = 0x7f1403f3;
        public static int PersonSuggestViewDefaultStyle = 0x7f1403f4;

        private style() {}
    }

    public static final class styleable {
        public static int PersonInputLayout_PersonInputLayout_clearButtonStyle = 0x00000000;
        public static int PersonInputLayout_PersonInputLayout_hintText = 0x00000001;
        public static int PersonInputLayout_PersonInputLayout_personNameStyle = 0x00000002;
        public static int PersonInputLayout_PersonInputLayout_personPhotoStyle = 0x00000003;
        public static int PersonInputLayout_PersonInputLayout_verticalDividerColor = 0x00000004;
        public static int PersonSuggestView_PersonSuggestView_backgroundColor = 0x00000000;
        public static int PersonSuggestView_PersonSuggestView_listHorizontalPadding = 0x00000001;
        public static int PersonSuggestView_PersonSuggestView_personHorizontalPadding = 0x00000002;
        public static int PersonSuggestView_PersonSuggestView_personVerticalPadding = 0x00000003;
        public static int PersonSuggestView_PersonSuggestView_photoSize = 0x00000004;
        public static int[] PersonInputLayout = {
            0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1,
            0x7f0400c2
        };
        public static int[] PersonSuggestView = {
            0x7f0400c3, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6,
            0x7f0400c7
        };

        private styleable() {}
    }
}
