/*
 * Holds a flat set of task fields with one ChangeRecord attached: assignee, owner, process,
 * execution and task-definition ids, priority, revision and state values. Every field is public
 * and has a matching getter and setter that only reads or writes it, with no validation,
 * conversion or other logic. Times such as createTime and dueDate are kept as plain strings, so
 * any parsing or formatting happens outside this class. With no equals or hashCode override, two
 * instances are equal only when they are the same object.
 */
package com.fendalio.gkpttj.entity;

import java.util.List;

public class ToDoChangeRecord {
    public String assignee;
    public String category;
    public ChangeRecord changeRecord;
    public String createTime;
    /**
     * Despite the upper-case names these two are ordinary per-instance fields, not constants: each
     * object holds its own copy, null until set, and the setters below can overwrite them.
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
     * Primitive booleans start as false, and the int fields priority, revision, suspensionState
     * and serialVersionUID start as 0, so an unset value cannot be told apart from a real false or
     * 0.
     */
    public boolean forcedUpdate;
    public String formKey;
    public String id;
    public String initialAssignee;
    public boolean isDeleted;
    public boolean isIdentityLinksInitialized;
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
     * A non-static int in a class that does not implement Serializable, so it is an ordinary value
     * carried like any other and has no effect on Java serialization.
     */
    public int serialVersionUID;
    public int suspensionState;
    public String taskDefinition;
    public String taskDefinitionKey;
    /**
     * The setter stores the list reference it is given and the getter returns that same list, so a
     * caller's later edits show up here.
     */
    public List<String> taskIdentityLinkEntities;
    public String tenantId;

    public String getAssignee() {
        return assignee;
    }

    public String getCategory() {
        return category;
    }

    public ChangeRecord getChangeRecord() {
        return changeRecord;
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
     * Boolean getters here use the get prefix; JavaBeans introspection accepts it for boolean
     * properties, so forcedUpdate is still read as a property.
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

    /**
     * With getIsDeleted and setIsDeleted, introspection names the property isDeleted, so the bean
     * property name matches the field name.
     */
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

    /**
     * Stores the reference only, so later changes to that ChangeRecord are visible through
     * getChangeRecord.
     */
    public void setChangeRecord(ChangeRecord changeRecord) {
        this.changeRecord = changeRecord;
    }

    /**
     * Takes the time as text with no format check; an empty or malformed string is stored as is.
     */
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

    /**
     * Sets the flag read back by getIsDeleted; nothing else in the class reacts to it.
     */
    public void setIsDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setIsIdentityLinksInitialized(boolean identityLinksInitialized) {
        isIdentityLinksInitialized = identityLinksInitialized;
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
     * Any int is accepted, negative values included; no range is enforced.
     */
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

    /**
     * Stored as given; nothing here increments it or checks it against an earlier value.
     */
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
     * Passing null clears the list, and getTaskIdentityLinkEntities then returns null rather than
     * an empty list.
     */
    public void setTaskIdentityLinkEntities(List<String> taskIdentityLinkEntities) {
        this.taskIdentityLinkEntities = taskIdentityLinkEntities;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
