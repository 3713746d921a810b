/*
 * Routes Java socket connections through a native tunnel and a local proxy service, keeping one
 * shared instance. multiConnectIscpServer copies certificate assets into the cache directory,
 * starts the native connection with a config string and, on success, starts WebViewProxyService.
 * Each onAclItem call appends a remote-to-local port mapping to a shared list and pushes the
 * serialized list to the proxy. queryLocalPort reads that list so the inner handler on each built
 * socket implementation can redirect connect calls. onStop clears the list and stops the proxy;
 * init must run first so mCacheDir is set.
 */
package com.evtevia.epri.iscp;

import android.content.res.AssetManager;
import android.util.Log;

import com.google.dexmaker.stock.ProxyBuilder;

import com.fendalio.mvvmlibrary.app.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketImpl;
import java.net.SocketImplFactory;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

public class ProxySocketImplFactory implements SocketImplFactory {
    static {
        // Runs when the class initializes, so the native library is present before any native
        // method here is called.
        System.loadLibrary("iscp-android");
    }

    public static String TAG = "ProxySocketImplFactory";
    public static int kNotConnected = 0;
    public static int kConnecting   = 1;
    public static int kConnected    = 2;
    public File mCacheDir;
    /**
     * One of kNotConnected, kConnecting or kConnected; the connect methods return 0 at once when
     * it is kConnected, and onStop resets it to kNotConnected.
     */
    public int mStatus = kNotConnected;
    public static ProxySocketImplFactory mSocketFactory = new ProxySocketImplFactory();
    /**
     * Remote-to-local port mappings; every access in this class locks on the list itself.
     */
    public ArrayList<AclItem> mAcl = new ArrayList<AclItem>();
    public ProxySocketImplFactoryCallback mCallback;

    public synchronized static ProxySocketImplFactory getInstance() {
        return mSocketFactory;
    }

