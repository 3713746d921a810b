/*
 * Links one user to one project by id strings. Value equality covers id, userId and projectId,
 * with a matching hashCode. mxVirtualId takes no part in equality or toString.
 */
package com.fendalio.gkpttj.entity;

public class ProjectPeople implements java.io.Serializable {

	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public String mxVirtualId;
	public String userId;
	public String projectId;
	public ProjectPeople() {
		super();
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof ProjectPeople)) {
			return false;
		}
		Class<?> clazz = obj.getClass();
		// After the instanceof test, this exact class match rejects subclasses so that equality
		// stays symmetric.
		if (ProjectPeople.class != clazz) {
			return false;
		}
		ProjectPeople that = (ProjectPeople) obj;
		if (this.id == null) {
			if (that.id != null) {
				return false;
			}
		} else if (!this.id.equals(that.id)) {
			return false;
		}
    
    	if (this.userId == null) {
			if (that.userId != null) {
				return false;
			}
		} else if (!this.userId.equals(that.userId)) {
			return false;
		}
    
    	if (this.projectId == null) {
			if (that.projectId != null) {
				return false;
			}
		} else if (!this.projectId.equals(that.projectId)) {
			return false;
		}
    
    	return true;
	}
    
    
  
  @Override
  public int hashCode() {
	  // Hashes the same three fields equals reads, with nulls allowed, so equal links always share
	  // a hash code.
	  return java.util.Objects.hash(id, userId, projectId);
  }
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		// null or whitespace-only ids store null, so a blank id and a missing id count as the same
		// for equals.
		this.id = (id == null || id.trim().length() == 0) ? null : id;
	}
	public String getMxVirtualId() {
		return mxVirtualId;
	}
	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
  
  @Override
  public String toString() {
    return "ProjectPeople [" + "id=" + id + ", userId=" + userId
        + ", projectId=" + projectId + "]" ;
  }
}
