package ru.gardetra.sbis.design.breadcrumbs;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int BreadCrumbsView_arrowIconStyle = 2130968616;

    public static int BreadCrumbsView_homeIconStyle = 2130968617;

    public static int BreadCrumbsView_homeIconVisible = 2130968618;

    public static int BreadCrumbsView_textStyle = 2130968619;

    public static int CurrentFolderView_backgroundColor = 2130968657;

    public static int CurrentFolderView_dividerColor = 2130968658;

    public static int CurrentFolderView_iconStyle = 2130968659;

    public static int CurrentFolderView_showDivider = 2130968660;

    public static int CurrentFolderView_title = 2130968661;

    public static int CurrentFolderView_titleStyle = 2130968662;

    public static int FolderPathView_homeIconCenteredVertically = 2130968678;

    public static int FolderPathView_homeIconVisible = 2130968679;

    public static int FolderPathView_title = 2130968680;

    public static int breadCrumbsViewTheme = 2130969480;

    public static int currentFolderViewTheme = 2130969794;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int bread_crumbs_horizontal_margin = 2131165498;

    public static int bread_crumbs_view_arrow_icon_padding_horizontal = 2131165499;

    public static int bread_crumbs_view_home_icon_margin_end = 2131165500;

    public static int bread_crumbs_view_preview_padding_horizontal = 2131165501;

    public static int current_folder_view_blue_arrow_padding_end = 2131166032;

    public static int current_folder_view_blue_arrow_padding_start = 2131166033;

    public static int current_folder_view_ginger_arrow_height = 2131166034;

    public static int current_folder_view_ginger_arrow_margin_end = 2131166035;

    public static int current_folder_view_ginger_arrow_width = 2131166036;

    public static int current_folder_view_title_font_size = 2131166037;

    public static int current_folder_view_title_margin_end = 2131166038;

    public static int folder_path_view_breadcrumbs_padding_end = 2131166416;

    public static int folder_path_view_breadcrumbs_padding_start = 2131166417;

    public static int folder_path_view_current_folder_margin_end_with_breadcrumbs = 2131166418;

    public static int folder_path_view_current_folder_margin_end_without_breadcrumbs = 2131166419;
  }

  public static final class id {
    private id() {
    }

    public static int breadcrumbs_back_icon = 2131362397;

    public static int breadcrumbs_crumbs = 2131362398;

    public static int breadcrumbs_divider = 2131362399;

    public static int breadcrumbs_divider1 = 2131362400;

    public static int breadcrumbs_divider2 = 2131362401;

    public static int breadcrumbs_home_icon = 2131362402;

    public static int breadcrumbs_textListCrumbs = 2131362403;

    public static int breadcrumbs_title = 2131362404;

    public static int breadcrumbs_title1 = 2131362405;

    public static int breadcrumbs_title2 = 2131362406;
  }

  public static final class layout {
    private layout() {
    }

    public static int breadcrumbs_current_folder_view = 2131558586;

    public static int breadcrumbs_text_list_crumbs = 2131558587;

    public static int breadcrumbs_view = 2131558588;
  }

  public static final class style {
    private style() {
    }

    public static int AdditionalCurrentFolderViewTheme = 2132017158;

    public static int BreadCrumbsViewArrowIcon = 2132017577;

    public static int BreadCrumbsViewDefaultTheme = 2132017578;

    public static int BreadCrumbsViewHomeIcon = 2132017579;

    public static int BreadCrumbsViewText = 2132017580;

    public static int CurrentFolderViewBackIconBlue = 2132017789;

    public static int CurrentFolderViewBackIconGinger = 2132017790;

    public static int CurrentFolderViewBaseTheme = 2132017791;

    public static int CurrentFolderViewBlueTitleTheme = 2132017792;

    public static int CurrentFolderViewTitle = 2132017793;

    public static int CurrentFolderViewTitleBlue = 2132017794;

    public static int CurrentFolderViewTitleGinger = 2132017795;

    public static int DefaultCurrentFolderViewBackIconStyle = 2132017806;

    public static int DefaultCurrentFolderViewTheme = 2132017807;

    public static int DefaultCurrentFolderViewTitleStyle = 2132017808;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int BreadCrumbsView_BreadCrumbsView_arrowIconStyle = 0;

    public static int BreadCrumbsView_BreadCrumbsView_homeIconStyle = 1;

    public static int BreadCrumbsView_BreadCrumbsView_homeIconVisible = 2;

    public static int BreadCrumbsView_BreadCrumbsView_textStyle = 3;

    public static int[] BreadCrumbsView = {
      R.attr.BreadCrumbsView_arrowIconStyle, R.attr.BreadCrumbsView_homeIconStyle, R.attr.BreadCrumbsView_homeIconVisible, R.attr.BreadCrumbsView_textStyle};

    public static int CurrentFolderView_CurrentFolderView_backgroundColor = 0;

    public static int CurrentFolderView_CurrentFolderView_dividerColor = 1;

    public static int CurrentFolderView_CurrentFolderView_iconStyle = 2;

    public static int CurrentFolderView_CurrentFolderView_showDivider = 3;

    public static int CurrentFolderView_CurrentFolderView_title = 4;

    public static int CurrentFolderView_CurrentFolderView_titleStyle = 5;

    public static int[] CurrentFolderView = {
      R.attr.CurrentFolderView_backgroundColor, R.attr.CurrentFolderView_dividerColor, R.attr.CurrentFolderView_iconStyle, R.attr.CurrentFolderView_showDivider,
       R.attr.CurrentFolderView_title, R.attr.CurrentFolderView_titleStyle};

    public static int FolderPathView_FolderPathView_homeIconCenteredVertically = 0;

    public static int FolderPathView_FolderPathView_homeIconVisible = 1;

    public static int FolderPathView_FolderPathView_title = 2;

    public static int[] FolderPathView = {
      R.attr.FolderPathView_homeIconCenteredVertically, R.attr.FolderPathView_homeIconVisible, R.attr.FolderPathView_title};
  }
}
