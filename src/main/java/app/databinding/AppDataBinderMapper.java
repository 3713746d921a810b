/*
 * Maps Android layout resources to their data-binding classes. A static table turns each R.layout
 * id into an internal number from 1 to 263. getDataBinder uses that number to pick one of six
 * switch methods, each covering a run of 50 numbers, and the matching case constructs the binding
 * only if the root view's tag equals the layout's expected tag string. getLayoutId runs the other
 * way, from a tag string to the R.layout id, through a holder map keyed by those same tag strings,
 * and convertBrIdToString turns a numeric binding variable id into its name. collectDependencies
 * gives the caller two further mappers to consult, and the tables are filled in static
 * initializers that run before any method here reads them.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutBinding;
import app.binding.ReviewRecordListBinding;
import app.binding.ViolationAuditBinding;
import app.binding.CheckListItemBinding4;
import app.binding.ProblemRecordBinding;
import app.binding.JobImplBinding;
import app.binding.JobRefreshBinding;
import app.binding.ListRefreshBinding;
import app.binding.PlanMonthItemBinding;
import app.binding.UserLearningItemBinding;
import app.binding.PersonDetailBinding;
import app.binding.PlanDayDetailBinding;
import app.binding.StringItemBinding;
import app.binding.RealtimeMonitorBinding;
import app.binding.MountVideoItemBinding;
import app.binding.SummaryTextBinding;
import app.binding.SearchListBinding;
import app.binding.ChangeRecordBinding;
import app.binding.AssignmentImplBinding;
import app.binding.AssignmentGroupBinding;
import app.binding.FormBinding;
import app.binding.PlanDayItemBinding;
import app.binding.RiskJobNoticeItemBinding;
import app.binding.PersonListBinding;
import app.binding.TitleListBinding;
import app.binding.RiskFactorBinding;
import app.binding.VersionSpicBinding2;
import app.binding.RefreshListBinding;
import app.binding.CalendarPlanBinding;
import app.binding.TabPagerBinding;
import app.binding.PlanExamItemBinding;
import app.binding.RiskMeasureItemBinding;
import app.binding.PersonListBinding2;
import app.binding.WarningDetailBinding;
import app.binding.SearchListBinding2;
import app.binding.UserNameBinding;
import app.binding.ViolationWarningBinding;
import app.binding.RefreshListBinding2;
import app.binding.SearchBinding;
import app.binding.SearchToolbarBinding;
import app.binding.CardItemBinding;
import app.binding.RiskNoticeBinding2;
import app.binding.ReviewBinding;
import app.binding.AuditSubmitBinding;
import app.binding.AuditFormBinding;
import app.binding.RefreshListBinding3;
import app.binding.PersonalItemBinding;
import app.binding.ElnoRelItemBinding;
import app.binding.PlanTimelyDetailBinding;
import app.binding.StatusPanelBinding;
import app.binding.CredentialItemBinding;
import app.binding.RiskNoticeItemBinding;
import app.binding.RefreshListBinding4;
import app.binding.SearchListBinding3;
import app.binding.PlatformListBinding;
import app.binding.UserItemBinding;
import app.binding.ElnoRelItemBinding2;
import app.binding.PlanRecordBinding;
import app.binding.AuditSubmitBinding2;
import app.binding.PersonnelListBinding;
import app.binding.ElnoRelDetailBinding;
import app.binding.TreeNodeBinding;
import app.binding.PlanDayItemBinding2;
import app.binding.RefreshListBinding5;
import app.binding.UserProfileBinding;
import app.binding.OutlineItemBinding;
import app.binding.RecyclerBinding2;
import app.binding.ListPageBinding;
import app.binding.TabPagerBinding2;
import app.binding.PersonListBinding3;
import app.binding.PlanDayBinding2;
import app.binding.SystemSettingBinding;
import app.binding.DeptInfoBinding2;
import app.binding.TreeCheckBinding;
import app.binding.PersonSearchFragment;
import app.binding.ItemActivitiTaskBinding;
import app.binding.ItemPersonSafetyOutlineCategoryBinding;
import app.binding.RadioGroupBinding;
import app.binding.AwardPunishEditBinding;
import app.binding.RefreshListBinding6;
import app.binding.PlanItemBinding;
import app.binding.SwipeListBinding;
import app.binding.DictionaryItemBinding;
import app.binding.SurveyItemBinding;
import app.binding.SwipeListWithTitleBinding;
import app.binding.TitleListBinding2;
import app.binding.TitleMoreListBinding;
import app.binding.TaskItemBinding2;
import app.binding.PlanDayBinding3;
import app.binding.ToolbarTitleBinding;
import app.binding.AddRecyclerBinding;
import app.binding.DayPlanPagerBinding;
import app.binding.DictionaryItemBinding3;
import app.binding.ElnoRelItemBinding4;
import app.binding.TabPagerBinding4;
import app.binding.LogoutListBinding;
import app.binding.RefreshListBinding7;
import app.binding.SearchRefreshBinding;
import app.binding.DutyItemBinding;
import app.binding.PlanDayItemBinding5;
import app.binding.ToolbarActivityBinding;
import app.binding.DeptItemBinding;
import app.binding.PlanDayItemBinding6;
import app.binding.TabPagerBinding6;
import app.binding.UserFormBinding;
import app.binding.TabPagerBinding7;
import app.binding.WeekPlanBinding;
import app.binding.ArriveStationBinding;
import app.binding.ItemSummaryBinding;
import app.binding.EditPageBinding;
import app.binding.IllegalEditBinding;
import app.binding.PlanDayDetailBinding3;
import app.binding.SearchListBinding4;
import app.binding.DutyItemBinding2;
import app.binding.SysDeptItemBinding;
import app.binding.RiskNoticeDetailBinding;
import app.binding.RefreshRecyclerBinding;
import app.binding.PlanItemBinding2;
import app.binding.StatusItemBinding;
import app.binding.ListPageBinding2;
import app.binding.WeekPlanBinding2;
import app.binding.DutyRiskBinding;
import app.binding.UserInfoBinding;
import app.binding.AuditStatusBinding;
import app.binding.SearchPageBinding;
import app.binding.PlanDayItemBinding8;
import app.binding.PlanDayCardBinding;
import app.binding.QueryPageBinding;
import app.binding.RecyclerBinding3;
import app.binding.SearchPageBinding2;
import app.binding.TitleRecyclerBinding;
import app.binding.ItemPlanBinding;
import app.binding.WeekPlanItemBinding;
import app.binding.ListActivityBinding;
import app.binding.ToolsApplyBinding;
import app.binding.IllegalItemBinding;
import app.binding.PlanItemBinding3;
import app.binding.RiskNoticeBinding4;
import app.binding.SearchRefreshBinding2;
import app.binding.CheckRecordItemBinding2;
import app.binding.ChangeRecordItemBinding;
import app.binding.CalendarTimeBinding2;
import app.binding.RiskNoticeBinding5;
import app.binding.ProblemRecordBinding2;
import app.binding.ItemAwardPunishBinding;
import app.binding.PlatformItemBinding;
import app.binding.ReviewFormBinding;
import app.binding.FragmentMain1Binding;
import app.binding.DutyItemBinding4;
import app.binding.PlanDayBinding5;
import app.binding.AddRecordListBinding;
import app.binding.CalendarPageBinding;
import app.binding.ChangeRecordItemBinding2;
import app.binding.PlanPrepareItemBinding;
import app.binding.SwipeListWithTitleBinding2;
import app.binding.SwipeRefreshRecyclerBinding;
import app.binding.RecyclerViewBinding;
import app.binding.SingleTextBinding;
import app.binding.ElnoRelItemBinding5;
import app.binding.RiskDetailBinding;
import app.binding.RiskListBinding;
import app.binding.RiskNoticeDetailBinding2;
import app.binding.PowerCutPlanDetailBinding;
import app.binding.ChangeRecordQuestionBinding;
import app.binding.PlanTimelyBinding;
import app.binding.ListPageBinding3;
import app.binding.TitleBackContentBinding;
import app.binding.MapWorkDetailBinding;
import app.binding.IllegalItemBinding2;
import app.binding.ItemTodoDayBinding;
import app.binding.TitleRecyclerBinding2;
import app.binding.RiskMeasureBinding2;
import app.binding.TabViewBinding;
import app.binding.ProjectDetailBinding;
import app.binding.SearchListBinding5;
import app.binding.CheckListItemBinding;
import app.binding.ElnoRelItemBinding6;
import app.binding.DetailListBinding;
import app.binding.OutsourceTeamDetailBinding;
import app.binding.ChangeRecordItemBinding3;
import app.binding.IllegalItemBinding3;
import app.binding.IllegalDetailBinding;
import app.binding.RefreshListBinding8;
import app.binding.CountTextBinding;
import app.binding.PlatformItemBinding3;
import app.binding.ListPageBinding4;
import app.binding.RefreshListBinding9;
import app.binding.ChangeRecordItemBinding4;
import app.binding.ToolsApplyItemBinding;
import app.binding.SearchListBinding6;
import app.binding.RefreshListBinding10;
import app.binding.CheckListItemBinding2;
import app.binding.TopImageItemBinding;
import app.binding.RefreshListBinding11;
import app.binding.SurveyFormBinding;
import app.binding.PlanDayItemBinding10;
import app.binding.ToolsInOutItemBinding;
import app.binding.RecyclerRefreshBinding;
import app.binding.TitleBackBinding3;
import app.binding.SelectDialogBinding;
import app.binding.ImageTopBinding;
import app.binding.PersonInfoBinding;
import app.binding.PlanDayDetailBinding4;
import app.binding.RecyclerListBinding;
import app.binding.SwipeRefreshListBinding;
import app.binding.LabeledTextBinding;
import app.binding.ToolsStorageRoomBinding;
import app.binding.ViewPagerBinding;
import app.binding.RefreshRecyclerBinding2;
import app.binding.RecyclerListBinding2;
import app.binding.CheckRecordItemBinding3;
import app.binding.PowerCutItemBinding;
import app.binding.SwipeRefreshListBinding2;
import app.binding.MainNavBinding;
import app.binding.RefreshListBinding12;
import app.binding.ItemTextBinding;
import app.binding.ToolItemBinding;
import app.binding.RecyclerBinding5;
import app.binding.FragmentRefreshBinding;
import app.binding.CheckRecordItemBinding4;
import app.binding.ProjectItemBinding;
import app.binding.SurveyDetailBinding;
import app.binding.RiskNoticeBinding6;
import app.binding.SearchListBinding7;
import app.binding.ScrollTextBinding;
import app.binding.TreeItemBinding3;
import app.binding.AuditFormBinding2;
import app.binding.CheckRecordQuestionBinding;
import app.binding.RectifyItemBinding;
import app.binding.LoginPasswordBinding;
import app.binding.NoticeListBinding;
import app.binding.PowerPlanBinding;
import app.binding.SurveyDetailBinding2;
import app.binding.RiskNoticeDetailBinding3;
import app.binding.ViolationWarningBinding2;
import app.binding.SearchListBinding8;
import app.binding.PlanDayItemBinding11;
import app.binding.UserAppraiseItemBinding;
import app.binding.ListWithTitleMoreBinding;
import app.binding.SearchListBinding9;
import app.binding.CheckPlanItemBinding;
import app.binding.ItemRectifyQuestionBinding;
import app.binding.MessageDetailBinding;
import app.binding.MonthPlanDetailBinding;
import app.binding.SurveyDetailBinding3;
import app.binding.MarqueeTextBinding;
import app.binding.UserCredentialItemBinding;
import app.binding.ReviewStatusBinding;
import app.binding.ViewPagerBinding2;
import app.binding.UserListBinding;
import app.binding.SafetyListBinding;
import app.binding.ListSearchBinding;
import app.binding.WeekListBinding;
import app.binding.CraneDetailBinding;
import app.binding.RiskFactorItemBinding;
import app.binding.RefreshListBinding13;
import app.binding.MessageCardBinding;
import app.binding.ExamCardBinding;
import app.binding.RiskNoticeDetailBinding4;
import app.binding.ChangeRecordFormBinding;
import app.binding.RefreshListBinding14;
import app.binding.PlanDayItemBinding12;
import app.binding.DictionaryItemBinding4;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so its overrides are the calls the data-binding framework
 * makes into this class. The one rule that ties the class together is that every internal number
 * must have its case in the block method chosen by (number - 1) / 50; a case placed in any other
 * method is never reached, and getDataBinder returns null for that layout.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get answers 0 for a key it does not hold,
   * and getDataBinder reads 0 as a layout this mapper does not handle. Each constant is static
   * final with a literal value, which makes it a compile-time constant; Java requires that for the
   * case labels in the block methods below.
   */
  final static int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers are consecutive and follow the ascending order of the layout resource names, with
   * activity_ before fragment_ before item_ and the rest. Inserting a layout anywhere but the end
   * renumbers every later layout. A renumbered layout can cross a multiple of 50, and its case
   * then has to move to the neighbouring block method.
   */
  final static int LAYOUT_ACTIVITYACTIVITIDETAIL = 2;

  final static int LAYOUT_ACTIVITYARRIVESTATION = 3;

  final static int LAYOUT_ACTIVITYARRIVESTATIONDETAIL = 4;

  final static int LAYOUT_ACTIVITYARRIVINGSTATION = 5;

  final static int LAYOUT_ACTIVITYAUDITHISTORY = 6;

  final static int LAYOUT_ACTIVITYCANCLELINK = 7;

  final static int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

  final static int LAYOUT_ACTIVITYCHANGERECORDAUDIT = 9;

  final static int LAYOUT_ACTIVITYCHECKATTACHMENTMANAGE = 10;

  final static int LAYOUT_ACTIVITYCHECKLIST = 11;

  final static int LAYOUT_ACTIVITYCHECKPEOPLE = 12;

  final static int LAYOUT_ACTIVITYCHECKRECORD = 13;

  final static int LAYOUT_ACTIVITYCHECKRECORDDETAIL = 14;

  final static int LAYOUT_ACTIVITYCHECKTASK = 15;

  final static int LAYOUT_ACTIVITYCHECKTASKOUTLINE = 16;

  final static int LAYOUT_ACTIVITYCRANESLIST = 17;

  final static int LAYOUT_ACTIVITYDATESELECT = 18;

  final static int LAYOUT_ACTIVITYDAYLINKPLAN = 19;

  final static int LAYOUT_ACTIVITYDEPTDETAIL = 20;

  final static int LAYOUT_ACTIVITYDEPTDETAILADAPTER = 21;

  final static int LAYOUT_ACTIVITYDEPTLIST = 22;

  final static int LAYOUT_ACTIVITYDEVICE = 23;

  final static int LAYOUT_ACTIVITYDICTIONARYSELECT = 24;

  final static int LAYOUT_ACTIVITYGRIDRISK = 25;

  final static int LAYOUT_ACTIVITYGRIDRISKAUDIT = 26;

  final static int LAYOUT_ACTIVITYGRIDRISKAUDITLIST = 27;

  final static int LAYOUT_ACTIVITYGRIDRISKDETAIL = 28;

  final static int LAYOUT_ACTIVITYGRIDRISKEDIT = 29;

  final static int LAYOUT_ACTIVITYGRIDRISKPUBLISH = 30;

  final static int LAYOUT_ACTIVITYHASDO = 31;

  final static int LAYOUT_ACTIVITYILLEGAL = 32;

  final static int LAYOUT_ACTIVITYILLEGALADD = 33;

  final static int LAYOUT_ACTIVITYILLEGALADDAWARDPUNISH = 34;

  final static int LAYOUT_ACTIVITYILLEGALADDAWARDPUNISHLIST = 35;

  final static int LAYOUT_ACTIVITYILLEGALAUDIT = 36;

  final static int LAYOUT_ACTIVITYILLEGALAUDITLIST = 37;

  final static int LAYOUT_ACTIVITYILLEGALDEPT = 38;

  final static int LAYOUT_ACTIVITYILLEGALDETAIL = 39;

  final static int LAYOUT_ACTIVITYILLEGALEXPOSURE = 40;

  final static int LAYOUT_ACTIVITYILLEGALEXPOSUREDETAIL = 41;

  final static int LAYOUT_ACTIVITYILLEGALNOTICE = 42;

  final static int LAYOUT_ACTIVITYILLEGALPEOPLE = 43;

  final static int LAYOUT_ACTIVITYILLEGALREFORM = 44;

  final static int LAYOUT_ACTIVITYILLEGALREFORMAUDITING = 45;

  final static int LAYOUT_ACTIVITYILLEGALREFORMLIST = 46;

  final static int LAYOUT_ACTIVITYILLEGALREFORMSUBMIT = 47;

  final static int LAYOUT_ACTIVITYILLEGALSUBMITAUDIT = 48;

  final static int LAYOUT_ACTIVITYILLEGALSEXPOSURE = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0 in integer division, so this layout is
   * matched in internalGetViewDataBinding0.
   */
  final static int LAYOUT_ACTIVITYINSPECTION = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so its case sits at the top of
   * internalGetViewDataBinding1, although the constant just above lives one method earlier.
   */
  final static int LAYOUT_ACTIVITYINSPECTIONNEW = 51;

  final static int LAYOUT_ACTIVITYJOBRISK = 52;

  final static int LAYOUT_ACTIVITYJOBRISKDETAIL = 53;

  final static int LAYOUT_ACTIVITYJOBRISKEDIT = 54;

  final static int LAYOUT_ACTIVITYJOBRISKMEASURE = 55;

  final static int LAYOUT_ACTIVITYJOBRISKMEASUREEDIT = 56;

  final static int LAYOUT_ACTIVITYLOGIN = 57;

  final static int LAYOUT_ACTIVITYMAIN = 58;

  final static int LAYOUT_ACTIVITYMEASURESANDCASEADD = 59;

  final static int LAYOUT_ACTIVITYNOTICE = 60;

  final static int LAYOUT_ACTIVITYNOTICEDETAIL = 61;

  final static int LAYOUT_ACTIVITYPEOPLEDETAIL = 62;

  final static int LAYOUT_ACTIVITYPEOPLEDETAILADAPTER = 63;

  final static int LAYOUT_ACTIVITYPEOPLELIST = 64;

  final static int LAYOUT_ACTIVITYPEOPLESELECT = 65;

  final static int LAYOUT_ACTIVITYPEOPLESELECTMUTI = 66;

  final static int LAYOUT_ACTIVITYPERSONNELLISTFORCOMMIT = 67;

  final static int LAYOUT_ACTIVITYPLAN = 68;

  final static int LAYOUT_ACTIVITYPLANARRIVESTATION = 69;

  final static int LAYOUT_ACTIVITYPLANCHANGE = 70;

  final static int LAYOUT_ACTIVITYPLANDAYLIST = 71;

  final static int LAYOUT_ACTIVITYPLANDETAIL = 72;

  final static int LAYOUT_ACTIVITYPLANDUTYATTACHMENT = 73;

  final static int LAYOUT_ACTIVITYPLANDUTYLIST = 74;

  final static int LAYOUT_ACTIVITYPLANFORSURVEY = 75;

  final static int LAYOUT_ACTIVITYPLANILLEGAL = 76;

  final static int LAYOUT_ACTIVITYPLANLIST = 77;

  final static int LAYOUT_ACTIVITYPLANMAP = 78;

  final static int LAYOUT_ACTIVITYPLANMONTH = 79;

  final static int LAYOUT_ACTIVITYPLANMONTHDETAIL = 80;

  final static int LAYOUT_ACTIVITYPLANMOUNTVIDEO = 81;

  final static int LAYOUT_ACTIVITYPLANOPERATION = 82;

  final static int LAYOUT_ACTIVITYPLANOPERATIONLIST = 83;

  final static int LAYOUT_ACTIVITYPLANOUTLINESELECT = 84;

  final static int LAYOUT_ACTIVITYPLANPEOPLEMODIFY = 85;

  final static int LAYOUT_ACTIVITYPLANPERMIT = 86;

  final static int LAYOUT_ACTIVITYPLANPLATFORM = 87;

  final static int LAYOUT_ACTIVITYPLANPLATFORMSUB = 88;

  final static int LAYOUT_ACTIVITYPLANPREPARE = 89;

  final static int LAYOUT_ACTIVITYPLANPREPAREADD = 90;

  final static int LAYOUT_ACTIVITYPLANPREPARELIST = 91;

  final static int LAYOUT_ACTIVITYPLANRISK = 92;

  final static int LAYOUT_ACTIVITYPLANRISKDETAIL = 93;

  final static int LAYOUT_ACTIVITYPLANRISKEDIT = 94;

  final static int LAYOUT_ACTIVITYPLANSIGNINOUT = 95;

  final static int LAYOUT_ACTIVITYPLANSURVEY = 96;

  final static int LAYOUT_ACTIVITYPLANSURVEYDETAIL = 97;

  final static int LAYOUT_ACTIVITYPLANSURVEYLIST = 98;

  final static int LAYOUT_ACTIVITYPLANSURVEYNEW = 99;

  /**
   * Closes the second block: (100 - 1) / 50 = 1, the last number internalGetViewDataBinding1
   * serves.
   */
  final static int LAYOUT_ACTIVITYPLANSURVEYPLAN = 100;

  /**
   * Opens the third block: (101 - 1) / 50 = 2, so from here the cases belong to
   * internalGetViewDataBinding2.
   */
  final static int LAYOUT_ACTIVITYPLANSURVEYRISKFACTOR = 101;

  final static int LAYOUT_ACTIVITYPLANTIMELYDETAIL = 102;

  final static int LAYOUT_ACTIVITYPLANWEEKDETAIL = 103;

  final static int LAYOUT_ACTIVITYPLANWEEKLIST = 104;

  final static int LAYOUT_ACTIVITYPLANWEEKLY = 105;

  final static int LAYOUT_ACTIVITYPLANWEEKLYFORSURVEY = 106;

  final static int LAYOUT_ACTIVITYPLATFORM = 107;

  final static int LAYOUT_ACTIVITYPOWERCUTPLANWEEK = 108;

  final static int LAYOUT_ACTIVITYPOWERCUTPLANWEEKDETAIL = 109;

  final static int LAYOUT_ACTIVITYPROJECTDETAIL = 110;

  final static int LAYOUT_ACTIVITYPROJECTLIST = 111;

  final static int LAYOUT_ACTIVITYRECTIFYDETAIL = 112;

  final static int LAYOUT_ACTIVITYRISKAUDITHISTORYLIST = 113;

  final static int LAYOUT_ACTIVITYRISKJOBNOTICE = 114;

  final static int LAYOUT_ACTIVITYRISKRUNNOTICE = 115;

  final static int LAYOUT_ACTIVITYSAFETYCONTROL = 116;

  final static int LAYOUT_ACTIVITYSAFETYSUPERVISION = 117;

  final static int LAYOUT_ACTIVITYSYSDEPTSELECT = 118;

  final static int LAYOUT_ACTIVITYSYSTEMSET = 119;

  final static int LAYOUT_ACTIVITYTODO = 120;

  final static int LAYOUT_ACTIVITYTODOHISTORY = 121;

  final static int LAYOUT_ACTIVITYTODOAUDIT = 122;

  final static int LAYOUT_ACTIVITYTOOLSAPPLY = 123;

  final static int LAYOUT_ACTIVITYTOOLSAPPLYADD = 124;

  final static int LAYOUT_ACTIVITYTOOLSAPPLYAUDIT = 125;

  final static int LAYOUT_ACTIVITYTOOLSSTORAGEROOMSELECT = 126;

  final static int LAYOUT_ACTIVITYTOOLSTYPESELECT = 127;

  final static int LAYOUT_ACTIVITYTREESELECT = 128;

  final static int LAYOUT_ACTIVITYVERSION = 129;

  final static int LAYOUT_ACTIVITYVIOLATIONWARNING = 130;

  final static int LAYOUT_ACTIVITYVIOLATIONWARNINGDETAIL = 131;

  /**
   * Fragment layouts start at 132 only because their names sort after every activity_ name. The
   * dispatch treats all numbers alike, and 132 falls in block 2 together with the last activity
   * layouts.
   */
  final static int LAYOUT_FRAGMENTCANCLEDAY = 132;

  final static int LAYOUT_FRAGMENTCANCLEWEEK = 133;

  final static int LAYOUT_FRAGMENTCHECKRECORD = 134;

  final static int LAYOUT_FRAGMENTDEVICE = 135;

  final static int LAYOUT_FRAGMENTGRIDRISK = 136;

  final static int LAYOUT_FRAGMENTGRIDRISK1 = 137;

  final static int LAYOUT_FRAGMENTILLEGALRECORD = 138;

  final static int LAYOUT_FRAGMENTILLEGALRECTIFYTODOTASK = 139;

  final static int LAYOUT_FRAGMENTINSPECTIONTODONEARTASK = 140;

  final static int LAYOUT_FRAGMENTINSPECTIONTODOTASK = 141;

  final static int LAYOUT_FRAGMENTJOBRISK = 142;

  final static int LAYOUT_FRAGMENTMAIN = 143;

  final static int LAYOUT_FRAGMENTMAIN1 = 144;

  final static int LAYOUT_FRAGMENTPANORAMAMAP = 145;

  final static int LAYOUT_FRAGMENTPLANDAILY = 146;

  final static int LAYOUT_FRAGMENTPLANDAILYFORSURVEY = 147;

  final static int LAYOUT_FRAGMENTPLANDAILYFORTODAY = 148;

  final static int LAYOUT_FRAGMENTPLANFORSURVEY = 149;

  /**
   * 150 ends the third block, (150 - 1) / 50 = 2, so the fragment layouts are split between
   * internalGetViewDataBinding2 and internalGetViewDataBinding3.
   */
  final static int LAYOUT_FRAGMENTPLANTIMELY = 150;

  /**
   * (151 - 1) / 50 = 3, so from this number on the cases belong to internalGetViewDataBinding3.
   */
  final static int LAYOUT_FRAGMENTPLANTODAY = 151;

  final static int LAYOUT_FRAGMENTPLANWEEKFORSURVEY = 152;

  final static int LAYOUT_FRAGMENTPLATFORM = 153;

  final static int LAYOUT_FRAGMENTSELF = 154;

  /**
   * Item layouts begin at 155, still inside block 3, so that method mixes the last four fragment
   * layouts with the first item layouts.
   */
  final static int LAYOUT_ITEMACTIVITITASK = 155;

  final static int LAYOUT_ITEMACTIVITITASKDETAIL = 156;

  final static int LAYOUT_ITEMARRIVATIONDUTYLIST = 157;

  final static int LAYOUT_ITEMARRIVESTATION = 158;

  final static int LAYOUT_ITEMARRIVINGSTATION = 159;

  final static int LAYOUT_ITEMARRIVINGSTATIONS = 160;

  final static int LAYOUT_ITEMAUDITILLEGAL = 161;

  final static int LAYOUT_ITEMAWARDPUNISH = 162;

  final static int LAYOUT_ITEMCHANGERECORD = 163;

  final static int LAYOUT_ITEMCHANGERECORDQUESTION = 164;

  final static int LAYOUT_ITEMCHECKLIST = 165;

  final static int LAYOUT_ITEMCHECKLISTDATA = 166;

  final static int LAYOUT_ITEMCHECKLISTDETAIL = 167;

  final static int LAYOUT_ITEMCHECKLISTSELECT = 168;

  final static int LAYOUT_ITEMCHECKRECORD = 169;

  final static int LAYOUT_ITEMCHECKRECORDPLAN = 170;

  final static int LAYOUT_ITEMCHECKRECORDQUESTION = 171;

  final static int LAYOUT_ITEMCHECKTASK = 172;

  final static int LAYOUT_ITEMCRANES = 173;

  final static int LAYOUT_ITEMDAYPLAN = 174;

  final static int LAYOUT_ITEMDAYPLANFORSURVEY = 175;

  final static int LAYOUT_ITEMDAYPLANFORTODAY = 176;

  final static int LAYOUT_ITEMDELCONFIRMDAY = 177;

  final static int LAYOUT_ITEMDEPT = 178;

  final static int LAYOUT_ITEMDEPTCREDENTIAL = 179;

  final static int LAYOUT_ITEMDEPTFORTODAY = 180;

  final static int LAYOUT_ITEMDEPTTEAM = 181;

  final static int LAYOUT_ITEMDICITONARY = 182;

  final static int LAYOUT_ITEMDICITONARYCONDITON = 183;

  final static int LAYOUT_ITEMDICITONARYSELECTS = 184;

  final static int LAYOUT_ITEMDUTYLIST = 185;

  final static int LAYOUT_ITEMDUTYLIST2 = 186;

  final static int LAYOUT_ITEMDUTYLISTDATA = 187;

  final static int LAYOUT_ITEMDUTYLISTPLAN = 188;

  final static int LAYOUT_ITEMDUTYLISTSELECT = 189;

  final static int LAYOUT_ITEMGOODS = 190;

  final static int LAYOUT_ITEMILLEGAL = 191;

  final static int LAYOUT_ITEMILLEGALEXPOSURE = 192;

  final static int LAYOUT_ITEMILLEGALRECTIFYTODOTASK = 193;

  final static int LAYOUT_ITEMINSPECTION = 194;

  final static int LAYOUT_ITEMKEYVALUEMEDIUM = 195;

  final static int LAYOUT_ITEMKEYVALUESMALL = 196;

  final static int LAYOUT_ITEMMAIN = 197;

  final static int LAYOUT_ITEMMAINDAYPLAN = 198;

  final static int LAYOUT_ITEMMAINNOTICE = 199;

  /**
   * 200 is the last number of block 3: (200 - 1) / 50 = 3.
   */
  final static int LAYOUT_ITEMMESSAGEINFORMA = 200;

  /**
   * 201 opens block 4: (201 - 1) / 50 = 4, handled by internalGetViewDataBinding4.
   */
  final static int LAYOUT_ITEMMONTHPLAN = 201;

  final static int LAYOUT_ITEMMOUNTVIDEO = 202;

  final static int LAYOUT_ITEMOUTLINE = 203;

  final static int LAYOUT_ITEMPEOPLESELECTM = 204;

  final static int LAYOUT_ITEMPEOPLESELECTNEW = 205;

  final static int LAYOUT_ITEMPEOPLESELECTS = 206;

  final static int LAYOUT_ITEMPERSONSAFETYOUTLINECATALOG = 207;

  final static int LAYOUT_ITEMPERSONSAFETYOUTLINECATEGORY = 208;

  final static int LAYOUT_ITEMPLANDAYDETAIL = 209;

  final static int LAYOUT_ITEMPLANDAYM = 210;

  final static int LAYOUT_ITEMPLANDISTRIBUTE = 211;

  final static int LAYOUT_ITEMPLANDISTRIBUTENEW = 212;

  final static int LAYOUT_ITEMPLANOPERATION = 213;

  final static int LAYOUT_ITEMPLANPEOPLEMODIFY = 214;

  final static int LAYOUT_ITEMPLANPLATFORM = 215;

  final static int LAYOUT_ITEMPLANPREPARE = 216;

  final static int LAYOUT_ITEMPLANTIMELY = 217;

  final static int LAYOUT_ITEMPLANWEEKM = 218;

  final static int LAYOUT_ITEMPLATFORM = 219;

  final static int LAYOUT_ITEMPLATFORMSPAN = 220;

  final static int LAYOUT_ITEMPLATFORMSPANBOTTOM = 221;

  final static int LAYOUT_ITEMPOWERCUTPLANWEEK = 222;

  final static int LAYOUT_ITEMPROJECT = 223;

  final static int LAYOUT_ITEMRECTIFY = 224;

  final static int LAYOUT_ITEMRECTIFYQUESTION = 225;

  final static int LAYOUT_ITEMRISKFACTOR = 226;

  final static int LAYOUT_ITEMRISKFACTORDIC = 227;

  final static int LAYOUT_ITEMRISKFACTORSTR = 228;

  final static int LAYOUT_ITEMRISKJOBNOTICE = 229;

  final static int LAYOUT_ITEMRISKMEASURE = 230;

  final static int LAYOUT_ITEMRISKPLANNOTICE = 231;

  final static int LAYOUT_ITEMRISKRUNNOTICE = 232;

  final static int LAYOUT_ITEMSAFETYCONTROL = 233;

  final static int LAYOUT_ITEMSELECTTREE = 234;

  final static int LAYOUT_ITEMSURVEY = 235;

  final static int LAYOUT_ITEMSURVEYPLAN = 236;

  final static int LAYOUT_ITEMSURVEYPLANDAY = 237;

  final static int LAYOUT_ITEMSYSDEPT = 238;

  final static int LAYOUT_ITEMSYSUSER = 239;

  final static int LAYOUT_ITEMTODOAUDITWEEK = 240;

  final static int LAYOUT_ITEMTODOCHANGERECORD = 241;

  final static int LAYOUT_ITEMTODOCONFIRMDAY = 242;

  final static int LAYOUT_ITEMTODOCONFIRMWEEK = 243;

  final static int LAYOUT_ITEMTODODAY = 244;

  final static int LAYOUT_ITEMTODOILLEGAL = 245;

  final static int LAYOUT_ITEMTOOLSAPPLY = 246;

  final static int LAYOUT_ITEMTOOLSINOUT = 247;

  final static int LAYOUT_ITEMTOOLSSTORAGEROOMSELECTS = 248;

  final static int LAYOUT_ITEMTOOLSTYPESELECT = 249;

  /**
   * 250 closes block 4: (250 - 1) / 50 = 4.
   */
  final static int LAYOUT_ITEMTREECONDITON = 250;

  /**
   * 251 opens the final block: (251 - 1) / 50 = 5, handled by internalGetViewDataBinding5.
   */
  final static int LAYOUT_ITEMUSERAPPRAISE = 251;

  final static int LAYOUT_ITEMUSERCREDENTIAL = 252;

  final static int LAYOUT_ITEMUSEREXAM = 253;

  final static int LAYOUT_ITEMUSERLEARNING = 254;

  final static int LAYOUT_ITEMUSERPHONE = 255;

  final static int LAYOUT_ITEMVERSIONS = 256;

  final static int LAYOUT_ITEMVIOLATIONWARNING = 257;

  final static int LAYOUT_ITEMWEEKPLAN = 258;

  final static int LAYOUT_ITEMWEEKPLANFORSURVEY = 259;

  /**
   * The last four layouts have names outside the activity_, fragment_ and item_ groups and follow
   * them alphabetically, so they take the highest numbers.
   */
  final static int LAYOUT_SELECTLIST = 260;

  final static int LAYOUT_SURVEYBEARINGCOMPATIBLE = 261;

  final static int LAYOUT_TITLEBACK = 262;

  /**
   * 263 is the highest number and equals the capacity passed to layoutIds below. Since (263 - 1) /
   * 50 = 5, block 5 holds only 13 cases, 251 through 263.
   */
  final static int LAYOUT_TITLEBACKMORE = 263;

  /**
   * Maps an R.layout resource id, the key, to one of the internal numbers above, the value. The
   * constructor argument only pre-sizes storage for the entries put below. The field is public
   * static final, so the reference cannot change, while getDataBinder and the View[] overload both
   * rely on its contents.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(263);

  static {
    // Runs once, when the class is initialized, before any method here can read layoutIds. A
    // layout resource left out of this block makes getDataBinder return null for it and makes the
    // View[] overload skip its tag check.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // activity_activiti_detail becomes 2, so getDataBinder computes (2 - 1) / 50 = 0 and finishes
    // in internalGetViewDataBinding0.
    layoutIds.put(R.layout.activity_activiti_detail, LAYOUT_ACTIVITYACTIVITIDETAIL);
    layoutIds.put(R.layout.activity_arrive_station, LAYOUT_ACTIVITYARRIVESTATION);
    layoutIds.put(R.layout.activity_arrive_station_detail, LAYOUT_ACTIVITYARRIVESTATIONDETAIL);
    layoutIds.put(R.layout.activity_arriving_station, LAYOUT_ACTIVITYARRIVINGSTATION);
    layoutIds.put(R.layout.activity_audit_history, LAYOUT_ACTIVITYAUDITHISTORY);
    layoutIds.put(R.layout.activity_cancle_link, LAYOUT_ACTIVITYCANCLELINK);
    layoutIds.put(R.layout.activity_change_pass_word, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_change_record_audit, LAYOUT_ACTIVITYCHANGERECORDAUDIT);
    layoutIds.put(R.layout.activity_check_attachment_manage, LAYOUT_ACTIVITYCHECKATTACHMENTMANAGE);
    layoutIds.put(R.layout.activity_check_list, LAYOUT_ACTIVITYCHECKLIST);
    layoutIds.put(R.layout.activity_check_people, LAYOUT_ACTIVITYCHECKPEOPLE);
    layoutIds.put(R.layout.activity_check_record, LAYOUT_ACTIVITYCHECKRECORD);
    layoutIds.put(R.layout.activity_check_record_detail, LAYOUT_ACTIVITYCHECKRECORDDETAIL);
    layoutIds.put(R.layout.activity_check_task, LAYOUT_ACTIVITYCHECKTASK);
    layoutIds.put(R.layout.activity_check_task_outline, LAYOUT_ACTIVITYCHECKTASKOUTLINE);
    layoutIds.put(R.layout.activity_cranes_list, LAYOUT_ACTIVITYCRANESLIST);
    layoutIds.put(R.layout.activity_date_select, LAYOUT_ACTIVITYDATESELECT);
    layoutIds.put(R.layout.activity_day_link_plan, LAYOUT_ACTIVITYDAYLINKPLAN);
    layoutIds.put(R.layout.activity_dept_detail, LAYOUT_ACTIVITYDEPTDETAIL);
    layoutIds.put(R.layout.activity_dept_detail_adapter, LAYOUT_ACTIVITYDEPTDETAILADAPTER);
    layoutIds.put(R.layout.activity_dept_list, LAYOUT_ACTIVITYDEPTLIST);
    layoutIds.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    layoutIds.put(R.layout.activity_dictionary_select, LAYOUT_ACTIVITYDICTIONARYSELECT);
    layoutIds.put(R.layout.activity_grid_risk, LAYOUT_ACTIVITYGRIDRISK);
    layoutIds.put(R.layout.activity_grid_risk_audit, LAYOUT_ACTIVITYGRIDRISKAUDIT);
    layoutIds.put(R.layout.activity_grid_risk_audit_list, LAYOUT_ACTIVITYGRIDRISKAUDITLIST);
    layoutIds.put(R.layout.activity_grid_risk_detail, LAYOUT_ACTIVITYGRIDRISKDETAIL);
    layoutIds.put(R.layout.activity_grid_risk_edit, LAYOUT_ACTIVITYGRIDRISKEDIT);
    layoutIds.put(R.layout.activity_grid_risk_publish, LAYOUT_ACTIVITYGRIDRISKPUBLISH);
    layoutIds.put(R.layout.activity_has_do, LAYOUT_ACTIVITYHASDO);
    layoutIds.put(R.layout.activity_illegal, LAYOUT_ACTIVITYILLEGAL);
    layoutIds.put(R.layout.activity_illegal_add, LAYOUT_ACTIVITYILLEGALADD);
    layoutIds.put(R.layout.activity_illegal_add_award_punish, LAYOUT_ACTIVITYILLEGALADDAWARDPUNISH);
    layoutIds.put(R.layout.activity_illegal_add_award_punish_list, LAYOUT_ACTIVITYILLEGALADDAWARDPUNISHLIST);
    layoutIds.put(R.layout.activity_illegal_audit, LAYOUT_ACTIVITYILLEGALAUDIT);
    layoutIds.put(R.layout.activity_illegal_audit_list, LAYOUT_ACTIVITYILLEGALAUDITLIST);
    layoutIds.put(R.layout.activity_illegal_dept, LAYOUT_ACTIVITYILLEGALDEPT);
    layoutIds.put(R.layout.activity_illegal_detail, LAYOUT_ACTIVITYILLEGALDETAIL);
    layoutIds.put(R.layout.activity_illegal_exposure, LAYOUT_ACTIVITYILLEGALEXPOSURE);
    layoutIds.put(R.layout.activity_illegal_exposure_detail, LAYOUT_ACTIVITYILLEGALEXPOSUREDETAIL);
    layoutIds.put(R.layout.activity_illegal_notice, LAYOUT_ACTIVITYILLEGALNOTICE);
    layoutIds.put(R.layout.activity_illegal_people, LAYOUT_ACTIVITYILLEGALPEOPLE);
    layoutIds.put(R.layout.activity_illegal_reform, LAYOUT_ACTIVITYILLEGALREFORM);
    layoutIds.put(R.layout.activity_illegal_reform_auditing, LAYOUT_ACTIVITYILLEGALREFORMAUDITING);
    layoutIds.put(R.layout.activity_illegal_reform_list, LAYOUT_ACTIVITYILLEGALREFORMLIST);
    layoutIds.put(R.layout.activity_illegal_reform_submit, LAYOUT_ACTIVITYILLEGALREFORMSUBMIT);
    layoutIds.put(R.layout.activity_illegal_submit_audit, LAYOUT_ACTIVITYILLEGALSUBMITAUDIT);
    layoutIds.put(R.layout.activity_illegals_exposure, LAYOUT_ACTIVITYILLEGALSEXPOSURE);
    // activity_inspection becomes 50, the last entry that getDataBinder routes to
    // internalGetViewDataBinding0.
    layoutIds.put(R.layout.activity_inspection, LAYOUT_ACTIVITYINSPECTION);
    // activity_inspection_new becomes 51 and is dispatched to internalGetViewDataBinding1, even
    // though its name sorts right after activity_inspection.
    layoutIds.put(R.layout.activity_inspection_new, LAYOUT_ACTIVITYINSPECTIONNEW);
    layoutIds.put(R.layout.activity_job_risk, LAYOUT_ACTIVITYJOBRISK);
    layoutIds.put(R.layout.activity_job_risk_detail, LAYOUT_ACTIVITYJOBRISKDETAIL);
    layoutIds.put(R.layout.activity_job_risk_edit, LAYOUT_ACTIVITYJOBRISKEDIT);
    layoutIds.put(R.layout.activity_job_risk_measure, LAYOUT_ACTIVITYJOBRISKMEASURE);
    layoutIds.put(R.layout.activity_job_risk_measure_edit, LAYOUT_ACTIVITYJOBRISKMEASUREEDIT);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_measures_and_case_add, LAYOUT_ACTIVITYMEASURESANDCASEADD);
    layoutIds.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    layoutIds.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    layoutIds.put(R.layout.activity_people_detail, LAYOUT_ACTIVITYPEOPLEDETAIL);
    layoutIds.put(R.layout.activity_people_detail_adapter, LAYOUT_ACTIVITYPEOPLEDETAILADAPTER);
    layoutIds.put(R.layout.activity_people_list, LAYOUT_ACTIVITYPEOPLELIST);
    layoutIds.put(R.layout.activity_people_select, LAYOUT_ACTIVITYPEOPLESELECT);
    layoutIds.put(R.layout.activity_people_select_muti, LAYOUT_ACTIVITYPEOPLESELECTMUTI);
    layoutIds.put(R.layout.activity_personnel_list_for_commit, LAYOUT_ACTIVITYPERSONNELLISTFORCOMMIT);
    layoutIds.put(R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    layoutIds.put(R.layout.activity_plan_arrive_station, LAYOUT_ACTIVITYPLANARRIVESTATION);
    layoutIds.put(R.layout.activity_plan_change, LAYOUT_ACTIVITYPLANCHANGE);
    layoutIds.put(R.layout.activity_plan_day_list, LAYOUT_ACTIVITYPLANDAYLIST);
    layoutIds.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    layoutIds.put(R.layout.activity_plan_duty_attachment, LAYOUT_ACTIVITYPLANDUTYATTACHMENT);
    layoutIds.put(R.layout.activity_plan_duty_list, LAYOUT_ACTIVITYPLANDUTYLIST);
    layoutIds.put(R.layout.activity_plan_for_survey, LAYOUT_ACTIVITYPLANFORSURVEY);
    layoutIds.put(R.layout.activity_plan_illegal, LAYOUT_ACTIVITYPLANILLEGAL);
    layoutIds.put(R.layout.activity_plan_list, LAYOUT_ACTIVITYPLANLIST);
    layoutIds.put(R.layout.activity_plan_map, LAYOUT_ACTIVITYPLANMAP);
    layoutIds.put(R.layout.activity_plan_month, LAYOUT_ACTIVITYPLANMONTH);
    layoutIds.put(R.layout.activity_plan_month_detail, LAYOUT_ACTIVITYPLANMONTHDETAIL);
    layoutIds.put(R.layout.activity_plan_mount_video, LAYOUT_ACTIVITYPLANMOUNTVIDEO);
    layoutIds.put(R.layout.activity_plan_operation, LAYOUT_ACTIVITYPLANOPERATION);
    layoutIds.put(R.layout.activity_plan_operation_list, LAYOUT_ACTIVITYPLANOPERATIONLIST);
    layoutIds.put(R.layout.activity_plan_outline_select, LAYOUT_ACTIVITYPLANOUTLINESELECT);
    layoutIds.put(R.layout.activity_plan_people_modify, LAYOUT_ACTIVITYPLANPEOPLEMODIFY);
    layoutIds.put(R.layout.activity_plan_permit, LAYOUT_ACTIVITYPLANPERMIT);
    layoutIds.put(R.layout.activity_plan_platform, LAYOUT_ACTIVITYPLANPLATFORM);
    layoutIds.put(R.layout.activity_plan_platform_sub, LAYOUT_ACTIVITYPLANPLATFORMSUB);
    layoutIds.put(R.layout.activity_plan_prepare, LAYOUT_ACTIVITYPLANPREPARE);
    layoutIds.put(R.layout.activity_plan_prepare_add, LAYOUT_ACTIVITYPLANPREPAREADD);
    layoutIds.put(R.layout.activity_plan_prepare_list, LAYOUT_ACTIVITYPLANPREPARELIST);
    layoutIds.put(R.layout.activity_plan_risk, LAYOUT_ACTIVITYPLANRISK);
    layoutIds.put(R.layout.activity_plan_risk_detail, LAYOUT_ACTIVITYPLANRISKDETAIL);
    layoutIds.put(R.layout.activity_plan_risk_edit, LAYOUT_ACTIVITYPLANRISKEDIT);
    layoutIds.put(R.layout.activity_plan_sign_in_out, LAYOUT_ACTIVITYPLANSIGNINOUT);
    layoutIds.put(R.layout.activity_plan_survey, LAYOUT_ACTIVITYPLANSURVEY);
    layoutIds.put(R.layout.activity_plan_survey_detail, LAYOUT_ACTIVITYPLANSURVEYDETAIL);
    layoutIds.put(R.layout.activity_plan_survey_list, LAYOUT_ACTIVITYPLANSURVEYLIST);
    layoutIds.put(R.layout.activity_plan_survey_new, LAYOUT_ACTIVITYPLANSURVEYNEW);
    layoutIds.put(R.layout.activity_plan_survey_plan, LAYOUT_ACTIVITYPLANSURVEYPLAN);
    // activity_plan_survey_risk_factor becomes 101, the first number of block 2.
    layoutIds.put(R.layout.activity_plan_survey_risk_factor, LAYOUT_ACTIVITYPLANSURVEYRISKFACTOR);
    layoutIds.put(R.layout.activity_plan_timely_detail, LAYOUT_ACTIVITYPLANTIMELYDETAIL);
    layoutIds.put(R.layout.activity_plan_week_detail, LAYOUT_ACTIVITYPLANWEEKDETAIL);
    layoutIds.put(R.layout.activity_plan_week_list, LAYOUT_ACTIVITYPLANWEEKLIST);
    layoutIds.put(R.layout.activity_plan_weekly, LAYOUT_ACTIVITYPLANWEEKLY);
    layoutIds.put(R.layout.activity_plan_weekly_for_survey, LAYOUT_ACTIVITYPLANWEEKLYFORSURVEY);
    layoutIds.put(R.layout.activity_platform, LAYOUT_ACTIVITYPLATFORM);
    layoutIds.put(R.layout.activity_power_cut_plan_week, LAYOUT_ACTIVITYPOWERCUTPLANWEEK);
    layoutIds.put(R.layout.activity_power_cut_plan_week_detail, LAYOUT_ACTIVITYPOWERCUTPLANWEEKDETAIL);
    layoutIds.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    layoutIds.put(R.layout.activity_project_list, LAYOUT_ACTIVITYPROJECTLIST);
    layoutIds.put(R.layout.activity_rectify_detail, LAYOUT_ACTIVITYRECTIFYDETAIL);
    layoutIds.put(R.layout.activity_risk_audit_history_list, LAYOUT_ACTIVITYRISKAUDITHISTORYLIST);
    layoutIds.put(R.layout.activity_risk_job_notice, LAYOUT_ACTIVITYRISKJOBNOTICE);
    layoutIds.put(R.layout.activity_risk_run_notice, LAYOUT_ACTIVITYRISKRUNNOTICE);
    layoutIds.put(R.layout.activity_safety_control, LAYOUT_ACTIVITYSAFETYCONTROL);
    layoutIds.put(R.layout.activity_safety_supervision, LAYOUT_ACTIVITYSAFETYSUPERVISION);
    layoutIds.put(R.layout.activity_sys_dept_select, LAYOUT_ACTIVITYSYSDEPTSELECT);
    layoutIds.put(R.layout.activity_system_set, LAYOUT_ACTIVITYSYSTEMSET);
    layoutIds.put(R.layout.activity_to_do, LAYOUT_ACTIVITYTODO);
    layoutIds.put(R.layout.activity_to_do_history, LAYOUT_ACTIVITYTODOHISTORY);
    layoutIds.put(R.layout.activity_todo_audit, LAYOUT_ACTIVITYTODOAUDIT);
    layoutIds.put(R.layout.activity_tools_apply, LAYOUT_ACTIVITYTOOLSAPPLY);
    layoutIds.put(R.layout.activity_tools_apply_add, LAYOUT_ACTIVITYTOOLSAPPLYADD);
    layoutIds.put(R.layout.activity_tools_apply_audit, LAYOUT_ACTIVITYTOOLSAPPLYAUDIT);
    layoutIds.put(R.layout.activity_tools_storage_room_select, LAYOUT_ACTIVITYTOOLSSTORAGEROOMSELECT);
    layoutIds.put(R.layout.activity_tools_type_select, LAYOUT_ACTIVITYTOOLSTYPESELECT);
    layoutIds.put(R.layout.activity_tree_select, LAYOUT_ACTIVITYTREESELECT);
    layoutIds.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    layoutIds.put(R.layout.activity_violation_warning, LAYOUT_ACTIVITYVIOLATIONWARNING);
    layoutIds.put(R.layout.activity_violation_warning_detail, LAYOUT_ACTIVITYVIOLATIONWARNINGDETAIL);
    // fragment_cancle_day becomes 132; (132 - 1) / 50 = 2 with the remainder dropped, so it is
    // matched in internalGetViewDataBinding2.
    layoutIds.put(R.layout.fragment_cancle_day, LAYOUT_FRAGMENTCANCLEDAY);
    layoutIds.put(R.layout.fragment_cancle_week, LAYOUT_FRAGMENTCANCLEWEEK);
    layoutIds.put(R.layout.fragment_check_record, LAYOUT_FRAGMENTCHECKRECORD);
    layoutIds.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    layoutIds.put(R.layout.fragment_grid_risk, LAYOUT_FRAGMENTGRIDRISK);
    layoutIds.put(R.layout.fragment_grid_risk1, LAYOUT_FRAGMENTGRIDRISK1);
    layoutIds.put(R.layout.fragment_illegal_record, LAYOUT_FRAGMENTILLEGALRECORD);
    layoutIds.put(R.layout.fragment_illegal_rectify_todo_task, LAYOUT_FRAGMENTILLEGALRECTIFYTODOTASK);
    layoutIds.put(R.layout.fragment_inspection_to_do_near_task, LAYOUT_FRAGMENTINSPECTIONTODONEARTASK);
    layoutIds.put(R.layout.fragment_inspection_to_do_task, LAYOUT_FRAGMENTINSPECTIONTODOTASK);
    layoutIds.put(R.layout.fragment_job_risk, LAYOUT_FRAGMENTJOBRISK);
    layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    // fragment_main1 becomes 144, one above fragment_main. The two resources are distinct keys, so
    // each keeps its own number and its own case.
    layoutIds.put(R.layout.fragment_main1, LAYOUT_FRAGMENTMAIN1);
    layoutIds.put(R.layout.fragment_panorama_map, LAYOUT_FRAGMENTPANORAMAMAP);
    layoutIds.put(R.layout.fragment_plan_daily, LAYOUT_FRAGMENTPLANDAILY);
    layoutIds.put(R.layout.fragment_plan_daily_for_survey, LAYOUT_FRAGMENTPLANDAILYFORSURVEY);
    layoutIds.put(R.layout.fragment_plan_daily_for_today, LAYOUT_FRAGMENTPLANDAILYFORTODAY);
    layoutIds.put(R.layout.fragment_plan_for_survey, LAYOUT_FRAGMENTPLANFORSURVEY);
    layoutIds.put(R.layout.fragment_plan_timely, LAYOUT_FRAGMENTPLANTIMELY);
    // fragment_plan_today becomes 151, the first entry handled by internalGetViewDataBinding3.
    layoutIds.put(R.layout.fragment_plan_today, LAYOUT_FRAGMENTPLANTODAY);
    layoutIds.put(R.layout.fragment_plan_week_for_survey, LAYOUT_FRAGMENTPLANWEEKFORSURVEY);
    layoutIds.put(R.layout.fragment_platform, LAYOUT_FRAGMENTPLATFORM);
    layoutIds.put(R.layout.fragment_self, LAYOUT_FRAGMENTSELF);
    layoutIds.put(R.layout.item_activiti_task, LAYOUT_ITEMACTIVITITASK);
    layoutIds.put(R.layout.item_activiti_task_detail, LAYOUT_ITEMACTIVITITASKDETAIL);
    layoutIds.put(R.layout.item_arrivation_duty_list, LAYOUT_ITEMARRIVATIONDUTYLIST);
    layoutIds.put(R.layout.item_arrive_station, LAYOUT_ITEMARRIVESTATION);
    layoutIds.put(R.layout.item_arriving_station, LAYOUT_ITEMARRIVINGSTATION);
    layoutIds.put(R.layout.item_arriving_stations, LAYOUT_ITEMARRIVINGSTATIONS);
    layoutIds.put(R.layout.item_audit_illegal, LAYOUT_ITEMAUDITILLEGAL);
    layoutIds.put(R.layout.item_award_punish, LAYOUT_ITEMAWARDPUNISH);
    layoutIds.put(R.layout.item_change_record, LAYOUT_ITEMCHANGERECORD);
    layoutIds.put(R.layout.item_change_record_question, LAYOUT_ITEMCHANGERECORDQUESTION);
    layoutIds.put(R.layout.item_check_list, LAYOUT_ITEMCHECKLIST);
    layoutIds.put(R.layout.item_check_list_data, LAYOUT_ITEMCHECKLISTDATA);
    layoutIds.put(R.layout.item_check_list_detail, LAYOUT_ITEMCHECKLISTDETAIL);
    layoutIds.put(R.layout.item_check_list_select, LAYOUT_ITEMCHECKLISTSELECT);
    layoutIds.put(R.layout.item_check_record, LAYOUT_ITEMCHECKRECORD);
    layoutIds.put(R.layout.item_check_record_plan, LAYOUT_ITEMCHECKRECORDPLAN);
    layoutIds.put(R.layout.item_check_record_question, LAYOUT_ITEMCHECKRECORDQUESTION);
    layoutIds.put(R.layout.item_check_task, LAYOUT_ITEMCHECKTASK);
    layoutIds.put(R.layout.item_cranes, LAYOUT_ITEMCRANES);
    layoutIds.put(R.layout.item_day_plan, LAYOUT_ITEMDAYPLAN);
    layoutIds.put(R.layout.item_day_plan_for_survey, LAYOUT_ITEMDAYPLANFORSURVEY);
    layoutIds.put(R.layout.item_day_plan_for_today, LAYOUT_ITEMDAYPLANFORTODAY);
    layoutIds.put(R.layout.item_del_confirm_day, LAYOUT_ITEMDELCONFIRMDAY);
    layoutIds.put(R.layout.item_dept, LAYOUT_ITEMDEPT);
    layoutIds.put(R.layout.item_dept_credential, LAYOUT_ITEMDEPTCREDENTIAL);
    layoutIds.put(R.layout.item_dept_for_today, LAYOUT_ITEMDEPTFORTODAY);
    layoutIds.put(R.layout.item_dept_team, LAYOUT_ITEMDEPTTEAM);
    layoutIds.put(R.layout.item_dicitonary, LAYOUT_ITEMDICITONARY);
    layoutIds.put(R.layout.item_dicitonary_conditon, LAYOUT_ITEMDICITONARYCONDITON);
    layoutIds.put(R.layout.item_dicitonary_select_s, LAYOUT_ITEMDICITONARYSELECTS);
    layoutIds.put(R.layout.item_duty_list, LAYOUT_ITEMDUTYLIST);
    layoutIds.put(R.layout.item_duty_list2, LAYOUT_ITEMDUTYLIST2);
    layoutIds.put(R.layout.item_duty_list_data, LAYOUT_ITEMDUTYLISTDATA);
    layoutIds.put(R.layout.item_duty_list_plan, LAYOUT_ITEMDUTYLISTPLAN);
    layoutIds.put(R.layout.item_duty_list_select, LAYOUT_ITEMDUTYLISTSELECT);
    layoutIds.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    layoutIds.put(R.layout.item_illegal, LAYOUT_ITEMILLEGAL);
    layoutIds.put(R.layout.item_illegal_exposure, LAYOUT_ITEMILLEGALEXPOSURE);
    layoutIds.put(R.layout.item_illegal_rectify_todo_task, LAYOUT_ITEMILLEGALRECTIFYTODOTASK);
    layoutIds.put(R.layout.item_inspection, LAYOUT_ITEMINSPECTION);
    layoutIds.put(R.layout.item_key_value_medium, LAYOUT_ITEMKEYVALUEMEDIUM);
    layoutIds.put(R.layout.item_key_value_small, LAYOUT_ITEMKEYVALUESMALL);
    layoutIds.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    layoutIds.put(R.layout.item_main_day_plan, LAYOUT_ITEMMAINDAYPLAN);
    layoutIds.put(R.layout.item_main_notice, LAYOUT_ITEMMAINNOTICE);
    // item_message_informa becomes 200: (200 - 1) / 50 = 3, the last number of block 3.
    layoutIds.put(R.layout.item_message_informa, LAYOUT_ITEMMESSAGEINFORMA);
    // item_month_plan becomes 201 and therefore moves to internalGetViewDataBinding4.
    layoutIds.put(R.layout.item_month_plan, LAYOUT_ITEMMONTHPLAN);
    layoutIds.put(R.layout.item_mount_video, LAYOUT_ITEMMOUNTVIDEO);
    layoutIds.put(R.layout.item_out_line, LAYOUT_ITEMOUTLINE);
    layoutIds.put(R.layout.item_people_select_m, LAYOUT_ITEMPEOPLESELECTM);
    layoutIds.put(R.layout.item_people_select_new, LAYOUT_ITEMPEOPLESELECTNEW);
    layoutIds.put(R.layout.item_people_select_s, LAYOUT_ITEMPEOPLESELECTS);
    layoutIds.put(R.layout.item_person_safety_outline_catalog, LAYOUT_ITEMPERSONSAFETYOUTLINECATALOG);
    layoutIds.put(R.layout.item_person_safety_outline_category, LAYOUT_ITEMPERSONSAFETYOUTLINECATEGORY);
    layoutIds.put(R.layout.item_plan_day_detail, LAYOUT_ITEMPLANDAYDETAIL);
    layoutIds.put(R.layout.item_plan_day_m, LAYOUT_ITEMPLANDAYM);
    layoutIds.put(R.layout.item_plan_distribute, LAYOUT_ITEMPLANDISTRIBUTE);
    layoutIds.put(R.layout.item_plan_distribute_new, LAYOUT_ITEMPLANDISTRIBUTENEW);
    layoutIds.put(R.layout.item_plan_operation, LAYOUT_ITEMPLANOPERATION);
    layoutIds.put(R.layout.item_plan_people_modify, LAYOUT_ITEMPLANPEOPLEMODIFY);
    layoutIds.put(R.layout.item_plan_platform, LAYOUT_ITEMPLANPLATFORM);
    layoutIds.put(R.layout.item_plan_prepare, LAYOUT_ITEMPLANPREPARE);
    layoutIds.put(R.layout.item_plan_timely, LAYOUT_ITEMPLANTIMELY);
    layoutIds.put(R.layout.item_plan_week_m, LAYOUT_ITEMPLANWEEKM);
    layoutIds.put(R.layout.item_platform, LAYOUT_ITEMPLATFORM);
    layoutIds.put(R.layout.item_platform_span, LAYOUT_ITEMPLATFORMSPAN);
    layoutIds.put(R.layout.item_platform_span_bottom, LAYOUT_ITEMPLATFORMSPANBOTTOM);
    layoutIds.put(R.layout.item_power_cut_plan_week, LAYOUT_ITEMPOWERCUTPLANWEEK);
    layoutIds.put(R.layout.item_project, LAYOUT_ITEMPROJECT);
    layoutIds.put(R.layout.item_rectify, LAYOUT_ITEMRECTIFY);
    layoutIds.put(R.layout.item_rectify_question, LAYOUT_ITEMRECTIFYQUESTION);
    layoutIds.put(R.layout.item_risk_factor, LAYOUT_ITEMRISKFACTOR);
    layoutIds.put(R.layout.item_risk_factor_dic, LAYOUT_ITEMRISKFACTORDIC);
    layoutIds.put(R.layout.item_risk_factor_str, LAYOUT_ITEMRISKFACTORSTR);
    layoutIds.put(R.layout.item_risk_job_notice, LAYOUT_ITEMRISKJOBNOTICE);
    layoutIds.put(R.layout.item_risk_measure, LAYOUT_ITEMRISKMEASURE);
    layoutIds.put(R.layout.item_risk_plan_notice, LAYOUT_ITEMRISKPLANNOTICE);
    layoutIds.put(R.layout.item_risk_run_notice, LAYOUT_ITEMRISKRUNNOTICE);
    layoutIds.put(R.layout.item_safety_control, LAYOUT_ITEMSAFETYCONTROL);
    layoutIds.put(R.layout.item_select_tree, LAYOUT_ITEMSELECTTREE);
    layoutIds.put(R.layout.item_survey, LAYOUT_ITEMSURVEY);
    layoutIds.put(R.layout.item_survey_plan, LAYOUT_ITEMSURVEYPLAN);
    layoutIds.put(R.layout.item_survey_plan_day, LAYOUT_ITEMSURVEYPLANDAY);
    layoutIds.put(R.layout.item_sysdept, LAYOUT_ITEMSYSDEPT);
    layoutIds.put(R.layout.item_sysuser, LAYOUT_ITEMSYSUSER);
    layoutIds.put(R.layout.item_todo_audit_week, LAYOUT_ITEMTODOAUDITWEEK);
    layoutIds.put(R.layout.item_todo_change_record, LAYOUT_ITEMTODOCHANGERECORD);
    layoutIds.put(R.layout.item_todo_confirm_day, LAYOUT_ITEMTODOCONFIRMDAY);
    layoutIds.put(R.layout.item_todo_confirm_week, LAYOUT_ITEMTODOCONFIRMWEEK);
    layoutIds.put(R.layout.item_todo_day, LAYOUT_ITEMTODODAY);
    layoutIds.put(R.layout.item_todo_illegal, LAYOUT_ITEMTODOILLEGAL);
    layoutIds.put(R.layout.item_tools_apply, LAYOUT_ITEMTOOLSAPPLY);
    layoutIds.put(R.layout.item_tools_in_out, LAYOUT_ITEMTOOLSINOUT);
    layoutIds.put(R.layout.item_tools_storage_room_select_s, LAYOUT_ITEMTOOLSSTORAGEROOMSELECTS);
    layoutIds.put(R.layout.item_tools_type_select, LAYOUT_ITEMTOOLSTYPESELECT);
    layoutIds.put(R.layout.item_tree_conditon, LAYOUT_ITEMTREECONDITON);
    // item_user_appraise becomes 251, the first of the 13 entries that reach
    // internalGetViewDataBinding5.
    layoutIds.put(R.layout.item_user_appraise, LAYOUT_ITEMUSERAPPRAISE);
    layoutIds.put(R.layout.item_user_credential, LAYOUT_ITEMUSERCREDENTIAL);
    layoutIds.put(R.layout.item_user_exam, LAYOUT_ITEMUSEREXAM);
    layoutIds.put(R.layout.item_user_learning, LAYOUT_ITEMUSERLEARNING);
    layoutIds.put(R.layout.item_user_phone, LAYOUT_ITEMUSERPHONE);
    layoutIds.put(R.layout.item_versions, LAYOUT_ITEMVERSIONS);
    layoutIds.put(R.layout.item_violation_warning, LAYOUT_ITEMVIOLATIONWARNING);
    layoutIds.put(R.layout.item_week_plan, LAYOUT_ITEMWEEKPLAN);
    layoutIds.put(R.layout.item_week_plan_for_survey, LAYOUT_ITEMWEEKPLANFORSURVEY);
    layoutIds.put(R.layout.select_list, LAYOUT_SELECTLIST);
    layoutIds.put(R.layout.survey_bearing_compatible, LAYOUT_SURVEYBEARINGCOMPATIBLE);
    layoutIds.put(R.layout.title_back, LAYOUT_TITLEBACK);
    // title_back_more becomes 263, the last entry. No larger number is put, so with this table 5
    // is the highest block index getDataBinder can compute.
    layoutIds.put(R.layout.title_back_more, LAYOUT_TITLEBACKMORE);
  }

  /**
   * Builds the binding for a single-root layout. The resource id is first turned into an internal
   * number through layoutIds. A known layout then needs a non-null root tag, and the number picks
   * one of six block methods, whose case checks the tag and constructs the binding. An unknown
   * layout gives null, a missing tag gives RuntimeException, and a wrong tag gives
   * IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // layoutIds.get yields 0 for any resource id never put in the static block, so this one lookup
    // is both the membership test and the source of the internal number.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only known layouts read the view at all. An unknown layout id skips straight to the final
    // return null without calling getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the block method compares the very object checked
      // for null here.
      final Object tag = view.getTag();
      // No case can accept a null tag, so the code fails here with RuntimeException rather than
      // letting a block method throw IllegalArgumentException with a message ending in null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 internal ids per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For numbers 1 to 263 the index can only be 0 to 5, so the switch has no default. If
      // layoutIds ever held 301 or more, the index would be 6 or higher, nothing would match, and
      // control would fall through to return null.
      switch(methodIndex) {
        // Numbers 1 to 50.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Numbers 51 to 100.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Numbers 101 to 150.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Numbers 151 to 200.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Numbers 201 to 250.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Numbers 251 to 263, the last and shorter block of 13.
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids missing from layoutIds, and for any block index outside 0 to 5.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts exactly one tag, the string 'layout/'
   * followed by the layout name and '_0', and constructs that layout's binding from the component
   * and view. Any other tag for a known number throws IllegalArgumentException naming the layout
   * and the tag received. The method is public, so it can be called with any number; a number
   * outside this block matches no case and returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId has to be a value from layoutIds, not the R.layout id itself. A resource id
    // passed here would match none of the cases 1 to 50 and end in return null.
    switch(internalId) {
        // Number 1, the lowest internal number, reaches this case because (1 - 1) / 50 = 0. Only a
        // tag equal to the string below constructs the binding; anything else, including a tag
        // that is not a String, falls to the throw.
        case LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. getDataBinder already rejects null, but a direct call to this
          // public method can still pass one.
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          // The message is built by string concatenation, so a null tag prints as null and any
          // other object prints its toString after 'Received: '.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // The trailing _0 is part of the match. A view whose tag names this layout with any other
        // ending is rejected here, just as a completely different tag would be.
        case  LAYOUT_ACTIVITYACTIVITIDETAIL: {
          if ("layout/activity_activiti_detail_0".equals(tag)) {
            return new ReviewRecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activiti_detail is invalid. Received: " + tag);
        }
        // Round trip for number 3: getLayoutId with this tag returns
        // R.layout.activity_arrive_station, layoutIds maps that to 3, and (3 - 1) / 50 = 0 leads
        // back to this case. The tag here and the key in InnerLayoutIdLookup therefore have to
        // stay identical.
        case  LAYOUT_ACTIVITYARRIVESTATION: {
          if ("layout/activity_arrive_station_0".equals(tag)) {
            return new ListPageBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arrive_station is invalid. Received: " + tag);
        }
        // The case labels run from 1 to 50 in the same order as the constant declarations. Switch
        // order itself does not matter in Java; keeping the order makes the block limits easy to
        // check.
        case  LAYOUT_ACTIVITYARRIVESTATIONDETAIL: {
          if ("layout/activity_arrive_station_detail_0".equals(tag)) {
            return new DetailListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arrive_station_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARRIVINGSTATION: {
          if ("layout/activity_arriving_station_0".equals(tag)) {
            return new SearchListBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arriving_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITHISTORY: {
          if ("layout/activity_audit_history_0".equals(tag)) {
            return new RecyclerRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_history is invalid. Received: " + tag);
        }
        // Each call constructs a new binding object. Nothing is cached in this class, so two calls
        // for the same view return two distinct bindings.
        case  LAYOUT_ACTIVITYCANCLELINK: {
          if ("layout/activity_cancle_link_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancle_link is invalid. Received: " + tag);
        }
        // The tag keeps the layout file's own spelling, activity_change_pass_word with all its
        // underscores. Renaming the layout means updating this tag, the message, the layoutIds
        // entry and the InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_pass_word_0".equals(tag)) {
            return new LoginPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGERECORDAUDIT: {
          if ("layout/activity_change_record_audit_0".equals(tag)) {
            return new ReviewStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_record_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKATTACHMENTMANAGE: {
          if ("layout/activity_check_attachment_manage_0".equals(tag)) {
            return new ProblemRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_attachment_manage is invalid. Received: " + tag);
        }
        // A wrong tag for a known number is an error here, not a 'not handled' result. The
        // exception escapes getDataBinder, unlike the null that unknown layouts get.
        case  LAYOUT_ACTIVITYCHECKLIST: {
          if ("layout/activity_check_list_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPEOPLE: {
          if ("layout/activity_check_people_0".equals(tag)) {
            return new PersonListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_people is invalid. Received: " + tag);
        }
        // Number 13: (13 - 1) / 50 = 0. Tags are compared as whole strings, so
        // layout/activity_check_record_0 does not match the neighbouring case for
        // activity_check_record_detail, and neither tag is a prefix match for the other.
        case  LAYOUT_ACTIVITYCHECKRECORD: {
          if ("layout/activity_check_record_0".equals(tag)) {
            return new PlanRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKRECORDDETAIL: {
          if ("layout/activity_check_record_detail_0".equals(tag)) {
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKTASK: {
          if ("layout/activity_check_task_0".equals(tag)) {
            return new SwipeListWithTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKTASKOUTLINE: {
          if ("layout/activity_check_task_outline_0".equals(tag)) {
            return new EditPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_task_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRANESLIST: {
          if ("layout/activity_cranes_list_0".equals(tag)) {
            return new QueryPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cranes_list is invalid. Received: " + tag);
        }
        // Number 18, reached from R.layout.activity_date_select: layoutIds gives 18, and (18 - 1)
        // / 50 = 0 selects this method.
        case  LAYOUT_ACTIVITYDATESELECT: {
          if ("layout/activity_date_select_0".equals(tag)) {
            return new CalendarTimeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYLINKPLAN: {
          if ("layout/activity_day_link_plan_0".equals(tag)) {
            return new SwipeListWithTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_link_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPTDETAIL: {
          if ("layout/activity_dept_detail_0".equals(tag)) {
            return new OutsourceTeamDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dept_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPTDETAILADAPTER: {
          if ("layout/activity_dept_detail_adapter_0".equals(tag)) {
            return new TitleBackContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dept_detail_adapter is invalid. Received: " + tag);
        }
        // Number 22. Each case block ends either with a return or with a throw, so no case falls
        // through into the next one, even though there are no break statements.
        case  LAYOUT_ACTIVITYDEPTLIST: {
          if ("layout/activity_dept_list_0".equals(tag)) {
            return new RefreshListBinding10(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dept_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new TitleBackBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDICTIONARYSELECT: {
          if ("layout/activity_dictionary_select_0".equals(tag)) {
            return new SwipeRefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dictionary_select is invalid. Received: " + tag);
        }
        // Number 25, the middle of the first block; (25 - 1) / 50 = 0 like every number up to 50.
        case  LAYOUT_ACTIVITYGRIDRISK: {
          if ("layout/activity_grid_risk_0".equals(tag)) {
            return new ViewPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDRISKAUDIT: {
          if ("layout/activity_grid_risk_audit_0".equals(tag)) {
            return new AuditFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_risk_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDRISKAUDITLIST: {
          if ("layout/activity_grid_risk_audit_list_0".equals(tag)) {
            return new ListWithTitleMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_risk_audit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDRISKDETAIL: {
          if ("layout/activity_grid_risk_detail_0".equals(tag)) {
            return new RiskNoticeDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_risk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDRISKEDIT: {
          if ("layout/activity_grid_risk_edit_0".equals(tag)) {
            return new WarningDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_risk_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIDRISKPUBLISH: {
          if ("layout/activity_grid_risk_publish_0".equals(tag)) {
            return new ReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_risk_publish is invalid. Received: " + tag);
        }
        // Number 31: getLayoutId('layout/activity_has_do_0') returns R.layout.activity_has_do,
        // which layoutIds turns into 31, and the same tag is accepted below.
        case  LAYOUT_ACTIVITYHASDO: {
          if ("layout/activity_has_do_0".equals(tag)) {
            return new RefreshListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_has_do is invalid. Received: " + tag);
        }
        // Number 32. activity_illegal is the shortest of the activity_illegal names and sorts
        // first, which is why it takes the lowest of their numbers, 32 through 49.
        case  LAYOUT_ACTIVITYILLEGAL: {
          if ("layout/activity_illegal_0".equals(tag)) {
            return new RiskDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALADD: {
          if ("layout/activity_illegal_add_0".equals(tag)) {
            return new IllegalEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALADDAWARDPUNISH: {
          if ("layout/activity_illegal_add_award_punish_0".equals(tag)) {
            return new AwardPunishEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_add_award_punish is invalid. Received: " + tag);
        }
        // Number 35, activity_illegal_add_award_punish_list, sits one above
        // activity_illegal_add_award_punish. The two tags differ only by _list, and each case
        // accepts only its own.
        case  LAYOUT_ACTIVITYILLEGALADDAWARDPUNISHLIST: {
          if ("layout/activity_illegal_add_award_punish_list_0".equals(tag)) {
            return new AddRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_add_award_punish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALAUDIT: {
          if ("layout/activity_illegal_audit_0".equals(tag)) {
            return new AuditStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALAUDITLIST: {
          if ("layout/activity_illegal_audit_list_0".equals(tag)) {
            return new ListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_audit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALDEPT: {
          if ("layout/activity_illegal_dept_0".equals(tag)) {
            return new TitleRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_dept is invalid. Received: " + tag);
        }
        // Number 39: (39 - 1) / 50 = 0. A non-String tag such as an Integer makes equals false, so
        // it reaches the throw with its toString in the message.
        case  LAYOUT_ACTIVITYILLEGALDETAIL: {
          if ("layout/activity_illegal_detail_0".equals(tag)) {
            return new IllegalDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALEXPOSURE: {
          if ("layout/activity_illegal_exposure_0".equals(tag)) {
            return new RefreshRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_exposure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALEXPOSUREDETAIL: {
          if ("layout/activity_illegal_exposure_detail_0".equals(tag)) {
            return new RecyclerBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_exposure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALNOTICE: {
          if ("layout/activity_illegal_notice_0".equals(tag)) {
            return new SearchListBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_notice is invalid. Received: " + tag);
        }
        // Number 43. The block methods read nothing but their parameters and the constructors they
        // call, so the same view and component can be passed again and give the same kind of
        // binding.
        case  LAYOUT_ACTIVITYILLEGALPEOPLE: {
          if ("layout/activity_illegal_people_0".equals(tag)) {
            return new UserListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALREFORM: {
          if ("layout/activity_illegal_reform_0".equals(tag)) {
            return new ChangeRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_reform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALREFORMAUDITING: {
          if ("layout/activity_illegal_reform_auditing_0".equals(tag)) {
            return new ViolationAuditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_reform_auditing is invalid. Received: " + tag);
        }
        // Number 46, activity_illegal_reform_list, following activity_illegal_reform_auditing in
        // name order.
        case  LAYOUT_ACTIVITYILLEGALREFORMLIST: {
          if ("layout/activity_illegal_reform_list_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_reform_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLEGALREFORMSUBMIT: {
          if ("layout/activity_illegal_reform_submit_0".equals(tag)) {
            return new AuditSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_reform_submit is invalid. Received: " + tag);
        }
        // Number 48, activity_illegal_submit_audit. Its neighbour, activity_illegals_exposure,
        // shares the prefix activity_illegal, but the tags differ right after it, so neither case
        // accepts the other's tag.
        case  LAYOUT_ACTIVITYILLEGALSUBMITAUDIT: {
          if ("layout/activity_illegal_submit_audit_0".equals(tag)) {
            return new AuditSubmitBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegal_submit_audit is invalid. Received: " + tag);
        }
        // Number 49. activity_illegals_exposure sorts after activity_illegal_submit_audit because
        // '_' comes before 's', which is why it takes the higher number.
        case  LAYOUT_ACTIVITYILLEGALSEXPOSURE: {
          if ("layout/activity_illegals_exposure_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illegals_exposure is invalid. Received: " + tag);
        }
        // Number 50, the last case of this method; the next number, 51, is dispatched to
        // internalGetViewDataBinding1.
        case  LAYOUT_ACTIVITYINSPECTION: {
          if ("layout/activity_inspection_0".equals(tag)) {
            return new TitleListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 1 to 50. Through getDataBinder that cannot happen,
    // because the block index already confines the number to this range.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same one-tag-per-case check as the first block.
   * getDataBinder calls it when (number - 1) / 50 = 1; a direct call with any other number returns
   * null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // As in every block method, the switch key is the internal number from layoutIds, and the tag
    // has already been read once by the caller.
    switch(internalId) {
        // Number 51: (51 - 1) / 50 = 1, so this first case of the second block is where
        // activity_inspection_new is matched.
        case  LAYOUT_ACTIVITYINSPECTIONNEW: {
          if ("layout/activity_inspection_new_0".equals(tag)) {
            return new TabPagerBinding4(component, view);
          }
          // A known number with the wrong tag always ends here, never in the return null below;
          // the message names activity_inspection_new so the failing layout can be identified.
          throw new IllegalArgumentException("The tag for activity_inspection_new is invalid. Received: " + tag);
        }
        // Number 52, activity_job_risk. The activity_job_risk names run from 52 to 56 and keep
        // their name order here.
        case  LAYOUT_ACTIVITYJOBRISK: {
          if ("layout/activity_job_risk_0".equals(tag)) {
            return new TabPagerBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBRISKDETAIL: {
          if ("layout/activity_job_risk_detail_0".equals(tag)) {
            return new RiskNoticeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_risk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBRISKEDIT: {
          if ("layout/activity_job_risk_edit_0".equals(tag)) {
            return new RiskNoticeBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_risk_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBRISKMEASURE: {
          if ("layout/activity_job_risk_measure_0".equals(tag)) {
            return new AddRecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_risk_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBRISKMEASUREEDIT: {
          if ("layout/activity_job_risk_measure_edit_0".equals(tag)) {
            return new RiskMeasureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_risk_measure_edit is invalid. Received: " + tag);
        }
        // Number 57: getLayoutId('layout/activity_login_0') yields R.layout.activity_login,
        // layoutIds gives 57, and (57 - 1) / 50 = 1 selects this method.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new PersonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 58, activity_main. Its tag differs from those of fragment_main and item_main,
        // which have their own cases in later blocks with the numbers 143 and 197.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASURESANDCASEADD: {
          if ("layout/activity_measures_and_case_add_0".equals(tag)) {
            return new SurveyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measures_and_case_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new NoticeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new MessageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        // Number 62, activity_people_detail. The next case, 63, is activity_people_detail_adapter;
        // the extra _adapter makes the tags unequal, so each view needs its own exact tag.
        case  LAYOUT_ACTIVITYPEOPLEDETAIL: {
          if ("layout/activity_people_detail_0".equals(tag)) {
            return new PersonDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOPLEDETAILADAPTER: {
          if ("layout/activity_people_detail_adapter_0".equals(tag)) {
            return new ChangeRecordFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_detail_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOPLELIST: {
          if ("layout/activity_people_list_0".equals(tag)) {
            return new PersonListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_list is invalid. Received: " + tag);
        }
        // Number 65, activity_people_select; 66 is activity_people_select_muti. Exact equality
        // means a view tagged for one of them is rejected by the other.
        case  LAYOUT_ACTIVITYPEOPLESELECT: {
          if ("layout/activity_people_select_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOPLESELECTMUTI: {
          if ("layout/activity_people_select_muti_0".equals(tag)) {
            return new SearchListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_select_muti is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONNELLISTFORCOMMIT: {
          if ("layout/activity_personnel_list_for_commit_0".equals(tag)) {
            return new PersonListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personnel_list_for_commit is invalid. Received: " + tag);
        }
        // Number 68, activity_plan. The bare name sorts before every activity_plan_ name, which
        // gives it the lowest of their numbers, and the activity_plan names fill numbers 68
        // through 106.
        case  LAYOUT_ACTIVITYPLAN: {
          if ("layout/activity_plan_0".equals(tag)) {
            return new DayPlanPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANARRIVESTATION: {
          if ("layout/activity_plan_arrive_station_0".equals(tag)) {
            return new RefreshListBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_arrive_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANCHANGE: {
          if ("layout/activity_plan_change_0".equals(tag)) {
            return new UserFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_change is invalid. Received: " + tag);
        }
        // Number 71: (71 - 1) / 50 = 1. Only this tag string constructs the binding for
        // activity_plan_day_list.
        case  LAYOUT_ACTIVITYPLANDAYLIST: {
          if ("layout/activity_plan_day_list_0".equals(tag)) {
            return new ListPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_day_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAIL: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new RecyclerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDUTYATTACHMENT: {
          if ("layout/activity_plan_duty_attachment_0".equals(tag)) {
            return new ProblemRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_duty_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDUTYLIST: {
          if ("layout/activity_plan_duty_list_0".equals(tag)) {
            return new RiskListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_duty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANFORSURVEY: {
          if ("layout/activity_plan_for_survey_0".equals(tag)) {
            return new TabViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_for_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANILLEGAL: {
          if ("layout/activity_plan_illegal_0".equals(tag)) {
            return new RefreshListBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_illegal is invalid. Received: " + tag);
        }
        // Number 77. Each case builds exactly one binding class; there is no fallback to another
        // type when the tag differs.
        case  LAYOUT_ACTIVITYPLANLIST: {
          if ("layout/activity_plan_list_0".equals(tag)) {
            return new RefreshListBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANMAP: {
          if ("layout/activity_plan_map_0".equals(tag)) {
            return new PlanDayDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_map is invalid. Received: " + tag);
        }
        // Number 79, activity_plan_month; 80 is activity_plan_month_detail, and the tags differ by
        // _detail.
        case  LAYOUT_ACTIVITYPLANMONTH: {
          if ("layout/activity_plan_month_0".equals(tag)) {
            return new PowerPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANMONTHDETAIL: {
          if ("layout/activity_plan_month_detail_0".equals(tag)) {
            return new MonthPlanDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_month_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANMOUNTVIDEO: {
          if ("layout/activity_plan_mount_video_0".equals(tag)) {
            return new RefreshListBinding13(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_mount_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANOPERATION: {
          if ("layout/activity_plan_operation_0".equals(tag)) {
            return new JobImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_operation is invalid. Received: " + tag);
        }
        // Number 83: getLayoutId on this tag returns R.layout.activity_plan_operation_list, which
        // layoutIds maps to 83, and (83 - 1) / 50 = 1 returns here.
        case  LAYOUT_ACTIVITYPLANOPERATIONLIST: {
          if ("layout/activity_plan_operation_list_0".equals(tag)) {
            return new AssignmentImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_operation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANOUTLINESELECT: {
          if ("layout/activity_plan_outline_select_0".equals(tag)) {
            return new SearchListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_outline_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANPEOPLEMODIFY: {
          if ("layout/activity_plan_people_modify_0".equals(tag)) {
            return new AuditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_people_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANPERMIT: {
          if ("layout/activity_plan_permit_0".equals(tag)) {
            return new PersonnelListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_permit is invalid. Received: " + tag);
        }
        // Number 87, activity_plan_platform; 88 is activity_plan_platform_sub. Each tag matches
        // only its own case.
        case  LAYOUT_ACTIVITYPLANPLATFORM: {
          if ("layout/activity_plan_platform_0".equals(tag)) {
            return new PlanDayBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANPLATFORMSUB: {
          if ("layout/activity_plan_platform_sub_0".equals(tag)) {
            return new PlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_platform_sub is invalid. Received: " + tag);
        }
        // Number 89, activity_plan_prepare; the activity_plan_prepare names use 89, 90 and 91 in
        // name order.
        case  LAYOUT_ACTIVITYPLANPREPARE: {
          if ("layout/activity_plan_prepare_0".equals(tag)) {
            return new TabPagerBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANPREPAREADD: {
          if ("layout/activity_plan_prepare_add_0".equals(tag)) {
            return new LogoutListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_prepare_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANPREPARELIST: {
          if ("layout/activity_plan_prepare_list_0".equals(tag)) {
            return new RefreshRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_prepare_list is invalid. Received: " + tag);
        }
        // Number 92. A non-null tag that is not this exact string, for example one left over from
        // another layout, reaches the throw with that tag in the message.
        case  LAYOUT_ACTIVITYPLANRISK: {
          if ("layout/activity_plan_risk_0".equals(tag)) {
            return new SearchPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANRISKDETAIL: {
          if ("layout/activity_plan_risk_detail_0".equals(tag)) {
            return new RiskNoticeBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_risk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANRISKEDIT: {
          if ("layout/activity_plan_risk_edit_0".equals(tag)) {
            return new RiskNoticeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_risk_edit is invalid. Received: " + tag);
        }
        // Number 95, activity_plan_sign_in_out: (95 - 1) / 50 = 1.
        case  LAYOUT_ACTIVITYPLANSIGNINOUT: {
          if ("layout/activity_plan_sign_in_out_0".equals(tag)) {
            return new ListPageBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_sign_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSURVEY: {
          if ("layout/activity_plan_survey_0".equals(tag)) {
            return new SurveyDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSURVEYDETAIL: {
          if ("layout/activity_plan_survey_detail_0".equals(tag)) {
            return new SurveyDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_survey_detail is invalid. Received: " + tag);
        }
        // Number 98, activity_plan_survey_list; the activity_plan_survey names run from 96 to 101,
        // so the last of them, 101, is already in the next block.
        case  LAYOUT_ACTIVITYPLANSURVEYLIST: {
          if ("layout/activity_plan_survey_list_0".equals(tag)) {
            return new RefreshListBinding14(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_survey_list is invalid. Received: " + tag);
        }
        // Number 99, the second-to-last case of this block.
        case  LAYOUT_ACTIVITYPLANSURVEYNEW: {
          if ("layout/activity_plan_survey_new_0".equals(tag)) {
            return new RealtimeMonitorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_survey_new is invalid. Received: " + tag);
        }
        // Number 100, the last case here: (100 - 1) / 50 = 1. The next number, 101, goes to
        // internalGetViewDataBinding2.
        case  LAYOUT_ACTIVITYPLANSURVEYPLAN: {
          if ("layout/activity_plan_survey_plan_0".equals(tag)) {
            return new TitleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_survey_plan is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never sends to this method.
    return null;
  }

  /**
   * Handles internal numbers 101 to 150: the rest of the activity layouts and the first nineteen
   * fragment layouts. getDataBinder calls it when (number - 1) / 50 = 2.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is keyed by internal number; an R.layout id passed to this public method would
    // match nothing here and return null.
    switch(internalId) {
        // Number 101: (101 - 1) / 50 = 2. activity_plan_survey_risk_factor is the only
        // activity_plan_survey layout whose case is outside internalGetViewDataBinding1.
        case  LAYOUT_ACTIVITYPLANSURVEYRISKFACTOR: {
          if ("layout/activity_plan_survey_risk_factor_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          // Same pattern as every case: the layout name in the message is the tag without its
          // layout/ prefix and _0 ending.
          throw new IllegalArgumentException("The tag for activity_plan_survey_risk_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTIMELYDETAIL: {
          if ("layout/activity_plan_timely_detail_0".equals(tag)) {
            return new PlanTimelyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_timely_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANWEEKDETAIL: {
          if ("layout/activity_plan_week_detail_0".equals(tag)) {
            return new ElnoRelDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_week_detail is invalid. Received: " + tag);
        }
        // Number 104: getLayoutId('layout/activity_plan_week_list_0') returns
        // R.layout.activity_plan_week_list, layoutIds maps it to 104, and (104 - 1) / 50 = 2
        // returns here.
        case  LAYOUT_ACTIVITYPLANWEEKLIST: {
          if ("layout/activity_plan_week_list_0".equals(tag)) {
            return new PersonSearchFragment(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_week_list is invalid. Received: " + tag);
        }
        // Number 105, activity_plan_weekly; 106 is activity_plan_weekly_for_survey. The tags
        // differ by _for_survey, so each is matched only by its own case.
        case  LAYOUT_ACTIVITYPLANWEEKLY: {
          if ("layout/activity_plan_weekly_0".equals(tag)) {
            return new WeekPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANWEEKLYFORSURVEY: {
          if ("layout/activity_plan_weekly_for_survey_0".equals(tag)) {
            return new WeekPlanBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_weekly_for_survey is invalid. Received: " + tag);
        }
        // Number 107, activity_platform. It sorts after every activity_plan name because 'n' comes
        // before 't', which is why it follows them in numbering.
        case  LAYOUT_ACTIVITYPLATFORM: {
          if ("layout/activity_platform_0".equals(tag)) {
            return new TitleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERCUTPLANWEEK: {
          if ("layout/activity_power_cut_plan_week_0".equals(tag)) {
            return new CalendarPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_cut_plan_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERCUTPLANWEEKDETAIL: {
          if ("layout/activity_power_cut_plan_week_detail_0".equals(tag)) {
            return new PowerCutPlanDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_cut_plan_week_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDETAIL: {
          if ("layout/activity_project_detail_0".equals(tag)) {
            return new ProjectDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTLIST: {
          if ("layout/activity_project_list_0".equals(tag)) {
            return new SurveyFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_list is invalid. Received: " + tag);
        }
        // Number 112. A fresh binding object is created on each successful call; nothing here
        // keeps a reference to it.
        case  LAYOUT_ACTIVITYRECTIFYDETAIL: {
          if ("layout/activity_rectify_detail_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rectify_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKAUDITHISTORYLIST: {
          if ("layout/activity_risk_audit_history_list_0".equals(tag)) {
            return new RefreshListBinding12(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_audit_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKJOBNOTICE: {
          if ("layout/activity_risk_job_notice_0".equals(tag)) {
            return new RiskNoticeBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_job_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKRUNNOTICE: {
          if ("layout/activity_risk_run_notice_0".equals(tag)) {
            return new RiskNoticeDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_run_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYCONTROL: {
          if ("layout/activity_safety_control_0".equals(tag)) {
            return new SafetyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYSUPERVISION: {
          if ("layout/activity_safety_supervision_0".equals(tag)) {
            return new JobRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_supervision is invalid. Received: " + tag);
        }
        // Number 118, activity_sys_dept_select, comes before 119, activity_system_set, because '_'
        // sorts before 't'. The tags share only the activity_sys prefix.
        case  LAYOUT_ACTIVITYSYSDEPTSELECT: {
          if ("layout/activity_sys_dept_select_0".equals(tag)) {
            return new AssignmentGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_dept_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSET: {
          if ("layout/activity_system_set_0".equals(tag)) {
            return new SystemSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_set is invalid. Received: " + tag);
        }
        // Number 120, activity_to_do; 121 is activity_to_do_history and 122 is
        // activity_todo_audit. All three tags differ, including the underscore in to_do, and exact
        // equality keeps them apart.
        case  LAYOUT_ACTIVITYTODO: {
          if ("layout/activity_to_do_0".equals(tag)) {
            return new TitleMoreListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_do is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOHISTORY: {
          if ("layout/activity_to_do_history_0".equals(tag)) {
            return new RefreshListBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_do_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOAUDIT: {
          if ("layout/activity_todo_audit_0".equals(tag)) {
            return new PlanDayDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLSAPPLY: {
          if ("layout/activity_tools_apply_0".equals(tag)) {
            return new SwipeRefreshRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_apply is invalid. Received: " + tag);
        }
        // Number 124: (124 - 1) / 50 = 2. activity_tools_apply_add lies between
        // activity_tools_apply at 123 and activity_tools_apply_audit at 125.
        case  LAYOUT_ACTIVITYTOOLSAPPLYADD: {
          if ("layout/activity_tools_apply_add_0".equals(tag)) {
            return new ToolsApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_apply_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLSAPPLYAUDIT: {
          if ("layout/activity_tools_apply_audit_0".equals(tag)) {
            return new ReviewFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_apply_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLSSTORAGEROOMSELECT: {
          if ("layout/activity_tools_storage_room_select_0".equals(tag)) {
            return new SearchListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_storage_room_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLSTYPESELECT: {
          if ("layout/activity_tools_type_select_0".equals(tag)) {
            return new RefreshListBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_type_select is invalid. Received: " + tag);
        }
        // Number 128, activity_tree_select. Only this string is accepted, so a tag that differs
        // only in letter case is rejected, because String.equals is case-sensitive.
        case  LAYOUT_ACTIVITYTREESELECT: {
          if ("layout/activity_tree_select_0".equals(tag)) {
            return new SelectDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tree_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new RecyclerListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATIONWARNING: {
          if ("layout/activity_violation_warning_0".equals(tag)) {
            return new SearchListBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violation_warning is invalid. Received: " + tag);
        }
        // Number 131, activity_violation_warning_detail, the last activity layout; the fragment
        // layouts start with the next case.
        case  LAYOUT_ACTIVITYVIOLATIONWARNINGDETAIL: {
          if ("layout/activity_violation_warning_detail_0".equals(tag)) {
            return new ViolationWarningBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violation_warning_detail is invalid. Received: " + tag);
        }
        // Number 132, fragment_cancle_day, the first fragment layout. It shares this block with
        // the activity cases above, since (132 - 1) / 50 = 2.
        case  LAYOUT_FRAGMENTCANCLEDAY: {
          if ("layout/fragment_cancle_day_0".equals(tag)) {
            return new ListSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancle_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCLEWEEK: {
          if ("layout/fragment_cancle_week_0".equals(tag)) {
            return new ListRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancle_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKRECORD: {
          if ("layout/fragment_check_record_0".equals(tag)) {
            return new CalendarPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new SearchToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        // Number 136, fragment_grid_risk; 137 is fragment_grid_risk1. The tags are
        // layout/fragment_grid_risk_0 and layout/fragment_grid_risk1_0, and neither case accepts
        // the other.
        case  LAYOUT_FRAGMENTGRIDRISK: {
          if ("layout/fragment_grid_risk_0".equals(tag)) {
            return new RefreshListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDRISK1: {
          if ("layout/fragment_grid_risk1_0".equals(tag)) {
            return new StatusPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_risk1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTILLEGALRECORD: {
          if ("layout/fragment_illegal_record_0".equals(tag)) {
            return new SwipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_illegal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTILLEGALRECTIFYTODOTASK: {
          if ("layout/fragment_illegal_rectify_todo_task_0".equals(tag)) {
            return new SearchRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_illegal_rectify_todo_task is invalid. Received: " + tag);
        }
        // Number 140, fragment_inspection_to_do_near_task, sorts before 141,
        // fragment_inspection_to_do_task, because 'n' comes before 't'.
        case  LAYOUT_FRAGMENTINSPECTIONTODONEARTASK: {
          if ("layout/fragment_inspection_to_do_near_task_0".equals(tag)) {
            return new SearchListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_to_do_near_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONTODOTASK: {
          if ("layout/fragment_inspection_to_do_task_0".equals(tag)) {
            return new SearchPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_to_do_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBRISK: {
          if ("layout/fragment_job_risk_0".equals(tag)) {
            return new SearchRefreshBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_risk is invalid. Received: " + tag);
        }
        // Number 143, fragment_main; 144 is fragment_main1. The tags differ only by the 1 before
        // _0, so a view must carry exactly one of them.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN1: {
          if ("layout/fragment_main1_0".equals(tag)) {
            return new FragmentMain1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPANORAMAMAP: {
          if ("layout/fragment_panorama_map_0".equals(tag)) {
            return new MapWorkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panorama_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANDAILY: {
          if ("layout/fragment_plan_daily_0".equals(tag)) {
            return new SwipeRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANDAILYFORSURVEY: {
          if ("layout/fragment_plan_daily_for_survey_0".equals(tag)) {
            return new FragmentRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_daily_for_survey is invalid. Received: " + tag);
        }
        // Number 148: getLayoutId on this tag yields R.layout.fragment_plan_daily_for_today,
        // layoutIds gives 148, and (148 - 1) / 50 = 2 leads back here.
        case  LAYOUT_FRAGMENTPLANDAILYFORTODAY: {
          if ("layout/fragment_plan_daily_for_today_0".equals(tag)) {
            return new SearchListBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_daily_for_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANFORSURVEY: {
          if ("layout/fragment_plan_for_survey_0".equals(tag)) {
            return new WeekListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_for_survey is invalid. Received: " + tag);
        }
        // Number 150, the last case of this block: (150 - 1) / 50 = 2. The remaining fragment
        // layouts, 151 to 154, are in internalGetViewDataBinding3.
        case  LAYOUT_FRAGMENTPLANTIMELY: {
          if ("layout/fragment_plan_timely_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_timely is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles internal numbers 151 to 200: the last four fragment layouts and the first 46 item
   * layouts. getDataBinder calls it when (number - 1) / 50 = 3.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Keyed by internal number, like the other block methods; the tag is the object the caller
    // read from the view.
    switch(internalId) {
        // Number 151: (151 - 1) / 50 = 3, the first case of this block. fragment_plan_today sorts
        // after fragment_plan_timely because 'i' comes before 'o'.
        case  LAYOUT_FRAGMENTPLANTODAY: {
          if ("layout/fragment_plan_today_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          // A view with a tag for a different layout fails here rather than being handed a binding
          // of the wrong type.
          throw new IllegalArgumentException("The tag for fragment_plan_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANWEEKFORSURVEY: {
          if ("layout/fragment_plan_week_for_survey_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_week_for_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORM: {
          if ("layout/fragment_platform_0".equals(tag)) {
            return new PlatformListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform is invalid. Received: " + tag);
        }
        // Number 154, fragment_self, the last fragment layout; item layouts begin at 155.
        case  LAYOUT_FRAGMENTSELF: {
          if ("layout/fragment_self_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self is invalid. Received: " + tag);
        }
        // Number 155, item_activiti_task, the first item layout; 156, item_activiti_task_detail,
        // has a tag that differs by _detail.
        case  LAYOUT_ITEMACTIVITITASK: {
          if ("layout/item_activiti_task_0".equals(tag)) {
            return new ItemActivitiTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activiti_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITITASKDETAIL: {
          if ("layout/item_activiti_task_detail_0".equals(tag)) {
            return new TaskItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activiti_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARRIVATIONDUTYLIST: {
          if ("layout/item_arrivation_duty_list_0".equals(tag)) {
            return new DutyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arrivation_duty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARRIVESTATION: {
          if ("layout/item_arrive_station_0".equals(tag)) {
            return new ArriveStationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arrive_station is invalid. Received: " + tag);
        }
        // Number 159, item_arriving_station; 160 is item_arriving_stations. The tags differ by one
        // letter, s, and each case accepts only its own.
        case  LAYOUT_ITEMARRIVINGSTATION: {
          if ("layout/item_arriving_station_0".equals(tag)) {
            return new PlanItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arriving_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARRIVINGSTATIONS: {
          if ("layout/item_arriving_stations_0".equals(tag)) {
            return new PlanDayItemBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arriving_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITILLEGAL: {
          if ("layout/item_audit_illegal_0".equals(tag)) {
            return new IllegalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_illegal is invalid. Received: " + tag);
        }
        // Number 162: getLayoutId('layout/item_award_punish_0') returns
        // R.layout.item_award_punish, layoutIds maps that to 162, and (162 - 1) / 50 = 3 returns
        // here.
        case  LAYOUT_ITEMAWARDPUNISH: {
          if ("layout/item_award_punish_0".equals(tag)) {
            return new ItemAwardPunishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award_punish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGERECORD: {
          if ("layout/item_change_record_0".equals(tag)) {
            return new ChangeRecordItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGERECORDQUESTION: {
          if ("layout/item_change_record_question_0".equals(tag)) {
            return new ChangeRecordQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_record_question is invalid. Received: " + tag);
        }
        // Number 165, item_check_list. The item_check_list names use 165 to 168 and differ only in
        // their endings, _data, _detail and _select, which exact equality tells apart.
        case  LAYOUT_ITEMCHECKLIST: {
          if ("layout/item_check_list_0".equals(tag)) {
            return new CheckListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKLISTDATA: {
          if ("layout/item_check_list_data_0".equals(tag)) {
            return new CountTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_list_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKLISTDETAIL: {
          if ("layout/item_check_list_detail_0".equals(tag)) {
            return new CheckListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_list_detail is invalid. Received: " + tag);
        }
        // Number 168, item_check_list_select: (168 - 1) / 50 = 3.
        case  LAYOUT_ITEMCHECKLISTSELECT: {
          if ("layout/item_check_list_select_0".equals(tag)) {
            return new CheckListItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_list_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKRECORD: {
          if ("layout/item_check_record_0".equals(tag)) {
            return new CheckRecordItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKRECORDPLAN: {
          if ("layout/item_check_record_plan_0".equals(tag)) {
            return new CheckRecordItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_record_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKRECORDQUESTION: {
          if ("layout/item_check_record_question_0".equals(tag)) {
            return new CheckRecordQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_record_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKTASK: {
          if ("layout/item_check_task_0".equals(tag)) {
            return new CheckPlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRANES: {
          if ("layout/item_cranes_0".equals(tag)) {
            return new CraneDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cranes is invalid. Received: " + tag);
        }
        // Number 174, item_day_plan; 175 and 176 add _for_survey and _for_today. Each of the three
        // tags is accepted only by its own case.
        case  LAYOUT_ITEMDAYPLAN: {
          if ("layout/item_day_plan_0".equals(tag)) {
            return new PlanDayItemBinding12(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYPLANFORSURVEY: {
          if ("layout/item_day_plan_for_survey_0".equals(tag)) {
            return new PlanDayDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_plan_for_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYPLANFORTODAY: {
          if ("layout/item_day_plan_for_today_0".equals(tag)) {
            return new PlanDayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_plan_for_today is invalid. Received: " + tag);
        }
        // Number 177, item_del_confirm_day, sorts between the item_day_plan names and item_dept
        // because 'a' < 'e' and 'l' < 'p'.
        case  LAYOUT_ITEMDELCONFIRMDAY: {
          if ("layout/item_del_confirm_day_0".equals(tag)) {
            return new PlanExamItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_del_confirm_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPT: {
          if ("layout/item_dept_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTCREDENTIAL: {
          if ("layout/item_dept_credential_0".equals(tag)) {
            return new CredentialItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dept_credential is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTFORTODAY: {
          if ("layout/item_dept_for_today_0".equals(tag)) {
            return new TreeNodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dept_for_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTTEAM: {
          if ("layout/item_dept_team_0".equals(tag)) {
            return new DeptInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dept_team is invalid. Received: " + tag);
        }
        // Number 182, item_dicitonary. The layout name is used exactly as spelled in the
        // resources; the tag, the message and the lookup key all carry the same spelling, and
        // changing one alone would break the match.
        case  LAYOUT_ITEMDICITONARY: {
          if ("layout/item_dicitonary_0".equals(tag)) {
            return new DictionaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dicitonary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDICITONARYCONDITON: {
          if ("layout/item_dicitonary_conditon_0".equals(tag)) {
            return new DictionaryItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dicitonary_conditon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDICITONARYSELECTS: {
          if ("layout/item_dicitonary_select_s_0".equals(tag)) {
            return new DeptItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dicitonary_select_s is invalid. Received: " + tag);
        }
        // Number 185, item_duty_list; 186 is item_duty_list2. The tags are layout/item_duty_list_0
        // and layout/item_duty_list2_0, and neither is accepted in place of the other.
        case  LAYOUT_ITEMDUTYLIST: {
          if ("layout/item_duty_list_0".equals(tag)) {
            return new DutyRiskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty_list is invalid. Received: " + tag);
        }
        // Number 186, item_duty_list2, comes before item_duty_list_data at 187 because the digit 2
        // sorts before '_'.
        case  LAYOUT_ITEMDUTYLIST2: {
          if ("layout/item_duty_list2_0".equals(tag)) {
            return new DutyItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUTYLISTDATA: {
          if ("layout/item_duty_list_data_0".equals(tag)) {
            return new ItemPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty_list_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUTYLISTPLAN: {
          if ("layout/item_duty_list_plan_0".equals(tag)) {
            return new CheckRecordItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty_list_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUTYLISTSELECT: {
          if ("layout/item_duty_list_select_0".equals(tag)) {
            return new DutyItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty_list_select is invalid. Received: " + tag);
        }
        // Number 190: (190 - 1) / 50 = 3. A tag of the wrong type, such as an Integer, cannot
        // equal the String here and goes to the throw.
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMILLEGAL: {
          if ("layout/item_illegal_0".equals(tag)) {
            return new IllegalItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_illegal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMILLEGALEXPOSURE: {
          if ("layout/item_illegal_exposure_0".equals(tag)) {
            return new ChangeRecordItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_illegal_exposure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMILLEGALRECTIFYTODOTASK: {
          if ("layout/item_illegal_rectify_todo_task_0".equals(tag)) {
            return new ChangeRecordItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_illegal_rectify_todo_task is invalid. Received: " + tag);
        }
        // Number 194, item_inspection; activity_inspection at 50 has a separate tag and a case in
        // the first block.
        case  LAYOUT_ITEMINSPECTION: {
          if ("layout/item_inspection_0".equals(tag)) {
            return new PlanDayItemBinding10(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection is invalid. Received: " + tag);
        }
        // Number 195, item_key_value_medium; 196 is item_key_value_small. The tags differ in their
        // last word, and each case checks only its own.
        case  LAYOUT_ITEMKEYVALUEMEDIUM: {
          if ("layout/item_key_value_medium_0".equals(tag)) {
            return new LabeledTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_value_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYVALUESMALL: {
          if ("layout/item_key_value_small_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_value_small is invalid. Received: " + tag);
        }
        // Number 197, item_main, distinct from activity_main at 58 and fragment_main at 143; all
        // three tags differ in their prefixes.
        case  LAYOUT_ITEMMAIN: {
          if ("layout/item_main_0".equals(tag)) {
            return new ScrollTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINDAYPLAN: {
          if ("layout/item_main_day_plan_0".equals(tag)) {
            return new PlanDayItemBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_day_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINNOTICE: {
          if ("layout/item_main_notice_0".equals(tag)) {
            return new MarqueeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_notice is invalid. Received: " + tag);
        }
        // Number 200, the last case of this block: (200 - 1) / 50 = 3. The next number, 201, goes
        // to internalGetViewDataBinding4.
        case  LAYOUT_ITEMMESSAGEINFORMA: {
          if ("layout/item_message_informa_0".equals(tag)) {
            return new MessageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_informa is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers outside 151 to 200, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Handles internal numbers 201 to 250, all of them item layouts. getDataBinder calls it when
   * (number - 1) / 50 = 4; other numbers fall through to return null.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch key is the internal number; the R.layout id has already been translated by the
    // caller through layoutIds.
    switch(internalId) {
        // Number 201: (201 - 1) / 50 = 4, the first case of this block.
        case  LAYOUT_ITEMMONTHPLAN: {
          if ("layout/item_month_plan_0".equals(tag)) {
            return new PlanMonthItemBinding(component, view);
          }
          // The thrown exception carries the received tag, so a mismatch shows which layout's tag
          // the view actually had.
          throw new IllegalArgumentException("The tag for item_month_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOUNTVIDEO: {
          if ("layout/item_mount_video_0".equals(tag)) {
            return new MountVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mount_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINE: {
          if ("layout/item_out_line_0".equals(tag)) {
            return new RiskFactorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_out_line is invalid. Received: " + tag);
        }
        // Number 204, item_people_select_m; 205 and 206 end in _new and _s. The three tags share
        // the stem item_people_select, and only an exact match selects a case.
        case  LAYOUT_ITEMPEOPLESELECTM: {
          if ("layout/item_people_select_m_0".equals(tag)) {
            return new UserNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_select_m is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLESELECTNEW: {
          if ("layout/item_people_select_new_0".equals(tag)) {
            return new PersonalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_select_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLESELECTS: {
          if ("layout/item_people_select_s_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_select_s is invalid. Received: " + tag);
        }
        // Number 207, item_person_safety_outline_catalog, and 208,
        // item_person_safety_outline_category, differ only after 'cat'. Each tag is checked as a
        // whole string.
        case  LAYOUT_ITEMPERSONSAFETYOUTLINECATALOG: {
          if ("layout/item_person_safety_outline_catalog_0".equals(tag)) {
            return new OutlineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_safety_outline_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONSAFETYOUTLINECATEGORY: {
          if ("layout/item_person_safety_outline_category_0".equals(tag)) {
            return new ItemPersonSafetyOutlineCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_safety_outline_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANDAYDETAIL: {
          if ("layout/item_plan_day_detail_0".equals(tag)) {
            return new PlanDayBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_day_detail is invalid. Received: " + tag);
        }
        // Number 210: getLayoutId('layout/item_plan_day_m_0') returns R.layout.item_plan_day_m,
        // which layoutIds maps to 210, and (210 - 1) / 50 = 4 returns here.
        case  LAYOUT_ITEMPLANDAYM: {
          if ("layout/item_plan_day_m_0".equals(tag)) {
            return new PlanDayItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_day_m is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANDISTRIBUTE: {
          if ("layout/item_plan_distribute_0".equals(tag)) {
            return new ItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_distribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANDISTRIBUTENEW: {
          if ("layout/item_plan_distribute_new_0".equals(tag)) {
            return new StatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_distribute_new is invalid. Received: " + tag);
        }
        // Number 213, item_plan_operation. Each successful call returns a new binding built from
        // the given component and view.
        case  LAYOUT_ITEMPLANOPERATION: {
          if ("layout/item_plan_operation_0".equals(tag)) {
            return new PlanDayCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANPEOPLEMODIFY: {
          if ("layout/item_plan_people_modify_0".equals(tag)) {
            return new PlanItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_people_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANPLATFORM: {
          if ("layout/item_plan_platform_0".equals(tag)) {
            return new PlatformItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANPREPARE: {
          if ("layout/item_plan_prepare_0".equals(tag)) {
            return new PlanPrepareItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTIMELY: {
          if ("layout/item_plan_timely_0".equals(tag)) {
            return new PlanTimelyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_timely is invalid. Received: " + tag);
        }
        // Number 218, item_plan_week_m, the last of the item_plan names; item_platform follows at
        // 219 because 'n' sorts before 't'.
        case  LAYOUT_ITEMPLANWEEKM: {
          if ("layout/item_plan_week_m_0".equals(tag)) {
            return new ElnoRelItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_week_m is invalid. Received: " + tag);
        }
        // Number 219, item_platform; 220 is item_platform_span and 221 is
        // item_platform_span_bottom. The three tags nest by prefix, but equals requires the whole
        // string, so each is matched only here or in its own case.
        case  LAYOUT_ITEMPLATFORM: {
          if ("layout/item_platform_0".equals(tag)) {
            return new PlatformItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMSPAN: {
          if ("layout/item_platform_span_0".equals(tag)) {
            return new TopImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_span is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMSPANBOTTOM: {
          if ("layout/item_platform_span_bottom_0".equals(tag)) {
            return new ImageTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_span_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOWERCUTPLANWEEK: {
          if ("layout/item_power_cut_plan_week_0".equals(tag)) {
            return new PowerCutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_power_cut_plan_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECT: {
          if ("layout/item_project_0".equals(tag)) {
            return new ProjectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECTIFY: {
          if ("layout/item_rectify_0".equals(tag)) {
            return new RectifyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rectify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECTIFYQUESTION: {
          if ("layout/item_rectify_question_0".equals(tag)) {
            return new ItemRectifyQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rectify_question is invalid. Received: " + tag);
        }
        // Number 226, item_risk_factor; 227 and 228 add _dic and _str. The endings keep the tags
        // apart under exact comparison.
        case  LAYOUT_ITEMRISKFACTOR: {
          if ("layout/item_risk_factor_0".equals(tag)) {
            return new RiskFactorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKFACTORDIC: {
          if ("layout/item_risk_factor_dic_0".equals(tag)) {
            return new DictionaryItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_factor_dic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKFACTORSTR: {
          if ("layout/item_risk_factor_str_0".equals(tag)) {
            return new StringItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_factor_str is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKJOBNOTICE: {
          if ("layout/item_risk_job_notice_0".equals(tag)) {
            return new RiskJobNoticeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_job_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKMEASURE: {
          if ("layout/item_risk_measure_0".equals(tag)) {
            return new RiskMeasureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKPLANNOTICE: {
          if ("layout/item_risk_plan_notice_0".equals(tag)) {
            return new RiskNoticeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_plan_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKRUNNOTICE: {
          if ("layout/item_risk_run_notice_0".equals(tag)) {
            return new RiskNoticeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_run_notice is invalid. Received: " + tag);
        }
        // Number 233: (233 - 1) / 50 = 4. A null tag, possible only in a direct call, gives false
        // from equals and reaches the throw.
        case  LAYOUT_ITEMSAFETYCONTROL: {
          if ("layout/item_safety_control_0".equals(tag)) {
            return new PlanDayItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safety_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTREE: {
          if ("layout/item_select_tree_0".equals(tag)) {
            return new TreeCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEY: {
          if ("layout/item_survey_0".equals(tag)) {
            return new SurveyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYPLAN: {
          if ("layout/item_survey_plan_0".equals(tag)) {
            return new ElnoRelItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYPLANDAY: {
          if ("layout/item_survey_plan_day_0".equals(tag)) {
            return new PlanDayItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_plan_day is invalid. Received: " + tag);
        }
        // Number 238, item_sysdept; 239 is item_sysuser. Both sort after the item_survey names
        // because 'u' comes before 'y'.
        case  LAYOUT_ITEMSYSDEPT: {
          if ("layout/item_sysdept_0".equals(tag)) {
            return new SysDeptItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysdept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSUSER: {
          if ("layout/item_sysuser_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysuser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOAUDITWEEK: {
          if ("layout/item_todo_audit_week_0".equals(tag)) {
            return new WeekPlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_audit_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOCHANGERECORD: {
          if ("layout/item_todo_change_record_0".equals(tag)) {
            return new ChangeRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_change_record is invalid. Received: " + tag);
        }
        // Number 242, item_todo_confirm_day; 243 is item_todo_confirm_week. The tags differ in
        // their last word.
        case  LAYOUT_ITEMTODOCONFIRMDAY: {
          if ("layout/item_todo_confirm_day_0".equals(tag)) {
            return new PlanDayBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_confirm_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOCONFIRMWEEK: {
          if ("layout/item_todo_confirm_week_0".equals(tag)) {
            return new ElnoRelItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_confirm_week is invalid. Received: " + tag);
        }
        // Number 244, item_todo_day, sorts after the item_todo_confirm names because 'c' comes
        // before 'd'.
        case  LAYOUT_ITEMTODODAY: {
          if ("layout/item_todo_day_0".equals(tag)) {
            return new ItemTodoDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOILLEGAL: {
          if ("layout/item_todo_illegal_0".equals(tag)) {
            return new IllegalItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_illegal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLSAPPLY: {
          if ("layout/item_tools_apply_0".equals(tag)) {
            return new ToolsApplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLSINOUT: {
          if ("layout/item_tools_in_out_0".equals(tag)) {
            return new ToolsInOutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools_in_out is invalid. Received: " + tag);
        }
        // Number 248, item_tools_storage_room_select_s: getLayoutId on this tag gives
        // R.layout.item_tools_storage_room_select_s, layoutIds gives 248, and (248 - 1) / 50 = 4.
        case  LAYOUT_ITEMTOOLSSTORAGEROOMSELECTS: {
          if ("layout/item_tools_storage_room_select_s_0".equals(tag)) {
            return new ToolsStorageRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools_storage_room_select_s is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLSTYPESELECT: {
          if ("layout/item_tools_type_select_0".equals(tag)) {
            return new ToolItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools_type_select is invalid. Received: " + tag);
        }
        // Number 250, the last case of this block: (250 - 1) / 50 = 4. Number 251 goes to
        // internalGetViewDataBinding5.
        case  LAYOUT_ITEMTREECONDITON: {
          if ("layout/item_tree_conditon_0".equals(tag)) {
            return new TreeItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_conditon is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers outside 201 to 250; getDataBinder sends only those numbers here.
    return null;
  }

  /**
   * Handles the last 13 internal numbers, 251 to 263. getDataBinder calls it when (number - 1) /
   * 50 = 5; because layoutIds holds nothing above 263, this block is shorter than the others.
   */
  public final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Keyed by internal number like every block method; a number from 264 to 300 would also map to
    // index 5 but find no case here.
    switch(internalId) {
        // Number 251: (251 - 1) / 50 = 5, the first case of the last block.
        case  LAYOUT_ITEMUSERAPPRAISE: {
          if ("layout/item_user_appraise_0".equals(tag)) {
            return new UserAppraiseItemBinding(component, view);
          }
          // As elsewhere, a wrong tag for a known layout raises IllegalArgumentException instead
          // of returning null.
          throw new IllegalArgumentException("The tag for item_user_appraise is invalid. Received: " + tag);
        }
        // Number 252: getLayoutId('layout/item_user_credential_0') returns
        // R.layout.item_user_credential, which layoutIds maps to 252, so (252 - 1) / 50 = 5 brings
        // the same tag back to this check.
        case  LAYOUT_ITEMUSERCREDENTIAL: {
          if ("layout/item_user_credential_0".equals(tag)) {
            return new UserCredentialItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_credential is invalid. Received: " + tag);
        }
        // Number 253. Each call builds a new binding; repeated calls for one view return separate
        // objects.
        case  LAYOUT_ITEMUSEREXAM: {
          if ("layout/item_user_exam_0".equals(tag)) {
            return new ExamCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_exam is invalid. Received: " + tag);
        }
        // Number 254, item_user_learning, among the item_user names that fill 251 to 255 in name
        // order.
        case  LAYOUT_ITEMUSERLEARNING: {
          if ("layout/item_user_learning_0".equals(tag)) {
            return new UserLearningItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_learning is invalid. Received: " + tag);
        }
        // Number 255, item_user_phone, the last item_user layout.
        case  LAYOUT_ITEMUSERPHONE: {
          if ("layout/item_user_phone_0".equals(tag)) {
            return new SummaryTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_phone is invalid. Received: " + tag);
        }
        // Number 256, item_versions, distinct from activity_version at 129; the tags differ in
        // prefix and in the trailing s.
        case  LAYOUT_ITEMVERSIONS: {
          if ("layout/item_versions_0".equals(tag)) {
            return new VersionSpicBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_versions is invalid. Received: " + tag);
        }
        // Number 257, item_violation_warning. activity_violation_warning shares the stem but has
        // the number 130, a different tag and a case in internalGetViewDataBinding2.
        case  LAYOUT_ITEMVIOLATIONWARNING: {
          if ("layout/item_violation_warning_0".equals(tag)) {
            return new ViolationWarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_violation_warning is invalid. Received: " + tag);
        }
        // Number 258, item_week_plan; 259 is item_week_plan_for_survey. The extra _for_survey
        // makes the tags unequal.
        case  LAYOUT_ITEMWEEKPLAN: {
          if ("layout/item_week_plan_0".equals(tag)) {
            return new ElnoRelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_plan is invalid. Received: " + tag);
        }
        // Number 259, the last item layout: (259 - 1) / 50 = 5.
        case  LAYOUT_ITEMWEEKPLANFORSURVEY: {
          if ("layout/item_week_plan_for_survey_0".equals(tag)) {
            return new ElnoRelItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_plan_for_survey is invalid. Received: " + tag);
        }
        // Number 260, select_list, the first of the four layouts whose names fall outside the
        // activity_, fragment_ and item_ groups.
        case  LAYOUT_SELECTLIST: {
          if ("layout/select_list_0".equals(tag)) {
            return new RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for select_list is invalid. Received: " + tag);
        }
        // Number 261, survey_bearing_compatible: (261 - 1) / 50 = 5.
        case  LAYOUT_SURVEYBEARINGCOMPATIBLE: {
          if ("layout/survey_bearing_compatible_0".equals(tag)) {
            return new RadioGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_bearing_compatible is invalid. Received: " + tag);
        }
        // Number 262, title_back; 263 is title_back_more. A view tagged layout/title_back_more_0
        // is rejected here and accepted only by the next case.
        case  LAYOUT_TITLEBACK: {
          if ("layout/title_back_0".equals(tag)) {
            return new ToolbarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_back is invalid. Received: " + tag);
        }
        // Number 263, the highest internal number and the last case of the class: (263 - 1) / 50 =
        // 5.
        case  LAYOUT_TITLEBACKMORE: {
          if ("layout/title_back_more_0".equals(tag)) {
            return new ToolbarActivityBinding(component, view);
          }
          // The exception names title_back_more, so a mismatch here can be told apart from one in
          // the title_back case above.
          throw new IllegalArgumentException("The tag for title_back_more is invalid. Received: " + tag);
        }
    }
    // Reached only for numbers outside 251 to 263. Through getDataBinder, with the table as filled
    // above, the switch always finds a case.
    return null;
  }

  /**
   * Multi-root variant. It never yields a binding, because every path ends in return null or a
   * throw. It throws only when the array is non-null and non-empty, the layout id is known to
   * layoutIds, and the first view's tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The conditions are checked left to right and stop early: a null array never has its length
    // read, an empty array never reaches views[0], and an unknown layout id never touches the
    // views. Only the first view's tag is inspected.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Null tells the caller that this mapper builds no binding from a view array.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource, through InnerLayoutIdLookup. The
   * result is an R.layout id, not an internal number; 0 means the tag is not known here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first access to the holder class, so its 263 puts run on the first
    // getLayoutId call, not when AppDataBinderMapper itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first. For example, 'layout/title_back_0' yields R.layout.title_back, while
    // 'layout/title_back_1' is absent and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 112 are stored;
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and runs its puts; later calls only read the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Gives the caller the other mappers to consult, since this class answers only for the layouts
   * listed in its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. A new list is built on every call, so a caller that
    // changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because the simple name DataBinderMapperImpl is already
    // taken by the import of the other mapper added on the next line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This DataBinderMapperImpl is the imported class, a different class from the androidx one
    // above despite the shared simple name.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a separate static nested class, its static
   * initializer runs only when sKeys is first read, which in this class happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are integer binding variable ids and values are their names. The constructor argument
     * only pre-sizes the storage.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(114);

    static {
      // Id 0 is _all, the data-binding entry that stands for every property at once, so the named
      // variables start at 1.
      sKeys.put(0, "_all");
      // Ids are not assigned in name order, so the name for an id can be found only through this
      // table and not worked out from neighbouring entries.
      sKeys.put(1, "arrivePersons");
      sKeys.put(2, "catalog");
      sKeys.put(3, "userLearning");
      sKeys.put(4, "planDayListener");
      sKeys.put(5, "spanText");
      sKeys.put(6, "type");
      sKeys.put(7, "activitiTask");
      sKeys.put(8, "rectify");
      sKeys.put(9, "toDoChangeRecord");
      sKeys.put(10, "id");
      sKeys.put(11, "navigationListener");
      sKeys.put(12, "adapter");
      sKeys.put(13, "btn_name");
      sKeys.put(14, "illegalSize");
      sKeys.put(15, "index");
      sKeys.put(16, "showOperateButton");
      sKeys.put(17, "version");
      sKeys.put(18, "planTimely");
      sKeys.put(19, "dictionary");
      sKeys.put(20, "signListener");
      sKeys.put(21, "inspectors");
      sKeys.put(22, "checkRecord");
      sKeys.put(23, "showAutid");
      sKeys.put(24, "showAudit");
      sKeys.put(25, "planDay");
      sKeys.put(26, "status");
      sKeys.put(27, "btnName");
      sKeys.put(28, "btnLab");
      sKeys.put(29, "confirmListener");
      sKeys.put(30, "mountVideo");
      sKeys.put(31, "showAppeal");
      sKeys.put(32, "outline");
      sKeys.put(33, "checkLevel");
      sKeys.put(34, "sysUser");
      sKeys.put(35, "surveyListener");
      sKeys.put(36, "key");
      sKeys.put(37, "powerCutElnoRel");
      sKeys.put(38, "personBefore");
      sKeys.put(39, "question");
      sKeys.put(40, "detailItemClickListener");
      sKeys.put(41, "more");
      sKeys.put(42, "saveSize");
      sKeys.put(43, "planPrepare");
      sKeys.put(44, "planDistributeItemClick");
      sKeys.put(45, "toDoIllegal");
      // baseViewModel at 46 and viewModel at 78 are separate ids with separate names, and each id
      // returns only its own string.
      sKeys.put(46, "baseViewModel");
      sKeys.put(47, "listenerDetail");
      sKeys.put(48, "confirm");
      sKeys.put(49, "attachmentSize");
      sKeys.put(50, "riskMeasure");
      sKeys.put(51, "checkList");
      sKeys.put(52, "arrivestation");
      sKeys.put(53, "dutyList");
      sKeys.put(54, "listenerCancle");
      sKeys.put(55, "planListener");
      sKeys.put(56, "msg");
      sKeys.put(57, "awardPunish");
      sKeys.put(58, "data");
      sKeys.put(59, "planMonth");
      sKeys.put(60, "listener");
      sKeys.put(61, "project");
      sKeys.put(62, "rectifyListener");
      sKeys.put(63, "lab");
      sKeys.put(64, "userAppraise");
      sKeys.put(65, "checkPlan");
      sKeys.put(66, "planDayCheckListener");
      sKeys.put(67, "userExam");
      sKeys.put(68, "todoWeek");
      sKeys.put(69, "level");
      sKeys.put(70, "checkable");
      sKeys.put(71, "bearing");
      sKeys.put(72, "tree");
      sKeys.put(73, "count");
      sKeys.put(74, "modifyListener");
      sKeys.put(75, "illegal");
      sKeys.put(76, "planExam");
      sKeys.put(77, "name");
      sKeys.put(78, "viewModel");
      sKeys.put(79, "survey");
      sKeys.put(80, "position");
      sKeys.put(81, "userCredential");
      sKeys.put(82, "onSurveyButtonClickListener");
      sKeys.put(83, "auditListener");
      sKeys.put(84, "title");
      sKeys.put(85, "violationWarning");
      sKeys.put(86, "checkRecordQuestion");
      sKeys.put(87, "changeRecord");
      sKeys.put(88, "auditText");
      sKeys.put(89, "checkDept");
      sKeys.put(90, "lable");
      sKeys.put(91, "elnoRel");
      sKeys.put(92, "value");
      sKeys.put(93, "riskFactor");
      sKeys.put(94, "notice");
      sKeys.put(95, "toolsInOut");
      sKeys.put(96, "optListener");
      sKeys.put(97, "userListener");
      sKeys.put(98, "cranes");
      sKeys.put(99, "dayDetailItemClickListener");
      sKeys.put(100, "sysDept");
      sKeys.put(101, "room");
      sKeys.put(102, "toolsApply");
      sKeys.put(103, "modify");
      sKeys.put(104, "riskPlanNotice");
      sKeys.put(105, "toolsType");
      sKeys.put(106, "toDoDay");
      sKeys.put(107, "elnoRelWithSurvey");
      sKeys.put(108, "isClickable");
      sKeys.put(109, "user");
      sKeys.put(110, "subNum");
      sKeys.put(111, "subSize");
      // 112 is the highest id stored, so convertBrIdToString(112) gives isSurvery and
      // convertBrIdToString(113) gives null.
      sKeys.put(112, "isSurvery");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It is initialized on first access, so
   * its entries are not built until a tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the block methods compare against. For every known layout,
     * getLayoutId(tag) followed by layoutIds.get therefore gives back the internal number whose
     * case accepts that tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(263);

    static {
      // Example round trip: 'layout/activity_about_0' gives R.layout.activity_about here,
      // layoutIds turns that into 1, and case LAYOUT_ACTIVITYABOUT accepts the same tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_activiti_detail_0", R.layout.activity_activiti_detail);
      sKeys.put("layout/activity_arrive_station_0", R.layout.activity_arrive_station);
      sKeys.put("layout/activity_arrive_station_detail_0", R.layout.activity_arrive_station_detail);
      sKeys.put("layout/activity_arriving_station_0", R.layout.activity_arriving_station);
      sKeys.put("layout/activity_audit_history_0", R.layout.activity_audit_history);
      sKeys.put("layout/activity_cancle_link_0", R.layout.activity_cancle_link);
      sKeys.put("layout/activity_change_pass_word_0", R.layout.activity_change_pass_word);
      sKeys.put("layout/activity_change_record_audit_0", R.layout.activity_change_record_audit);
      sKeys.put("layout/activity_check_attachment_manage_0", R.layout.activity_check_attachment_manage);
      sKeys.put("layout/activity_check_list_0", R.layout.activity_check_list);
      sKeys.put("layout/activity_check_people_0", R.layout.activity_check_people);
      sKeys.put("layout/activity_check_record_0", R.layout.activity_check_record);
      sKeys.put("layout/activity_check_record_detail_0", R.layout.activity_check_record_detail);
      sKeys.put("layout/activity_check_task_0", R.layout.activity_check_task);
      sKeys.put("layout/activity_check_task_outline_0", R.layout.activity_check_task_outline);
      sKeys.put("layout/activity_cranes_list_0", R.layout.activity_cranes_list);
      sKeys.put("layout/activity_date_select_0", R.layout.activity_date_select);
      sKeys.put("layout/activity_day_link_plan_0", R.layout.activity_day_link_plan);
      sKeys.put("layout/activity_dept_detail_0", R.layout.activity_dept_detail);
      sKeys.put("layout/activity_dept_detail_adapter_0", R.layout.activity_dept_detail_adapter);
      sKeys.put("layout/activity_dept_list_0", R.layout.activity_dept_list);
      sKeys.put("layout/activity_device_0", R.layout.activity_device);
      sKeys.put("layout/activity_dictionary_select_0", R.layout.activity_dictionary_select);
      sKeys.put("layout/activity_grid_risk_0", R.layout.activity_grid_risk);
      sKeys.put("layout/activity_grid_risk_audit_0", R.layout.activity_grid_risk_audit);
      sKeys.put("layout/activity_grid_risk_audit_list_0", R.layout.activity_grid_risk_audit_list);
      sKeys.put("layout/activity_grid_risk_detail_0", R.layout.activity_grid_risk_detail);
      sKeys.put("layout/activity_grid_risk_edit_0", R.layout.activity_grid_risk_edit);
      sKeys.put("layout/activity_grid_risk_publish_0", R.layout.activity_grid_risk_publish);
      sKeys.put("layout/activity_has_do_0", R.layout.activity_has_do);
      sKeys.put("layout/activity_illegal_0", R.layout.activity_illegal);
      sKeys.put("layout/activity_illegal_add_0", R.layout.activity_illegal_add);
      sKeys.put("layout/activity_illegal_add_award_punish_0", R.layout.activity_illegal_add_award_punish);
      sKeys.put("layout/activity_illegal_add_award_punish_list_0", R.layout.activity_illegal_add_award_punish_list);
      sKeys.put("layout/activity_illegal_audit_0", R.layout.activity_illegal_audit);
      sKeys.put("layout/activity_illegal_audit_list_0", R.layout.activity_illegal_audit_list);
      sKeys.put("layout/activity_illegal_dept_0", R.layout.activity_illegal_dept);
      sKeys.put("layout/activity_illegal_detail_0", R.layout.activity_illegal_detail);
      sKeys.put("layout/activity_illegal_exposure_0", R.layout.activity_illegal_exposure);
      sKeys.put("layout/activity_illegal_exposure_detail_0", R.layout.activity_illegal_exposure_detail);
      sKeys.put("layout/activity_illegal_notice_0", R.layout.activity_illegal_notice);
      sKeys.put("layout/activity_illegal_people_0", R.layout.activity_illegal_people);
      sKeys.put("layout/activity_illegal_reform_0", R.layout.activity_illegal_reform);
      sKeys.put("layout/activity_illegal_reform_auditing_0", R.layout.activity_illegal_reform_auditing);
      sKeys.put("layout/activity_illegal_reform_list_0", R.layout.activity_illegal_reform_list);
      sKeys.put("layout/activity_illegal_reform_submit_0", R.layout.activity_illegal_reform_submit);
      sKeys.put("layout/activity_illegal_submit_audit_0", R.layout.activity_illegal_submit_audit);
      sKeys.put("layout/activity_illegals_exposure_0", R.layout.activity_illegals_exposure);
      // 'layout/activity_inspection_0' leads to R.layout.activity_inspection and then to 50, the
      // last number handled by internalGetViewDataBinding0.
      sKeys.put("layout/activity_inspection_0", R.layout.activity_inspection);
      // 'layout/activity_inspection_new_0' leads to 51, so a tag one entry further on ends up in
      // the next block method.
      sKeys.put("layout/activity_inspection_new_0", R.layout.activity_inspection_new);
      sKeys.put("layout/activity_job_risk_0", R.layout.activity_job_risk);
      sKeys.put("layout/activity_job_risk_detail_0", R.layout.activity_job_risk_detail);
      sKeys.put("layout/activity_job_risk_edit_0", R.layout.activity_job_risk_edit);
      sKeys.put("layout/activity_job_risk_measure_0", R.layout.activity_job_risk_measure);
      sKeys.put("layout/activity_job_risk_measure_edit_0", R.layout.activity_job_risk_measure_edit);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_measures_and_case_add_0", R.layout.activity_measures_and_case_add);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_people_detail_0", R.layout.activity_people_detail);
      sKeys.put("layout/activity_people_detail_adapter_0", R.layout.activity_people_detail_adapter);
      sKeys.put("layout/activity_people_list_0", R.layout.activity_people_list);
      sKeys.put("layout/activity_people_select_0", R.layout.activity_people_select);
      sKeys.put("layout/activity_people_select_muti_0", R.layout.activity_people_select_muti);
      sKeys.put("layout/activity_personnel_list_for_commit_0", R.layout.activity_personnel_list_for_commit);
      sKeys.put("layout/activity_plan_0", R.layout.activity_plan);
      sKeys.put("layout/activity_plan_arrive_station_0", R.layout.activity_plan_arrive_station);
      sKeys.put("layout/activity_plan_change_0", R.layout.activity_plan_change);
      sKeys.put("layout/activity_plan_day_list_0", R.layout.activity_plan_day_list);
      sKeys.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      sKeys.put("layout/activity_plan_duty_attachment_0", R.layout.activity_plan_duty_attachment);
      sKeys.put("layout/activity_plan_duty_list_0", R.layout.activity_plan_duty_list);
      sKeys.put("layout/activity_plan_for_survey_0", R.layout.activity_plan_for_survey);
      sKeys.put("layout/activity_plan_illegal_0", R.layout.activity_plan_illegal);
      sKeys.put("layout/activity_plan_list_0", R.layout.activity_plan_list);
      sKeys.put("layout/activity_plan_map_0", R.layout.activity_plan_map);
      sKeys.put("layout/activity_plan_month_0", R.layout.activity_plan_month);
      sKeys.put("layout/activity_plan_month_detail_0", R.layout.activity_plan_month_detail);
      sKeys.put("layout/activity_plan_mount_video_0", R.layout.activity_plan_mount_video);
      sKeys.put("layout/activity_plan_operation_0", R.layout.activity_plan_operation);
      sKeys.put("layout/activity_plan_operation_list_0", R.layout.activity_plan_operation_list);
      sKeys.put("layout/activity_plan_outline_select_0", R.layout.activity_plan_outline_select);
      sKeys.put("layout/activity_plan_people_modify_0", R.layout.activity_plan_people_modify);
      sKeys.put("layout/activity_plan_permit_0", R.layout.activity_plan_permit);
      sKeys.put("layout/activity_plan_platform_0", R.layout.activity_plan_platform);
      sKeys.put("layout/activity_plan_platform_sub_0", R.layout.activity_plan_platform_sub);
      sKeys.put("layout/activity_plan_prepare_0", R.layout.activity_plan_prepare);
      sKeys.put("layout/activity_plan_prepare_add_0", R.layout.activity_plan_prepare_add);
      sKeys.put("layout/activity_plan_prepare_list_0", R.layout.activity_plan_prepare_list);
      sKeys.put("layout/activity_plan_risk_0", R.layout.activity_plan_risk);
      sKeys.put("layout/activity_plan_risk_detail_0", R.layout.activity_plan_risk_detail);
      sKeys.put("layout/activity_plan_risk_edit_0", R.layout.activity_plan_risk_edit);
      sKeys.put("layout/activity_plan_sign_in_out_0", R.layout.activity_plan_sign_in_out);
      sKeys.put("layout/activity_plan_survey_0", R.layout.activity_plan_survey);
      sKeys.put("layout/activity_plan_survey_detail_0", R.layout.activity_plan_survey_detail);
      sKeys.put("layout/activity_plan_survey_list_0", R.layout.activity_plan_survey_list);
      sKeys.put("layout/activity_plan_survey_new_0", R.layout.activity_plan_survey_new);
      sKeys.put("layout/activity_plan_survey_plan_0", R.layout.activity_plan_survey_plan);
      sKeys.put("layout/activity_plan_survey_risk_factor_0", R.layout.activity_plan_survey_risk_factor);
      sKeys.put("layout/activity_plan_timely_detail_0", R.layout.activity_plan_timely_detail);
      sKeys.put("layout/activity_plan_week_detail_0", R.layout.activity_plan_week_detail);
      sKeys.put("layout/activity_plan_week_list_0", R.layout.activity_plan_week_list);
      sKeys.put("layout/activity_plan_weekly_0", R.layout.activity_plan_weekly);
      sKeys.put("layout/activity_plan_weekly_for_survey_0", R.layout.activity_plan_weekly_for_survey);
      sKeys.put("layout/activity_platform_0", R.layout.activity_platform);
      sKeys.put("layout/activity_power_cut_plan_week_0", R.layout.activity_power_cut_plan_week);
      sKeys.put("layout/activity_power_cut_plan_week_detail_0", R.layout.activity_power_cut_plan_week_detail);
      sKeys.put("layout/activity_project_detail_0", R.layout.activity_project_detail);
      sKeys.put("layout/activity_project_list_0", R.layout.activity_project_list);
      sKeys.put("layout/activity_rectify_detail_0", R.layout.activity_rectify_detail);
      sKeys.put("layout/activity_risk_audit_history_list_0", R.layout.activity_risk_audit_history_list);
      sKeys.put("layout/activity_risk_job_notice_0", R.layout.activity_risk_job_notice);
      sKeys.put("layout/activity_risk_run_notice_0", R.layout.activity_risk_run_notice);
      sKeys.put("layout/activity_safety_control_0", R.layout.activity_safety_control);
      sKeys.put("layout/activity_safety_supervision_0", R.layout.activity_safety_supervision);
      sKeys.put("layout/activity_sys_dept_select_0", R.layout.activity_sys_dept_select);
      sKeys.put("layout/activity_system_set_0", R.layout.activity_system_set);
      sKeys.put("layout/activity_to_do_0", R.layout.activity_to_do);
      sKeys.put("layout/activity_to_do_history_0", R.layout.activity_to_do_history);
      sKeys.put("layout/activity_todo_audit_0", R.layout.activity_todo_audit);
      sKeys.put("layout/activity_tools_apply_0", R.layout.activity_tools_apply);
      sKeys.put("layout/activity_tools_apply_add_0", R.layout.activity_tools_apply_add);
      sKeys.put("layout/activity_tools_apply_audit_0", R.layout.activity_tools_apply_audit);
      sKeys.put("layout/activity_tools_storage_room_select_0", R.layout.activity_tools_storage_room_select);
      sKeys.put("layout/activity_tools_type_select_0", R.layout.activity_tools_type_select);
      sKeys.put("layout/activity_tree_select_0", R.layout.activity_tree_select);
      sKeys.put("layout/activity_version_0", R.layout.activity_version);
      sKeys.put("layout/activity_violation_warning_0", R.layout.activity_violation_warning);
      sKeys.put("layout/activity_violation_warning_detail_0", R.layout.activity_violation_warning_detail);
      // The fragment tags start here and keep the order of the internal numbers, from
      // fragment_cancle_day at 132 onward.
      sKeys.put("layout/fragment_cancle_day_0", R.layout.fragment_cancle_day);
      sKeys.put("layout/fragment_cancle_week_0", R.layout.fragment_cancle_week);
      sKeys.put("layout/fragment_check_record_0", R.layout.fragment_check_record);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_grid_risk_0", R.layout.fragment_grid_risk);
      sKeys.put("layout/fragment_grid_risk1_0", R.layout.fragment_grid_risk1);
      sKeys.put("layout/fragment_illegal_record_0", R.layout.fragment_illegal_record);
      sKeys.put("layout/fragment_illegal_rectify_todo_task_0", R.layout.fragment_illegal_rectify_todo_task);
      sKeys.put("layout/fragment_inspection_to_do_near_task_0", R.layout.fragment_inspection_to_do_near_task);
      sKeys.put("layout/fragment_inspection_to_do_task_0", R.layout.fragment_inspection_to_do_task);
      sKeys.put("layout/fragment_job_risk_0", R.layout.fragment_job_risk);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main1_0", R.layout.fragment_main1);
      sKeys.put("layout/fragment_panorama_map_0", R.layout.fragment_panorama_map);
      sKeys.put("layout/fragment_plan_daily_0", R.layout.fragment_plan_daily);
      sKeys.put("layout/fragment_plan_daily_for_survey_0", R.layout.fragment_plan_daily_for_survey);
      sKeys.put("layout/fragment_plan_daily_for_today_0", R.layout.fragment_plan_daily_for_today);
      sKeys.put("layout/fragment_plan_for_survey_0", R.layout.fragment_plan_for_survey);
      sKeys.put("layout/fragment_plan_timely_0", R.layout.fragment_plan_timely);
      sKeys.put("layout/fragment_plan_today_0", R.layout.fragment_plan_today);
      sKeys.put("layout/fragment_plan_week_for_survey_0", R.layout.fragment_plan_week_for_survey);
      sKeys.put("layout/fragment_platform_0", R.layout.fragment_platform);
      sKeys.put("layout/fragment_self_0", R.layout.fragment_self);
      // The item tags start here, from item_activiti_task at 155, still inside block 3.
      sKeys.put("layout/item_activiti_task_0", R.layout.item_activiti_task);
      sKeys.put("layout/item_activiti_task_detail_0", R.layout.item_activiti_task_detail);
      sKeys.put("layout/item_arrivation_duty_list_0", R.layout.item_arrivation_duty_list);
      sKeys.put("layout/item_arrive_station_0", R.layout.item_arrive_station);
      sKeys.put("layout/item_arriving_station_0", R.layout.item_arriving_station);
      sKeys.put("layout/item_arriving_stations_0", R.layout.item_arriving_stations);
      sKeys.put("layout/item_audit_illegal_0", R.layout.item_audit_illegal);
      sKeys.put("layout/item_award_punish_0", R.layout.item_award_punish);
      sKeys.put("layout/item_change_record_0", R.layout.item_change_record);
      sKeys.put("layout/item_change_record_question_0", R.layout.item_change_record_question);
      sKeys.put("layout/item_check_list_0", R.layout.item_check_list);
      sKeys.put("layout/item_check_list_data_0", R.layout.item_check_list_data);
      sKeys.put("layout/item_check_list_detail_0", R.layout.item_check_list_detail);
      sKeys.put("layout/item_check_list_select_0", R.layout.item_check_list_select);
      sKeys.put("layout/item_check_record_0", R.layout.item_check_record);
      sKeys.put("layout/item_check_record_plan_0", R.layout.item_check_record_plan);
      sKeys.put("layout/item_check_record_question_0", R.layout.item_check_record_question);
      sKeys.put("layout/item_check_task_0", R.layout.item_check_task);
      sKeys.put("layout/item_cranes_0", R.layout.item_cranes);
      sKeys.put("layout/item_day_plan_0", R.layout.item_day_plan);
      sKeys.put("layout/item_day_plan_for_survey_0", R.layout.item_day_plan_for_survey);
      sKeys.put("layout/item_day_plan_for_today_0", R.layout.item_day_plan_for_today);
      sKeys.put("layout/item_del_confirm_day_0", R.layout.item_del_confirm_day);
      sKeys.put("layout/item_dept_0", R.layout.item_dept);
      sKeys.put("layout/item_dept_credential_0", R.layout.item_dept_credential);
      sKeys.put("layout/item_dept_for_today_0", R.layout.item_dept_for_today);
      sKeys.put("layout/item_dept_team_0", R.layout.item_dept_team);
      sKeys.put("layout/item_dicitonary_0", R.layout.item_dicitonary);
      sKeys.put("layout/item_dicitonary_conditon_0", R.layout.item_dicitonary_conditon);
      sKeys.put("layout/item_dicitonary_select_s_0", R.layout.item_dicitonary_select_s);
      sKeys.put("layout/item_duty_list_0", R.layout.item_duty_list);
      sKeys.put("layout/item_duty_list2_0", R.layout.item_duty_list2);
      sKeys.put("layout/item_duty_list_data_0", R.layout.item_duty_list_data);
      sKeys.put("layout/item_duty_list_plan_0", R.layout.item_duty_list_plan);
      sKeys.put("layout/item_duty_list_select_0", R.layout.item_duty_list_select);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_illegal_0", R.layout.item_illegal);
      sKeys.put("layout/item_illegal_exposure_0", R.layout.item_illegal_exposure);
      sKeys.put("layout/item_illegal_rectify_todo_task_0", R.layout.item_illegal_rectify_todo_task);
      sKeys.put("layout/item_inspection_0", R.layout.item_inspection);
      sKeys.put("layout/item_key_value_medium_0", R.layout.item_key_value_medium);
      sKeys.put("layout/item_key_value_small_0", R.layout.item_key_value_small);
      sKeys.put("layout/item_main_0", R.layout.item_main);
      sKeys.put("layout/item_main_day_plan_0", R.layout.item_main_day_plan);
      sKeys.put("layout/item_main_notice_0", R.layout.item_main_notice);
      sKeys.put("layout/item_message_informa_0", R.layout.item_message_informa);
      sKeys.put("layout/item_month_plan_0", R.layout.item_month_plan);
      sKeys.put("layout/item_mount_video_0", R.layout.item_mount_video);
      sKeys.put("layout/item_out_line_0", R.layout.item_out_line);
      sKeys.put("layout/item_people_select_m_0", R.layout.item_people_select_m);
      sKeys.put("layout/item_people_select_new_0", R.layout.item_people_select_new);
      sKeys.put("layout/item_people_select_s_0", R.layout.item_people_select_s);
      sKeys.put("layout/item_person_safety_outline_catalog_0", R.layout.item_person_safety_outline_catalog);
      sKeys.put("layout/item_person_safety_outline_category_0", R.layout.item_person_safety_outline_category);
      sKeys.put("layout/item_plan_day_detail_0", R.layout.item_plan_day_detail);
      sKeys.put("layout/item_plan_day_m_0", R.layout.item_plan_day_m);
      sKeys.put("layout/item_plan_distribute_0", R.layout.item_plan_distribute);
      sKeys.put("layout/item_plan_distribute_new_0", R.layout.item_plan_distribute_new);
      sKeys.put("layout/item_plan_operation_0", R.layout.item_plan_operation);
      sKeys.put("layout/item_plan_people_modify_0", R.layout.item_plan_people_modify);
      sKeys.put("layout/item_plan_platform_0", R.layout.item_plan_platform);
      sKeys.put("layout/item_plan_prepare_0", R.layout.item_plan_prepare);
      sKeys.put("layout/item_plan_timely_0", R.layout.item_plan_timely);
      sKeys.put("layout/item_plan_week_m_0", R.layout.item_plan_week_m);
      sKeys.put("layout/item_platform_0", R.layout.item_platform);
      sKeys.put("layout/item_platform_span_0", R.layout.item_platform_span);
      sKeys.put("layout/item_platform_span_bottom_0", R.layout.item_platform_span_bottom);
      sKeys.put("layout/item_power_cut_plan_week_0", R.layout.item_power_cut_plan_week);
      sKeys.put("layout/item_project_0", R.layout.item_project);
      sKeys.put("layout/item_rectify_0", R.layout.item_rectify);
      sKeys.put("layout/item_rectify_question_0", R.layout.item_rectify_question);
      sKeys.put("layout/item_risk_factor_0", R.layout.item_risk_factor);
      sKeys.put("layout/item_risk_factor_dic_0", R.layout.item_risk_factor_dic);
      sKeys.put("layout/item_risk_factor_str_0", R.layout.item_risk_factor_str);
      sKeys.put("layout/item_risk_job_notice_0", R.layout.item_risk_job_notice);
      sKeys.put("layout/item_risk_measure_0", R.layout.item_risk_measure);
      sKeys.put("layout/item_risk_plan_notice_0", R.layout.item_risk_plan_notice);
      sKeys.put("layout/item_risk_run_notice_0", R.layout.item_risk_run_notice);
      sKeys.put("layout/item_safety_control_0", R.layout.item_safety_control);
      sKeys.put("layout/item_select_tree_0", R.layout.item_select_tree);
      sKeys.put("layout/item_survey_0", R.layout.item_survey);
      sKeys.put("layout/item_survey_plan_0", R.layout.item_survey_plan);
      sKeys.put("layout/item_survey_plan_day_0", R.layout.item_survey_plan_day);
      sKeys.put("layout/item_sysdept_0", R.layout.item_sysdept);
      sKeys.put("layout/item_sysuser_0", R.layout.item_sysuser);
      sKeys.put("layout/item_todo_audit_week_0", R.layout.item_todo_audit_week);
      sKeys.put("layout/item_todo_change_record_0", R.layout.item_todo_change_record);
      sKeys.put("layout/item_todo_confirm_day_0", R.layout.item_todo_confirm_day);
      sKeys.put("layout/item_todo_confirm_week_0", R.layout.item_todo_confirm_week);
      sKeys.put("layout/item_todo_day_0", R.layout.item_todo_day);
      sKeys.put("layout/item_todo_illegal_0", R.layout.item_todo_illegal);
      sKeys.put("layout/item_tools_apply_0", R.layout.item_tools_apply);
      sKeys.put("layout/item_tools_in_out_0", R.layout.item_tools_in_out);
      sKeys.put("layout/item_tools_storage_room_select_s_0", R.layout.item_tools_storage_room_select_s);
      sKeys.put("layout/item_tools_type_select_0", R.layout.item_tools_type_select);
      sKeys.put("layout/item_tree_conditon_0", R.layout.item_tree_conditon);
      sKeys.put("layout/item_user_appraise_0", R.layout.item_user_appraise);
      sKeys.put("layout/item_user_credential_0", R.layout.item_user_credential);
      sKeys.put("layout/item_user_exam_0", R.layout.item_user_exam);
      sKeys.put("layout/item_user_learning_0", R.layout.item_user_learning);
      sKeys.put("layout/item_user_phone_0", R.layout.item_user_phone);
      sKeys.put("layout/item_versions_0", R.layout.item_versions);
      sKeys.put("layout/item_violation_warning_0", R.layout.item_violation_warning);
      sKeys.put("layout/item_week_plan_0", R.layout.item_week_plan);
      sKeys.put("layout/item_week_plan_for_survey_0", R.layout.item_week_plan_for_survey);
      sKeys.put("layout/select_list_0", R.layout.select_list);
      sKeys.put("layout/survey_bearing_compatible_0", R.layout.survey_bearing_compatible);
      sKeys.put("layout/title_back_0", R.layout.title_back);
      // The last key, 'layout/title_back_more_0', leads to R.layout.title_back_more and then to
      // 263, matched in internalGetViewDataBinding5.
      sKeys.put("layout/title_back_more_0", R.layout.title_back_more);
    }
  }
}
