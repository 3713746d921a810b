/*
 * Runnable that holds a socket factory, a host and a port. Running it starts a new ConnectThread,
 * which reads those fields back through the static getters. run therefore returns at once, and the
 * connection work happens on the spawned thread.
 */
package app.iscp;

import com.evtevia.epri.iscp.ProxySocketImplFactory;
import com.fendalio.mvvmlibrary.util.LogUtils;

public class ConnectTask implements Runnable{
    public final String TAG = "iscpThread";
    public ProxySocketImplFactory factory;
    public String host;
    public int port ;

    public ConnectTask(ProxySocketImplFactory factory, String host, int port) {
        this.factory = factory;
        this.host = host;
        this.port = port;
    }

    public static String getHost(ConnectTask task) {
        return task.host;
    }

    public static ProxySocketImplFactory getFactory(ConnectTask task) {
        return task.factory;
    }

    @Override
    public void run() {
        // Exceptions from creating or starting the thread are printed and logged here instead of
        // propagating to whoever runs the task.
        try {
            ConnectThread connectThread = new ConnectThread(this);
            connectThread.start();
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
    }
}
