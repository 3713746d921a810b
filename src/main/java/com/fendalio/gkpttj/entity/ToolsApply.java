/*
 * An application for tools: the tool type as both an id and a nested object, a quantity, the date
 * needed, work type and team, and the review status and opinion, each with a getter and setter.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 工器具申请
 */
public class ToolsApply implements Serializable {

    public String id;
    /**工器具类型id**/
    public String toolType;
    /**
     * This holds the full type object next to toolType; nothing here keeps the two in step, so
     * setting one leaves the other unchanged.
     */
    public ToolsType toolsType;
    /**数量**/
    public Double _number;
    /**
     * Date is mutable, and the getter and setter pass the same instance rather than a copy.
     */
    public Date needDate;
    public String workType;
    public String workTeamId;
    /**审核状态**/
    public String checkStatus;
    /**审核意见**/
    public String _option;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public ToolsType getToolsType() {
        return toolsType;
    }

    public void setToolsType(ToolsType toolsType) {
        this.toolsType = toolsType;
    }

    /**
     * The accessor names keep the field's leading underscore, as get_number and set_number.
     */
    public Double get_number() {
        return _number;
    }

    public void set_number(Double _number) {
        this._number = _number;
    }

    public Date getNeedDate() {
        return needDate;
    }

    public void setNeedDate(Date needDate) {
        this.needDate = needDate;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getWorkTeamId() {
        return workTeamId;
    }

    public void setWorkTeamId(String workTeamId) {
        this.workTeamId = workTeamId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String get_option() {
        return _option;
    }

    public void set_option(String _option) {
        this._option = _option;
    }
}
