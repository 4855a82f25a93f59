/*
 * Holds the data-binding variable ids for the link-opener module: each name maps to a fixed
 * integer that generated binding code uses in place of the name. The table has the same 107 names
 * with the same ids as the language_impl BR class, with _all at 0 and the others in character-code
 * order, so uppercase names take 1 to 72 and lowercase names 73 to 106.
 */
package ru.gardetra.sbis.link_opener;

public class BR {
  /**
   * Id 0 stands for all properties at once in a change notification, so it sits outside the sorted
   * order of the names.
   */
  public static final int _all = 0;

  /**
   * Because ids are positions in the sorted list, adding a name such as one starting with B would
   * shift this id and every later one; only the symbolic names stay stable.
   */
  public static final int ActionBlockSettings = 1;

  public static final int AnswerLoadMoreClickHandler = 2;

  public static final int AnswerLoadMoreVM = 3;

  public static final int BannerLinkListVM = 4;

  public static final int ButtonPanelClickHandler = 5;

  public static final int ChannelFilterListVM = 6;

  public static final int ChannelHeaderVM = 7;

  public static final int ChannelItemClickHandler = 8;

  public static final int CheckedChangeListener = 9;

  public static final int ClickHandler = 10;

  public static final int EmptyListMessageVM = 11;

  public static final int EmptySearchResultVM = 12;

  public static final int EstimationClickListener = 13;

  public static final int EstimationVM = 14;

  public static final int GroupItemClickHandler = 15;

  public static final int InvitationData = 16;

  public static final int ItemActionHandler = 17;

  public static final int ItemClickHandler = 18;

  public static final int ListVM = 19;

  public static final int Listener = 20;

  public static final int LoadingBranchProvider = 21;

  public static final int LogicalFilterAllVM = 22;

  public static final int LogicalFilterCategoryVM = 23;

  public static final int LogicalFilterListener = 24;

  public static final int MotivationListVM = 25;

  public static final int NewsAttachmentVM = 26;

  public static final int NewsBaseTextVM = 27;

  public static final int NewsButtonPanelVM = 28;

  public static final int NewsCaptionVM = 29;

  public static final int NewsCommentHeaderVM = 30;

  public static final int NewsGroupChannelListVM = 31;

  public static final int NewsHeaderVM = 32;

  public static final int NewsInterviewVM = 33;

  public static final int NewsInvitationActionListener = 34;

  public static final int NewsInvitationActionVM = 35;

  public static final int NewsLikeVM = 36;

  public static final int NewsListVM = 37;

  public static final int NewsOpenOutsideVM = 38;

  public static final int NewsPersonChannelListVM = 39;

  /**
   * Of two names that share a prefix, the one with the smaller next character comes first, so the
   * Comment variant (40) precedes the plain caption (41).
   */
  public static final int NewsRepostCaptionCommentVM = 40;

  public static final int NewsRepostCaptionVM = 41;

  public static final int NewsRepostVM = 42;

  public static final int NotificationSettingsDaysVM = 43;

  public static final int NotificationSettingsHeaderVM = 44;

  public static final int NotificationSettingsSimpleToggleVM = 45;

  public static final int NotificationSettingsTextVM = 46;

  public static final int NotificationSettingsTimeIntervalVM = 47;

  public static final int NotificationSettingsTimeValueVM = 48;

  public static final int NotificationSettingsToggleVM = 49;

  public static final int NotificationSettingsTypeToggleVM = 50;

  public static final int NotificationSettingsWithNestedVM = 51;

  /**
   * "Notify" sorts after "Notification" at the sixth letter, which places this id after the whole
   * NotificationSettings group.
   */
  public static final int NotifyIntervalTypeVM = 52;

  public static final int OpenOutsideClickHandler = 53;

  public static final int OpenRepostNewsClickHandler = 54;

  public static final int PersonItemClickHandler = 55;

  public static final int Presenter = 56;

  public static final int RatingDetailsSubheaderVM = 57;

  public static final int RatingDetailsVM = 58;

  public static final int RatingFooterVM = 59;

  public static final int RatingPanelClickHandler = 60;

  public static final int RatingVM = 61;

  public static final int RepostComment = 62;

  public static final int SettingsFontCheckVM = 63;

  public static final int SubtypeToNotifyVM = 64;

  public static final int ThumbnailListItem = 65;

  public static final int ToggleHandler = 66;

  public static final int ViewModel = 67;

  public static final int VisibilityClickHandler = 68;

  public static final int VisibilityVM = 69;

  public static final int VotingActionListener = 70;

  public static final int WallNewsBannerVM = 71;

  public static final int WallNewsZenVM = 72;

  /**
   * The first lowercase name follows WallNewsZenVM (72) even though 'a' precedes 'W' in the
   * alphabet, because the ordering uses character codes, not dictionary order.
   */
  public static final int actionBack = 73;

  public static final int actionClickHandler = 74;

  public static final int autoFlashEnabled = 75;

  public static final int burstModeUiVisibility = 76;

  public static final int changingAccessRightType = 77;

  /**
   * This is a separate variable from ClickHandler (10); case alone distinguishes the two names.
   */
  public static final int clickHandler = 78;

  public static final int currentAccessRightType = 79;

  public static final int description = 80;

  public static final int imageResId = 81;

  public static final int isChecked = 82;

  public static final int isInitialProgress = 83;

  public static final int itemText = 84;

  public static final int laserColor = 85;

  public static final int message = 86;

  public static final int model = 87;

  public static final int refreshView = 88;

  public static final int scanningModeDrawable = 89;

  public static final int scanningModeHintVisibility = 90;

  public static final int scanningModeVisibility = 91;

  public static final int searchStyle = 92;

  public static final int selectedAfMode = 93;

  public static final int selectedLibraryId = 94;

  public static final int settings = 95;

  public static final int signatureClickHandler = 96;

  public static final int stateProvider = 97;

  public static final int thisAccessRightType = 98;

  public static final int title = 99;

  public static final int tutorialMode = 100;

  public static final int uploadActionClickHandler = 101;

  public static final int viewModel = 102;

  public static final int viewParams = 103;

  public static final int viewState = 104;

  public static final int visibility = 105;

  /**
   * With vm at 106, the ids cover 0 to 106 with no gaps.
   */
  public static final int vm = 106;
}
