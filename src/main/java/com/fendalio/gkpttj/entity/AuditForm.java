/*
 * Carries one approval submission: the ids of the task and process being acted on, the comment,
 * the next approver's id and the pass flag, all as strings with no validation.
 */
package com.fendalio.gkpttj.entity;

/**
 * There is no equals or hashCode, so instances compare by identity. Every field starts as null
 * until set.
 */
public class AuditForm
{

    /**
     * 节点任务id
     */
    public String activiId;

    /**
     * 任务ID
     */
    public String taskId;

    /**
     * 流程ID
     */
    public String processInstanceId;

    /**
     * 后台节点ID
     */
    public String defineProcessId;

    /**
     * 审批意见
     */
    public String comment;

    /**
     * 下一步任务审批人id
     */
    public String nextUserId;

    /**
     * 审批是否通过
     */
    public String condition;

    public String getActiviId()
    {
        return activiId;
    }

    public String getComment()
    {
        return comment;
    }

    /**
     * condition is a String, not a boolean, so callers must agree on its text values; this class
     * does not check them.
     */
    public String getCondition()
    {
        return condition;
    }

    public String getDefineProcessId()
    {
        return defineProcessId;
    }

    public String getNextUserId()
    {
        return nextUserId;
    }

    public String getProcessInstanceId()
    {
        return processInstanceId;
    }

    public String getTaskId()
    {
        return taskId;
    }

    public void setActiviId(String activiId)
    {
        this.activiId = activiId;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setCondition(String condition)
    {
        this.condition = condition;
    }

    public void setDefineProcessId(String defineProcessId)
    {
        this.defineProcessId = defineProcessId;
    }

    public void setNextUserId(String nextUserId)
    {
        this.nextUserId = nextUserId;
    }

    public void setProcessInstanceId(String processInstanceId)
    {
        this.processInstanceId = processInstanceId;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

}
