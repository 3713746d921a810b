/*
 * Carries a partner unit's name and qualification type, plus an optional nested in-group unit, as
 * a serializable bean.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

public class SubcontractorBean implements Serializable {
	
	//合作单位
    public String name;
    //拥有资质
    public String availableType;
    //集团内部合作单位
    public InnerSubcontractor bsCom;

    public String getAvailableType() {
		return availableType;
	}

	public InnerSubcontractor getBsCom() {
		return bsCom;
	}

	public String getName() {
		return name;
	}

	public void setAvailableType(String availableType) {
		this.availableType = availableType;
	}

	public void setBsCom(InnerSubcontractor bsCom) {
		this.bsCom = bsCom;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * A non-static inner class: each instance holds a reference to an enclosing SubcontractorBean,
	 * is created as outer.new InnerSubcontractor(), and is serialized together with that outer
	 * object.
	 */
	public class InnerSubcontractor implements Serializable {
		//集团内部合作单位
	    public String name;

	    public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
    
}
