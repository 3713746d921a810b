/*
 * Holds the integer keys that code and layouts share when a binding variable is set, as in
 * binding.setVariable(BR.viewModel, model) in the base activity. The 113 constants use every value
 * from 0 through 112 exactly once, so no two names collide. They are compile-time constants, so
 * Java copies their values into each class that reads them, and changing one means rebuilding
 * every user.
 */
package com.fendalio.mvvmlibrary;

public class BR {
  /**
   * Id 0 belongs to _all rather than to a named variable, so every named id below is 1 or higher.
   */
  public static final int _all = 0;

  /**
   * Names are not ordered by value, so the next free id cannot be read off the last line; with 0
   * to 112 taken, 113 is the first unused value.
   */
  public static final int activitiTask = 7;

  public static final int adapter = 12;

  public static final int arrivePersons = 1;

  public static final int arrivestation = 52;

  public static final int attachmentSize = 49;

  public static final int auditListener = 83;

  public static final int auditText = 88;

  public static final int awardPunish = 57;

  /**
   * baseViewModel (46) is a different key from viewModel (78), so binding under one does not fill
   * a layout variable declared with the other.
   */
  public static final int baseViewModel = 46;

  public static final int bearing = 71;

  public static final int btnLab = 28;

  /**
   * btnName (27) and btn_name (13) are distinct ids, and setting one never reaches a layout
   * variable declared under the other.
   */
  public static final int btnName = 27;

  public static final int btn_name = 13;

  public static final int catalog = 2;

  public static final int changeRecord = 87;

  public static final int checkDept = 89;

  public static final int checkLevel = 33;

  public static final int checkList = 51;

  public static final int checkPlan = 65;

  public static final int checkRecord = 22;

  public static final int checkRecordQuestion = 86;

  public static final int checkable = 70;

  public static final int confirm = 48;

  public static final int confirmListener = 29;

  public static final int count = 73;

  public static final int cranes = 98;

  public static final int data = 58;

  public static final int dayDetailItemClickListener = 99;

  public static final int detailItemClickListener = 40;

  public static final int dictionary = 19;

  public static final int dutyList = 53;

  public static final int id = 10;

  public static final int illegal = 75;

  public static final int illegalSize = 14;

  public static final int index = 15;

  public static final int inspectors = 21;

  public static final int isClickable = 108;

  public static final int isSurvery = 112;

  public static final int key = 36;

  public static final int lab = 63;

  /**
   * lab (63), lable (90) and btnLab (28) are three separate keys despite their similar spelling.
   */
  public static final int lable = 90;

  public static final int level = 69;

  public static final int listener = 60;

  public static final int listenerCancle = 54;

  public static final int listenerDetail = 47;

  public static final int modify = 103;

  public static final int modifyListener = 74;

  public static final int more = 41;

  public static final int mountVideo = 30;

  public static final int msg = 56;

  public static final int name = 77;

  public static final int navigationListener = 11;

  public static final int notice = 94;

  public static final int onSurveyButtonClickListener = 82;

  public static final int optListener = 96;

  public static final int outline = 32;

  public static final int personBefore = 38;

  public static final int planDay = 25;

  public static final int planDayCheckListener = 66;

  public static final int planDayListener = 4;

  public static final int planDistributeItemClick = 44;

  public static final int planExam = 76;

  public static final int planListener = 55;

  public static final int planMonth = 59;

  public static final int planPrepare = 43;

  public static final int planTimely = 18;

  public static final int elnoRel = 91;

  public static final int elnoRelWithSurvey = 107;

  public static final int position = 80;

  public static final int powerCutElnoRel = 37;

  public static final int project = 61;

  public static final int question = 39;

  public static final int rectify = 8;

  public static final int rectifyListener = 62;

  public static final int riskFactor = 93;

  public static final int riskMeasure = 50;

  public static final int riskPlanNotice = 104;

  public static final int room = 101;

  public static final int saveSize = 42;

  public static final int showAppeal = 31;

  public static final int showAudit = 24;

  /**
   * showAutid (23) and showAudit (24) differ only in the order of two letters but are independent
   * ids, so setting one leaves the other's bound value unchanged.
   */
  public static final int showAutid = 23;

  public static final int showOperateButton = 16;

  public static final int signListener = 20;

  public static final int spanText = 5;

  public static final int status = 26;

  public static final int subNum = 110;

  public static final int subSize = 111;

  public static final int survey = 79;

  public static final int surveyListener = 35;

  public static final int sysDept = 100;

  public static final int sysUser = 34;

  public static final int title = 84;

  public static final int toDoChangeRecord = 9;

  public static final int toDoDay = 106;

  public static final int toDoIllegal = 45;

  public static final int todoWeek = 68;

  public static final int toolsApply = 102;

  public static final int toolsInOut = 95;

  public static final int toolsType = 105;

  public static final int tree = 72;

  public static final int type = 6;

  public static final int user = 109;

  public static final int userAppraise = 64;

  public static final int userCredential = 81;

  public static final int userExam = 67;

  public static final int userLearning = 3;

  public static final int userListener = 97;

  public static final int value = 92;

  public static final int version = 17;

  /**
   * Both fragments return this id (78) from initVariableId, and the base activity passes that id
   * to setVariable; a layout whose model variable has another name does not receive the model.
   */
  public static final int viewModel = 78;

  public static final int violationWarning = 85;
}
