/*
 * Returns true only when the process definition name and the business key both equal fixed
 * strings; null or any other value gives false.
 */
package app.util;

/**
 * 判断是否为临时计划审核
 **/
public class ApprovalChecker {

    /**
     * 当前流程，是否为临时计划流程的审核，
     * @return true : 是临时计划审核
     */
    public boolean isTempPlanReview(String processDefinitionName, String businessKey) {

        //判断流程名字
        if(processDefinitionName==null||!processDefinitionName.equals("临时计划审核"))
            return false;
        if(businessKey==null||!"businessReport".equals(businessKey))
            return false;
        return true;
    }

}
