package com.pelvofen.httpclient;

import org.json.JSONObject;

/**
 * The parsed reply of the server.
 */
public interface AppHttpResultInterface {

	int getReturnCode();

	String getReturnMsg();

	JSONObject getReturnParams();

	int getRetCode();

	String getRetMessage();

	int getPageCount();
}
