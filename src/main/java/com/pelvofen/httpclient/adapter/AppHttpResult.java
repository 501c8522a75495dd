/*
 * Parses a JSON response into two levels of status: an outer return code and message, and, on
 * success, an inner parameter object carrying ret_code, ret_info and a page count. Each field is
 * read from its long key or, when that is absent, from a short fallback key, and a code of 200 is
 * treated as 0. Failure responses keep only the outer code and message, while success responses
 * keep the parameters and inner fields. JSONObject is not serializable, so custom writeObject and
 * readObject carry it as text.
 */
package com.pelvofen.httpclient.adapter;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 请求后返回的json
 */
public class AppHttpResult implements Serializable, AppHttpResultInterface {

	private static final long serialVersionUID = -5332218066081934313L;

	/**
	 * 返回码
	 */
	private int returnCode;
	/**
	 * 显示信息
	 */
	private String returnMsg;
	/**
	 * 返回的参数, serialized as its JSON text
	 */
	private transient JSONObject returnParams;
	/**
	 * 返回码
	 */
	private int retCode;
	/**
	 * 显示信息
	 */
	private String retMessage;
	/**
	 * 分页总数
	 */
	private int pageCount;

	/**
	 * Null input and text that is not a JSON object both raise AppPaserException, so no half-built
	 * result is returned.
	 */
	public AppHttpResult(String doc) throws AppPaserException {
		if (doc == null) {
			throw new AppPaserException(HttpConstants.PARSE_NO_DATA);
		}
		JSONObject returnObj = null;
		try {
			returnObj = new JSONObject(doc);
		}
		catch (JSONException e) {
			throw new AppPaserException(HttpConstants.PARSE_UNKNOW_STYLE);
		}

		if (returnObj.has("return_code")) {
			// optInt yields 0 when the value is missing or not numeric, so a response with neither
			// key counts as success.
			returnCode = returnObj.optInt("return_code");
		}
		else {
			// 适应其他网络请求
			returnCode = returnObj.optInt("R");
		}

		// 适应其他网络请求 code==200的时候
		if (returnCode == 200) {
			// Example: {"R":200} gives return code 0 and is then handled like a success.
			returnCode = 0;
		}

		if (returnCode != 0) {
			if (returnObj.has("return_msg")) {
				returnMsg = returnObj.optString("return_msg");
			}
			else {
				// 适应其他网络请求
				returnMsg = returnObj.optString("M");
			}
		}
		else {
			// The message stays null on success; parameters and page data are read only on this
			// branch.
			returnParams = returnParamsOf(returnObj);
			parsePage();
		}
	}

	/**
	 * 
	 * 含有return_params就返回它，否则返回原json
	 * 
	 * @param returnObj
	 * @return
	 */
	private JSONObject returnParamsOf(JSONObject returnObj) {
		if (returnObj != null) {
			if (returnObj.has("return_params")) {
				// optJSONObject returns null when return_params is not an object, which leaves
				// parsePage() with nothing to read and pageCount at 0.
				returnObj = returnObj.optJSONObject("return_params");
			}
		}
		return returnObj;
	}

	private void parsePage() {
		if (returnParams != null) {
			if (returnParams.has("ret_code")) {
				retCode = returnParams.optInt("ret_code");
			}
			else {
				// 适应其他网络请求
				retCode = returnParams.optInt("R");
			}

			// 适应其他网络请求 code==200的时候
			if (retCode == 200) {
				retCode = 0;
			}

			if (returnParams.has("ret_info")) {
				retMessage = returnParams.optString("ret_info");
			}
			else {
				// 适应其他网络请求
				retMessage = returnParams.optString("I");
			}
			// pageCount is checked before page_count; if neither is present, the count is 0.
			if (returnParams.has("pageCount")) {
				pageCount = returnParams.optInt("pageCount");
			}
			else {
				pageCount = returnParams.optInt("page_count");
			}
		}
	}

	@Override
	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	@Override
	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}

	@Override
	public JSONObject getReturnParams() {
		return returnParams;
	}

	public void setReturnParams(JSONObject returnParams) {
		this.returnParams = returnParams;
	}

	@Override
	public int getRetCode() {
		return retCode;
	}

	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}

	@Override
	public String getRetMessage() {
		return retMessage;
	}

	public void setRetMessage(String retMessage) {
		this.retMessage = retMessage;
	}

	@Override
	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// Written right after the default fields, and readObject reads it back in the same order;
		// null is preserved as null.
		out.writeObject(returnParams == null ? null : returnParams.toString());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		String params = (String) in.readObject();
		try {
			returnParams = params == null ? null : new JSONObject(params);
		}
		catch (JSONException e) {
			// Malformed stored text is reported as InvalidObjectException, which keeps readObject
			// within IOException.
			throw new InvalidObjectException(e.getMessage());
		}
	}

	@Override
	public String toString() {
		return "AppHttpResult [returnCode=" + returnCode + ", returnMsg=" + returnMsg + ", returnParams=" + returnParams
				+ ", retCode=" + retCode + ", retMessage=" + retMessage + ", pageCount=" + pageCount + "]";
	}

}
