/*
 * Background thread that resolves the task's host to a numeric address and asks the task's factory
 * to connect to it on the task's port. It then asks the factory to query a local port and logs
 * each return code.
 */
package app.iscp;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class ConnectThread extends Thread {

    public final ConnectTask task;

    public ConnectThread(ConnectTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Log.d(task.TAG," current thread ["+currentThread().getId()+"]");
        InetAddress find = null;
        // If the host cannot be resolved, the stack trace is printed and the thread ends without
        // any connect attempt.
        try {
            find = InetAddress.getByName(ConnectTask.getHost(task));
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return;
        }
        String[] address = find.toString().split("/");
        Log.d(task.TAG,address[1]);
        int ret = ConnectTask.getFactory(task).connectIscpServer(address[1],task.port);
        try {
            Log.d(task.TAG,"connectIscpServer ret:"+ret);
            ret   = ConnectTask.getFactory(task).queryLocalPort(InetAddress.getByName("192.168.0.133"), 8000);
            Log.d(task.TAG,"queryLocalPort ret:"+ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
