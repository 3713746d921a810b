/*
 * Carries one task record's fields as public mutable state, together with a link to an Illegal
 * object and an extra task key string. Every accessor is a direct field read or write with no
 * checks, conversion or side effects, so fields may be filled in any order and only partly. Public
 * fields and setters share the same storage, so a direct assignment is visible at once through the
 * matching getter. Times and dates are plain strings, so their format is whatever the filler
 * supplies.
 */
package com.fendalio.gkpttj.entity;

import java.util.List;

/**
 * No constructor, equals, hashCode or toString is declared. New instances get Java defaults, and
 * equality is by object identity, even for two records sharing an id.
 */
public class ToDoIllegal {

    public String assignee;
    public String category;
    public String createTime;
    /**
     * Upper-case names aside, these two are instance fields holding one value per object, and they
     * start as null like every other reference field.
     */
    public String DELETE_REASON_COMPLETED;
    public String DELETE_REASON_DELETED;
    public String delegationState;
    public String description;
    public String dueDate;
    public String eventName;
    public String execution;
    public String executionId;
    public boolean forcedUpdate;
    public String formKey;
    public String id;
    public String initialAssignee;
    /**
     * Unset primitives read as false for booleans and 0 for ints such as priority and revision,
     * which is indistinguishable from values set on purpose.
     */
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
     * A plain int property with no link to Java serialization, since the class declares no
     * Serializable interface.
     */
    public int serialVersionUID;
    public int suspensionState;
    public String taskDefinition;
    public String taskDefinitionKey;
    /**
     * Stored by reference: the list handed to the setter is the one the getter returns, so outside
     * edits to it change this record.
     */
    public List<String> taskIdentityLinkEntities;
    public String tenantId;

    /**
     * Starts null and is set only through setIllegal or direct assignment; nothing here loads it
     * from the task fields.
     */
    public Illegal illegal;
    /**
     * Independent of taskDefinitionKey above: writing one never updates the other. Code filling
     * this record must set whichever key its readers use, or both.
     */
    public String taskDefKey;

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

    /**
     * Follows the class's get-prefixed boolean getter style, which bean introspection exposes as a
     * property named isIdentityLinksInitialized.
     */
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

    /**
     * Returns the live list or null, never a copy, so check for null before iterating.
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
     * Adopts the given list without copying; pass a new list if the caller will keep changing its
     * own.
     */
    public void setTaskIdentityLinkEntities(List<String> taskIdentityLinkEntities) {
        this.taskIdentityLinkEntities = taskIdentityLinkEntities;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Returns whatever Illegal reference was last stored, or null if none; no lookup happens here.
     */
    public Illegal getIllegal() {
        return illegal;
    }

    /**
     * Overwrites the link without checking it against id or taskDefKey, so keeping the two
     * consistent is up to the caller.
     */
    public void setIllegal(Illegal illegal) {
        this.illegal = illegal;
    }

    /**
     * Reads only the short-named key; it does not fall back to taskDefinitionKey when this one is
     * null.
     */
    public String getTaskDefKey() {
        return taskDefKey;
    }

    /**
     * Sets only this key; taskDefinitionKey keeps its old value.
     */
    public void setTaskDefKey(String taskDefKey) {
        this.taskDefKey = taskDefKey;
    }
}
