/*
 * Holds one task record as plain mutable state, along with a reference to a PlanDay, and gives
 * every field a get and set method. No member feeds another: each getter returns its field as
 * stored and each setter overwrites it. There is no call order to respect, and no value is
 * checked, converted or derived. Every field is also public, so direct assignment and the setters
 * reach the same storage, and a value written one way reads back the other way. Dates and times
 * such as createTime and dueDate are kept as strings, so any parsing or format rule lives with
 * whoever fills them.
 */
package com.fendalio.gkpttj.entity;

import java.util.List;

/**
 * Declares no constructor, equals, hashCode or toString. Instances start from the implicit
 * no-argument constructor with Java defaults and compare by identity, so two holders carrying the
 * same id are still distinct keys in a set or map.
 */
public class ToDoDay {

    public String assignee;
    public String category;
    public String createTime;
    /**
     * Despite the upper-case naming, both DELETE_REASON fields are ordinary per-instance strings,
     * not static constants; each object holds its own value, null until written.
     */
    public String DELETE_REASON_COMPLETED;
    public String DELETE_REASON_DELETED;
    public String delegationState;
    public String description;
    public String dueDate;
    public String eventName;
    public String execution;
    public String executionId;
    /**
     * Primitive fields such as this flag, isDeleted, priority, revision and suspensionState cannot
     * be null. An unset one reads as false or 0, which callers cannot tell apart from an explicit
     * false or 0.
     */
    public boolean forcedUpdate;
    public String formKey;
    public String id;
    public String initialAssignee;
    public boolean isDeleted;
    public boolean isIdentityLinksInitialized ;
    public String localizedDescription;
    public String localizedName;
    public String name;
    public String owner;
    public String parentTaskId;
    public int priority;
    public String processDefinitionId;
    public String processInstance;
    public String processInstanceId;
    public String queryVariables;
    public int revision;
    /**
     * An ordinary int property read and written through its accessors like any other. The class
     * declares no Serializable interface, so this field plays no part in Java serialization.
     */
    public int serialVersionUID;
    public int suspensionState;
    public String taskDefinition;
    public String taskDefinitionKey;
    /**
     * Held by reference: setTaskIdentityLinkEntities stores the caller's list and
     * getTaskIdentityLinkEntities hands that same object back, so later changes made through
     * either side show up here.
     */
    public List<String> taskIdentityLinkEntities;
    public String tenantId;

    /**
     * Nothing in this class sets the PlanDay, so it stays null until setPlanDay or a direct
     * assignment, and readers should allow for that.
     */
    public PlanDay planDay;


    public String getAssignee() {
        return assignee;
    }

    public String getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDELETE_REASON_COMPLETED() {
        return DELETE_REASON_COMPLETED;
    }

    public String getDELETE_REASON_DELETED() {
        return DELETE_REASON_DELETED;
    }

    public String getDelegationState() {
        return delegationState;
    }

    public String getDescription() {
        return description;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEventName() {
        return eventName;
    }

    public String getExecution() {
        return execution;
    }

    public String getExecutionId() {
        return executionId;
    }

    /**
     * Boolean getters use the get prefix rather than is, so bean introspection sees properties
     * named forcedUpdate and isDeleted, not deleted.
     */
    public boolean getForcedUpdate() {
        return forcedUpdate;
    }

    public String getFormKey() {
        return formKey;
    }

    public String getId() {
        return id;
    }

    public String getInitialAssignee() {
        return initialAssignee;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public boolean getIsIdentityLinksInitialized() {
        return isIdentityLinksInitialized;
    }

    public String getLocalizedDescription() {
        return localizedDescription;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public String getParentTaskId() {
        return parentTaskId;
    }

    public PlanDay getPlanDay() {
        return planDay;
    }

    public int getPriority() {
        return priority;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public String getProcessInstance() {
        return processInstance;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getQueryVariables() {
        return queryVariables;
    }

    public int getRevision() {
        return revision;
    }

    public int getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getSuspensionState() {
        return suspensionState;
    }

    public String getTaskDefinition() {
        return taskDefinition;
    }

    public String getTaskDefinitionKey() {
        return taskDefinitionKey;
    }

    /**
     * Returns the stored list itself, not a copy, and null if none was set; callers that modify it
     * change this holder's state.
     */
    public List<String> getTaskIdentityLinkEntities() {
        return taskIdentityLinkEntities;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDELETE_REASON_COMPLETED(String DELETE_REASON_COMPLETED) {
        this.DELETE_REASON_COMPLETED = DELETE_REASON_COMPLETED;
    }

    public void setDELETE_REASON_DELETED(String DELETE_REASON_DELETED) {
        this.DELETE_REASON_DELETED = DELETE_REASON_DELETED;
    }

    public void setDelegationState(String delegationState) {
        this.delegationState = delegationState;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setExecution(String execution) {
        this.execution = execution;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public void setForcedUpdate(boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitialAssignee(String initialAssignee) {
        this.initialAssignee = initialAssignee;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsIdentityLinksInitialized(boolean isIdentityLinksInitialized) {
        this.isIdentityLinksInitialized = isIdentityLinksInitialized;
    }

    public void setLocalizedDescription(String localizedDescription) {
        this.localizedDescription = localizedDescription;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setParentTaskId(String parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    /**
     * Replaces the linked PlanDay with the given reference, null included, and drops the previous
     * link without any check.
     */
    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProcessDefinitionId(String processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    public void setProcessInstance(String processInstance) {
        this.processInstance = processInstance;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setQueryVariables(String queryVariables) {
        this.queryVariables = queryVariables;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setSerialVersionUID(int serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public void setSuspensionState(int suspensionState) {
        this.suspensionState = suspensionState;
    }

    public void setTaskDefinition(String taskDefinition) {
        this.taskDefinition = taskDefinition;
    }

    public void setTaskDefinitionKey(String taskDefinitionKey) {
        this.taskDefinitionKey = taskDefinitionKey;
    }

    /**
     * Keeps the passed list as is; pass a fresh copy if later edits by the caller must not show up
     * here.
     */
    public void setTaskIdentityLinkEntities(List<String> taskIdentityLinkEntities) {
        this.taskIdentityLinkEntities = taskIdentityLinkEntities;
    }

    /**
     * Like every other setter, accepts any string, including null or empty, without validation.
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