    /**
     * Copies an asset into mCacheDir only when the cached copy is missing or differs. Both streams
     * are read in 4096-byte chunks and compared, and at the first mismatch in length or content
     * the old file is deleted so the copy below rewrites it.
     */
    private void prepareFile(final String assetsFileName) {
        Log.d(TAG, "#prepareFile");

        File file = new File(mCacheDir, assetsFileName);
        boolean bSame = true;
        if (file.exists()) {
            byte[] buff1 = new byte[4096];
            byte[] buff2 = new byte[4096];
            AssetManager am = MyApplication.sInstance.getAssets();
            try (InputStream is1 = am.open(assetsFileName); FileInputStream is2 = new FileInputStream(file)) {
                while (true) {
                    int read1 = is1.read(buff1);
                    int read2 = is2.read(buff2);
                    // Both streams ended together with no difference found, so the cached file
                    // matches.
                    if (read1 <= 0 && read2 <= 0)
                        break;
                    if (read1 != read2 || !Arrays.equals(buff1, buff2)) {
                        bSame = false;
                        if (!file.delete())
                            Log.e(TAG, "Can't delete old '" + assetsFileName + "' file.");
                        break;
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
            if (bSame)
                return;
        }

        // Reached when the file was absent or was just deleted; each chunk writes exactly the
        // bytes read.
        byte[] buff = new byte[4096];
        try {
            AssetManager am = MyApplication.sInstance.getAssets();
            InputStream is = am.open(assetsFileName);
            FileOutputStream os = new FileOutputStream(file);
            while(true)
            {
                int read = is.read(buff);
                if (read <= 0)
                    break;
                os.write(buff, 0, read);
            }

            is.close();
            os.flush();
            os.close();
        }
        catch (IOException e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    private native int connectIscpServer(String pemFile, String cfg);
    public native void disconnectISCPServer();

    /**
     * Builds the config as "serialId:port", so "dev1" and 8443 give "dev1:8443", and passes it to
     * multiConnectIscpServer.
     */
    public int connectIscpServer(final String serialId, final int port) {
        if (mStatus == kConnected)
            return 0;

        Log.d(TAG, "to native connect");
        return multiConnectIscpServer(serialId + ":" + port);
    }

    /**
     * Must run before connecting, because prepareFile, the certificate path and the proxy dex
     * cache all use mCacheDir; the impl created here is not kept.
     */
    public void init(File cacheDir, ProxySocketImplFactoryCallback callback) {
        mCacheDir = cacheDir;
        mCallback = callback;
        createSocketImpl();
    }

    /**
     * Calls the native disconnect, then polls once a second until onStop has reset the status to
     * kNotConnected. maxCount runs from 5 down to 0, so there are at most six sleeps, about six
     * seconds, before it returns without error.
     */
    public void disconnectIscpServer() {
        if (mSocketFactory != null) {
            disconnectISCPServer();
            int maxCount = 5;
            while (mSocketFactory.getStatus() != kNotConnected) {
                if (maxCount < 0)
                    return;
                try {
                    Thread.sleep(1000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                maxCount--;
            }
        }
    }

    public int getStatus() {
        return mStatus;
    }

    public synchronized String getmAcl() {
        String acl = null;
        synchronized (mAcl) {
            for (AclItem item : mAcl)
                acl = (acl == null ? "" : acl) + item.mAddr1 + ":" + item.mPort1 + "|" + item.mPort2 + ";";
        }

        return acl;
    }

    @Override
    public SocketImpl createSocketImpl() {
        Log.d(TAG, "#createSocketImpl");

        try {
            ProxyBuilder fact = ProxyBuilder.forClass(Class.forName("java.net.PlainSocketImpl"));
            fact.dexCache(mCacheDir);
            fact.handler(new ConnectInvocationHandler());
            return (SocketImpl) fact.build();
        }
        catch (Exception e) {
            e.printStackTrace(System.err);
        }
        return null;
    }


    /**
     * 连接ISCP服务器
     * @param cfg
     * @return
     */
    public synchronized int multiConnectIscpServer(final String cfg) {
        if (mStatus == kConnected)
            return 0;

        Log.d(TAG, "#multiConnectIscpServer");

        // Both assets must be in mCacheDir before the native call, which receives the absolute
        // path of the cached ca.pem.
        prepareFile("ca.pem");
        prepareFile("client.p12");
        String pemFile = new File(mCacheDir, "ca.pem").getAbsolutePath();
        Log.d(TAG, "to native multiConnect");
        int ret = connectIscpServer(pemFile, cfg);
        // The proxy starts only after a successful native connect. The result is then the proxy's
        // own, which is -1 unless mStatus reads kConnected by this point.
        if (ret == 0) {
            ret = WebViewProxyService.getInstance().webViewProxyServiceStart(mSocketFactory);
            Log.d(TAG, "#webViewProxyServiceStart :" + ret);
        }

        return ret;
    }

    /**
     * Records one mapping from addr1:port1 to local port port2; the local address is always
     * loopback. If addr1 cannot be resolved, the entry is dropped without logging. Duplicates are
     * kept, and queryLocalPort uses the earliest match.
     */
    public void onAclItem(String addr1, int port1, String addr2, int port2) {
        AclItem item = new AclItem();

        try {
            item.mAddr1 = InetAddress.getByName(addr1);
            item.mAddr2 = InetAddress.getByName("127.0.0.1");
        } catch (UnknownHostException e) {
            return;
        }

        item.mPort1 = port1;
        item.mPort2 = port2;

        synchronized (mAcl) {
            mAcl.add(item);
        }

        Log.d(TAG, "onAclItem: ip=" + item.mAddr1 + " ip2= " + item.mAddr2 + " port=" + item.mPort1 + " eport=" + item.mPort2);
        // The proxy receives the whole serialized list each time, not just the new entry.
        WebViewProxyService.getInstance().webViewProxySetAcl(getmAcl());
    }

    public void onLog(String log) {
        Log.d(TAG, "onLog: " + log);

        // Log lines reach the callback only if init was given one.
        if (mCallback != null)
            mCallback.onIscpLog(log);
    }

    public void onStop() {
        Log.d(TAG, "onStop");

        // The status is reset first so the polling loop in disconnectIscpServer can end. Clearing
        // the mappings below makes later connects go to their original targets.
        mStatus = kNotConnected;

        if (mCallback != null)
            mCallback.onIscpStop();

        synchronized (mAcl) {
            mAcl.clear();
        }
        WebViewProxyService.getInstance().webViewProxyServiceStop();
        Log.d(TAG, "webViewProxyServiceStop");
    }

    /**
     * Linear scan that returns the local port of the first entry whose address equals addr and
     * whose remote port equals port, or -1 if none matches.
     */
    public int queryLocalPort(InetAddress addr, int port) {
        synchronized (mAcl) {
            for (AclItem item : mAcl) {
                if (item.mAddr1.equals(addr) && port == item.mPort1)
                    return item.mPort2;
            }
        }

        return -1;
    }

    // Redirects connect calls of proxied sockets to the local port mapped in the ACL
    private class ConnectInvocationHandler implements InvocationHandler {
        /**
         * Accepts the same three connect forms as the top-level handler; in the SocketAddress form
         * args[1] is a timeout and is left as it is.
         */
        private Object invokeConnect(Object obj, Method method, Object[] args) throws Throwable {
            InetAddress addr;
            int port;

            if (args[0] instanceof InetAddress) {
                addr = (InetAddress) args[0];
                port = (Integer) args[1];
            } else if (args[0] instanceof SocketAddress) {
                InetSocketAddress socketAddr = (InetSocketAddress) args[0];
                addr = socketAddr.getAddress();
                port = socketAddr.getPort();
            } else {
                String addrStr = (String) args[0];
                addr = InetAddress.getByName(addrStr);
                port = (Integer) args[1];
            }

            // Looks up the enclosing factory's ACL; a result of -1 leaves the call going to its
            // original target.
            int newPort = ProxySocketImplFactory.this.queryLocalPort(addr, port);
            if (newPort < 0)
                return ProxyBuilder.callSuper(obj, method, args);

            if (args[0] instanceof InetAddress) {
                args[0] = InetAddress.getByName("127.0.0.1");
                args[1] = newPort;
            } else if (args[0] instanceof SocketAddress) {
                args[0] = new InetSocketAddress("127.0.0.1", newPort);
            } else {
                args[0] = "127.0.0.1";
                args[1] = newPort;
            }

            return ProxyBuilder.callSuper(obj, method, args);
        }

        @Override
        public Object invoke(Object obj, Method method, Object[] args) throws Throwable {
            Log.d(TAG, "invoke: method=" + method);
            if ("connect".equals(method.getName()))
                return invokeConnect(obj, method, args);

            return ProxyBuilder.callSuper(obj, method, args);
        }
    }
}
