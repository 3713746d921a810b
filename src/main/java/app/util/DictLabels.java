/*
 * Static lookups that turn numeric or string status codes into display labels or drawable resource
 * ids for the UI. Each method switches on its code; null and unknown codes give "" for labels and
 * ic_default_pic for icons. The methods are independent and share no state. Some string methods
 * reject "" with TextUtils.isEmpty first and others check only null, but both return "" for an
 * empty code.
 */
package app.util;

import android.text.TextUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Project;

import java.util.Date;

/**
 * Dictionary-label helper.
 */
public class DictLabels {

    public static String projectLabel(Project proAttrApprove) {
        // The argument is not read, so the result is "" for any project.
        new Date();
        return "";
    }

    /**
     * 角色标签
     */
    public static String inspectorRoleLabel(Integer role) {
        // Switching on an Integer unboxes it, so the null check must come first or a
        // NullPointerException would be thrown. Codes 0, 1, 2 and 4 have labels; 3 and any other
        // value give "", the same as null.
        if (role != null) {
            switch (role) {
                case 0:
                    return "\u5230\u5c97\u5230\u4f4d";
                case 1:
                    return "\u5de5\u4f5c\u8d1f\u8d23\u4eba";
                case 2:
                    return "\u7a3d\u67e5\u4eba\u5458";
                case 4:
                    return "\u73b0\u573a\u52d8\u67e5";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    public static String adjustLevelLabel(String level) {
        // TextUtils.isEmpty covers both null and "", so the switch never sees null; only an exact
        // "1" or "0" matches, and e.g. " 1" returns "".
        if (!TextUtils.isEmpty(level)) {
            switch (level) {
                case "1":
                    return "市调";
                case "0":
                    return "省调";
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * 申诉状态icon
     */
    public static int appealIconRes(Integer appealStatus) {
        // The result starts as the default picture and only codes 1 and 2 replace it; 0, null and
        // any other value keep the default.
        int iconRes = R.drawable.ic_default_pic;
        if (appealStatus != null) {
            switch (appealStatus) {
                case 1:
                    iconRes = R.mipmap.appeal_doing;
                    break;
                case 2:
                    iconRes = R.mipmap.appeal_success;
                    break;
                default:
                    break;
            }
        }
        return iconRes;
    }

    public static String planTypeLabel(String plnaType) {
        // Codes "1" to "3" each have a label; planCategoryLabel holds the same table, so the two
        // return identical strings for the same code.
        if (plnaType != null) {
            switch (plnaType) {
                case "1":
                    return "\u65e5\u8ba1\u5212";
                case "2":
                    return "\u4e34\u65f6\u8ba1\u5212";
                case "3":
                    return "\u62a2\u4fee\u8ba1\u5212";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    public static int rectifyIconRes(Integer status) {
        // Codes 0 to 3 pick a status icon; with no default branch, any other value keeps
        // ic_default_pic. Code 1 shares the status_auditing icon with statusIconRes.
        int iconRes = R.drawable.ic_default_pic;
        if (status != null) {
            switch (status) {
                case 0:
                    iconRes = R.mipmap.status_wait_rectify;
                    break;
                case 1:
                    iconRes = R.mipmap.status_auditing;
                    break;
                case 2:
                    iconRes = R.mipmap.status_rectify_finish;
                    break;
                case 3:
                    iconRes = R.mipmap.status_no_agree;
                    break;
            }
        }
        return iconRes;
    }

    public static String planCategoryLabel(String level) {
        // Same three codes and strings as planTypeLabel; a null check alone guards the String
        // switch, and "" falls through to "".
        if (level != null) {
            switch (level) {
                case "1":
                    return "\u65e5\u8ba1\u5212";
                case "2":
                    return "\u4e34\u65f6\u8ba1\u5212";
                case "3":
                    return "\u62a2\u4fee\u8ba1\u5212";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 审批状态
     */
    public static String auditStatusLabel(Integer status) {
        // Four integer codes 0 to 3; e.g. 5 or -1 returns "".
        if (status != null) {
            switch (status) {
                case 0:
                    return "\u5f85\u5ba1\u6838";
                case 1:
                    return "\u5ba1\u6838\u4e2d";
                case 2:
                    return "\u901a\u8fc7";
                case 3:
                    return "\u9000\u56de";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /*
     * 性别
     * */
    public static String genderLabel(String gender) {
        // Only an exact "1" or "0" is recognised; a null code skips the switch and returns "".
        if (gender != null) {
            switch (gender) {
                case "1":
                    return "\u5973";
                case "0":
                    return "\u7537";
                default:
                    return "";
            }
        }
        return "";
    }

    public static String workStatusLabel(Integer status) {
        // Same codes 0 to 3 and the same strings as workProgressLabel.
        if (status != null) {
            switch (status) {
                case 0:
                    return "\u672a\u5f00\u5de5";
                case 1:
                    return "\u5df2\u5f00\u5de5";
                case 2:
                    return "\u6682\u505c";
                case 3:
                    return "\u5b8c\u6210";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 监管审核结果
     */
    public static String auditResultLabel(String auditResult) {
        // This string-coded table does not line up with auditStatusLabel: here "2" returns the
        // string that auditStatusLabel gives for 0.
        if (!TextUtils.isEmpty(auditResult)) {
            switch (auditResult) {
                case "0":
                    return "\u5ba1\u6838\u901a\u8fc7";
                case "1":
                    return "\u672a\u901a\u8fc7";
                case "2":
                    return "\u5f85\u5ba1\u6838";
                default:
                    return "";
            }
        }
        return "";
    }


    /**
     * 施工状态
     */
    public static String workProgressLabel(Integer status) {
        // Same codes 0 to 3 and the same strings as workStatusLabel.
        if (status != null) {
            switch (status) {
                case 0:
                    return "\u672a\u5f00\u5de5";
                case 1:
                    return "\u5df2\u5f00\u5de5";
                case 2:
                    return "\u6682\u505c";
                case 3:
                    return "\u5b8c\u6210";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /*
     * 验收是否合格
     * */
    public static String qualifiedLabel(String qualified) {
        // Only "0" and "1" have labels; empty and null codes are caught by isEmpty.
        if (!TextUtils.isEmpty(qualified)) {
            switch (qualified) {
                case "0":
                    return "\u5408\u683c";
                case "1":
                    return "\u4e0d\u5408\u683c";
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * 计划状态icon
     */
    public static int planIconRes(Integer status) {
        // Codes 0 to 3 pick a plan icon; with no default branch, any other value keeps the default
        // picture.
        int iconRes = R.drawable.ic_default_pic;
        if (status != null) {
            switch (status) {
                case 0:
                    iconRes = R.mipmap.plan_unstart;
                    break;
                case 1:
                    iconRes = R.mipmap.plan_start;
                    break;
                case 2:
                    iconRes = R.mipmap.plan_pause;
                    break;
                case 3:
                    iconRes = R.mipmap.plan_finish;
                    break;
            }
        }
        return iconRes;
    }

    /*
     * 违章处理
     * */
    public static String checkResultLabel(String checkResult) {
        // Cases are listed as "1", "2", "0", but order does not matter in a switch; "0" returns
        // the same string as auditResultLabel's "2".
        if (checkResult != null) {
            switch (checkResult) {
                case "1":
                    return "\u5df2\u6838\u5b9e\uff08\u8bef\u62cd\uff09";
                case "2":
                    return "\u8fdd\u7ae0";
                case "0":
                    return "\u5f85\u5ba1\u6838";
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * 状态icon
     */
    public static int statusIconRes(Integer status) {
        // Five codes 0 to 4 pick an icon; code 1 uses the same status_auditing icon as
        // rectifyIconRes.
        int iconRes = R.drawable.ic_default_pic;
        if (status != null) {
            switch (status) {
                case 0:
                    iconRes = R.mipmap.status_wait_audit;
                    break;
                case 1:
                    iconRes = R.mipmap.status_auditing;
                    break;
                case 2:
                    iconRes = R.mipmap.status_public;
                    break;
                case 3:
                    iconRes = R.mipmap.status_change;
                    break;
                case 4:
                    iconRes = R.mipmap.status_cancel;
                    break;
            }
        }
        return iconRes;
    }

    /**
     * 计划类型
     */
    public static String planLevelLabel(Integer level) {
        // Codes 2 and 3 return the same strings as planTypeLabel's "2" and "3", while code 1
        // returns a different string from planTypeLabel's "1".
        if (level != null) {
            switch (level) {
                case 1:
                    return "\u5468\u8ba1\u5212";
                case 2:
                    return "\u4e34\u65f6\u8ba1\u5212";
                case 3:
                    return "\u62a2\u4fee\u8ba1\u5212";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 组织类型
     */
    public static String orgTypeLabel(Integer type) {
        // Five organisation codes 0 to 4; other values give "".
        if (type != null) {
            switch (type) {
                case 0:
                    return "\u5355\u4f4d";
                case 1:
                    return "\u4e1a\u52a1\u90e8\u95e8";
                case 2:
                    return "\u804c\u80fd\u90e8\u95e8";
                case 3:
                    return "\u73ed\u7ec4";
                case 4:
                    return "\u65bd\u5de5\u5355\u4f4d";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 启用禁用
     */
    public static String enableLabel(Integer enable) {
        // Only 0 and 1 have labels.
        if (enable != null) {
            switch (enable) {
                case 0:
                    return "\u542f\u7528";
                case 1:
                    return "\u7981\u7528";
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * 黑名单种类
     */
    public static String blacklistLabel(Integer type) {
        // Six codes 0 to 5; e.g. 6 returns "", the same as null.
        if (type != null) {
            switch (type) {
                case 0:
                    return "\u6b63\u5e38";
                case 1:
                    return "\u9ed1\u540d\u5355";
                case 2:
                    return "\u8d1f\u9762\u6e05\u5355";
                case 3:
                    return "\u9ec4\u724c";
                case 4:
                    return "\u7ea2\u724c";
                case 5:
                    return "\u5931\u6548";
                default:
                    return "";
            }
        }
        return "";
    }

}
