/*
 * Generic result wrapper for paged lists: a status code and message, three independent lists
 * (items, content, data) and an int item count. The lists start as empty ArrayLists, so their
 * getters return non-null until a setter is passed null. code stays null until set, while
 * itemCount defaults to 0.
 */
package com.fendalio.gkpttj.entity;

import java.util.ArrayList;
import java.util.List;

/** 
* 功能说明：封装分页返回<br/>
*/
public class ResList<T> {

	public Integer code;

	public String msg;

	/**
	 * items, content and data are separate lists; filling one leaves the other two empty.
	 */
	public List<T> items = new ArrayList<T>();
	
	public List<T> content = new ArrayList<T>();

	public List<T> data = new ArrayList<T>();
	
	/**
	 * Stored separately from the lists and never derived from their sizes, so the caller must set
	 * it.
	 */
	public int itemCount;
	public Integer getCode() {
		return code;
	}
	public List<T> getContent() {
		return content;
	}
	public List<T> getData() {
		return data;
	}
	public int getItemCount() {
		return itemCount;
	}
	
	
	public List<T> getItems() {
		return items;
	}
	public String getMsg() {
		return msg;
	}
	public void setCode(Integer code) {
		this.code = code;
	}
	
	public void setContent(List<T> content) {
		this.content = content;
	}
	public void setData(List<T> data) {
		this.data = data;
	}
	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}
	
	public void setItems(List<T> items) {
		this.items = items;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
}
