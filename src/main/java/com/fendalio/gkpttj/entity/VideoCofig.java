/*
 * Holds a serializable record of fifteen compared fields plus mxVirtualId, exposed both as public
 * fields and through getters and setters. equals and hashCode cover the same fifteen fields, so
 * equal objects always share a hash code. mxVirtualId is left out of equals, hashCode and
 * toString. toString hides the two psw values. setId is the only setter that changes its input.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class VideoCofig  implements Serializable  {
    /**
     * The value is fixed so that instances serialized earlier can still be read after a recompile.
     * Changing it makes those stored or streamed copies fail to deserialize.
     */
    public static final long serialVersionUID = -7768637914227571159L;

	/**
	 * All fields are public, so writing id directly skips the blank-to-null rule in setId.
	 */
	public String id;

    public String ip;

    public String port;

    public String epid;

    public String uid;

    public String psw;

    public BigDecimal bfix;

    public String dbPort;

    public String dbName;

    public String dbUid;

    public String dbPsw;

    public String remark;

    public String dbStorname;

    public Date createDate;

    public String createId;
    
    /**
     * Not used by equals, hashCode or toString, so two objects that differ only here compare equal
     * and hash alike.
     */
    public String mxVirtualId;    

	public String getMxVirtualId() {
		return mxVirtualId;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public String getId() {
        return id;
    }

    /** A blank id is stored as null. */
    public void setId(String id) {
        // Uses trim before testing the length, so both "" and "   " become null and null stays
        // null. A value with content such as " a " is stored untrimmed.
        this.id = id != null && id.trim().length() == 0 ? null : id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public BigDecimal getBfix() {
        return bfix;
    }

    public void setBfix(BigDecimal bfix) {
        this.bfix = bfix;
    }

    public String getDbPort() {
        return dbPort;
    }

    public void setDbPort(String dbPort) {
        this.dbPort = dbPort;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getDbUid() {
        return dbUid;
    }

    public void setDbUid(String dbUid) {
        this.dbUid = dbUid;
    }

    public String getDbPsw() {
        return dbPsw;
    }

    public void setDbPsw(String dbPsw) {
        this.dbPsw = dbPsw;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDbStorname() {
        return dbStorname;
    }

    public void setDbStorname(String dbStorname) {
        this.dbStorname = dbStorname;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

	@Override
	public String toString() {
		// The psw and dbPsw values print as "****" when set and as "null" when unset, so the
		// output shows only whether each one is present.
		return "VideoCofig [" + "id=" + id
				+ ", ip=" + ip + ", port=" + port + ", epid=" + epid
				+ ", uid=" + uid + ", psw=" + (psw == null ? null : "****") + ", bfix=" + bfix
				+ ", dbPort=" + dbPort + ", dbName=" + dbName + ", dbUid="
				+ dbUid + ", dbPsw=" + (dbPsw == null ? null : "****") + ", remark=" + remark
				+ ", dbStorname=" + dbStorname + ", createDate=" + createDate
				+ ", createId=" + createId + "]";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The exact-class test after this one makes an instance of a subclass unequal to a plain
		// VideoCofig. This keeps equals symmetric between the two.
		if (obj == null || !(obj instanceof VideoCofig)) {
			return false;
		}
		Class<?> clazz = obj.getClass();
		if (VideoCofig.class != clazz) {
			return false;
		}
		VideoCofig other = (VideoCofig) obj;
		// Each field check is null-safe: two nulls count as equal, and null against a value does
		// not.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.ip == null) {
			if (other.ip != null) {
				return false;
			}
		} else if (!this.ip.equals(other.ip)) {
			return false;
		}
		if (this.port == null) {
			if (other.port != null) {
				return false;
			}
		} else if (!this.port.equals(other.port)) {
			return false;
		}
		if (this.epid == null) {
			if (other.epid != null) {
				return false;
			}
		} else if (!this.epid.equals(other.epid)) {
			return false;
		}
		if (this.uid == null) {
			if (other.uid != null) {
				return false;
			}
		} else if (!this.uid.equals(other.uid)) {
			return false;
		}
		if (this.psw == null) {
			if (other.psw != null) {
				return false;
			}
		} else if (!this.psw.equals(other.psw)) {
			return false;
		}
		// BigDecimal.equals also compares scale, so a bfix of 1.0 and one of 1.00 make the objects
		// unequal.
		if (this.bfix == null) {
			if (other.bfix != null) {
				return false;
			}
		} else if (!this.bfix.equals(other.bfix)) {
			return false;
		}
		if (this.dbPort == null) {
			if (other.dbPort != null) {
				return false;
			}
		} else if (!this.dbPort.equals(other.dbPort)) {
			return false;
		}
		if (this.dbName == null) {
			if (other.dbName != null) {
				return false;
			}
		} else if (!this.dbName.equals(other.dbName)) {
			return false;
		}
		if (this.dbUid == null) {
			if (other.dbUid != null) {
				return false;
			}
		} else if (!this.dbUid.equals(other.dbUid)) {
			return false;
		}
		if (this.dbPsw == null) {
			if (other.dbPsw != null) {
				return false;
			}
		} else if (!this.dbPsw.equals(other.dbPsw)) {
			return false;
		}
		if (this.remark == null) {
			if (other.remark != null) {
				return false;
			}
		} else if (!this.remark.equals(other.remark)) {
			return false;
		}
		if (this.dbStorname == null) {
			if (other.dbStorname != null) {
				return false;
			}
		} else if (!this.dbStorname.equals(other.dbStorname)) {
			return false;
		}
		// Date.equals compares millisecond instants, so two dates in the same second but different
		// milliseconds differ.
		if (this.createDate == null) {
			if (other.createDate != null) {
				return false;
			}
		} else if (!this.createDate.equals(other.createDate)) {
			return false;
		}
		if (this.createId == null) {
			if (other.createId != null) {
				return false;
			}
		} else if (!this.createId.equals(other.createId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares. If a field is added to one method, add
		// it to the other as well, or equal objects may get different hash codes.
		return Objects.hash(id, ip, port, epid, uid, psw, bfix, dbPort, dbName, dbUid, dbPsw,
				remark, dbStorname, createDate, createId);
	}
}
