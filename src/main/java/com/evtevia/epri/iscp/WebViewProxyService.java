/*
 * Controls a native proxy service held in one shared instance, with its state in psStatus.
 * webViewProxyServiceStart starts it only when the ISCP factory reports kConnected.
 * webViewProxySetAcl forwards the serialized ACL string to the native side.
 * webViewProxyServiceStop stops it, sends a GET to the local config page on port 8123 and marks it
 * stopped.
 */
package com.evtevia.epri.iscp;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class WebViewProxyService {
    static {
        System.loadLibrary("ProxyService");
    }

    public static int psStoped = 0;//已停止
    public static int psStart = 1;//启动中
    public static int psRunning = 2;//已启动
    public int psStatus = psStoped;
    public static WebViewProxyService webview = new WebViewProxyService();

    public static synchronized WebViewProxyService getInstance() {
        return webview;
    }

    private native int polipoproxyStart();
    private native void polipoproxySetAcl(String acl);
    private native void polipoproxyStop();

    /**
     * 
     * @return int 0 启动成功或已经启动；-1 未连接；其他值 启动失败
     */
    public synchronized int webViewProxyServiceStart(ProxySocketImplFactory iscpSocket){
    	// Outcomes: if not connected, the result is -1 and the status is stopped. If already
    	// running, the result is 0. Otherwise it is the native start result, and the status is
    	// psRunning only when that result is 0.
    	int ret = -1;
    	if (iscpSocket.getStatus() != ProxySocketImplFactory.kConnected)
    	{
    		psStatus = psStoped;
    	}
    	else
    	{
    		if (psStatus == psRunning)
    		{
    			ret = 0;
    		}
    		else
    		{
    			psStatus = psStart;
    			ret = polipoproxyStart();
    			psStatus = (ret == 0 ? psRunning : psStoped);
    		}
    	}
             
        return ret;
    }

    public int getProxyServiceStatus() {
        return psStatus;
    }

    public synchronized void webViewProxyServiceStop()
    {
        // Returns early when already stopped, so repeated stop calls skip the native stop and the
        // request.
        if (psStatus== psStoped)  return;

        polipoproxyStop();
        // After the native stop, a GET is sent to the config page on localhost:8123. Each failing
        // step is only printed, and respCode stays 0 if no response code is read.
        URL url=null;
        try {
            url=new URL("http://localhost:8123/polipo/config?");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpURLConnection httpConn = null;
        try {
            httpConn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            httpConn.setRequestMethod("GET");
        } catch (ProtocolException e) {
            e.printStackTrace();
        }
        httpConn.setDoInput(true);

        try {
            httpConn.connect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int respCode = 0;
        try {
            respCode=httpConn.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
        }
        httpConn.disconnect();
        Log.d("WebViewPeoxyService", "response code: " + respCode);
        // Marked stopped whatever the request returned.
        psStatus = psStoped;
    }

    public void webViewProxySetAcl(String acl)
    {
        polipoproxySetAcl(acl);
    }
}
