/*
 * Generic response envelope carrying a success flag, a count, a hint message, an error page, a
 * numeric code, a type string and a typed result value. Its defaults describe an unsuccessful
 * result: successful is false, count and code are 0, and type is "error". A caller must overwrite
 * them to report success.
 */
package com.fendalio.gkpttj.entity;

public class ResponseData<T> {
	/**
	 * A primitive boolean that defaults to false, so a fresh instance reports failure until
	 * setSuccessful(true) is called.
	 */
	public boolean successful;

	public int count;
	
	public String resultHint;

	public String errorPage;

	public int code;

	/**结果类型，默认error**/
	public String type = "error";

	/**
	 * Typed by T; it stays null unless setResultValue is called, even when successful is true.
	 */
	public T resultValue;

	public int getCode() {
		return code;
	}

	public int getCount() {
		return count;
	}

	public String getErrorPage() {
		return errorPage;
	}

	public String getResultHint() {
		return resultHint;
	}

	public T getResultValue() {
		return resultValue;
	}

	public String getType() {
		return type;
	}

	public boolean isSuccessful() {
		return successful;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setErrorPage(String errorPage) {
		this.errorPage = errorPage;
	}

	public void setResultHint(String resultHint) {
		this.resultHint = resultHint;
	}

	public void setResultValue(T resultValue) {
		this.resultValue = resultValue;
	}

	public void setSuccessful(boolean successful) {
		this.successful = successful;
	}

	public void setType(String type) {
		this.type = type;
	}
}
