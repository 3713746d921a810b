/*
 * Runs a small blocking HTTP server on its own thread inside an Android service. startServer
 * builds the status page once and hands it to a ServerThread, which opens a ServerSocket on the
 * static port and answers connections one at a time with that fixed page. stopServer closes the
 * socket, which makes accept throw and ends the loop. The thread's finally block then clears
 * ServerStatus.serverOpen.
 */
package com.ralrevik.httpServer;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import web.http.server.core.ServerStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The on-device HTTP service, switched from the settings screens: intent extra "operation" 1
 * starts it and 10 stops it. While it runs, every GET answers with a status page of the app.
 * ServerStatus tells the screens when the socket is open.
 */
public class HttpService extends Service {

    public static final int OPERATION_START = 1;
    public static final int OPERATION_STOP = 10;

    /** The port the server listens on. */
    public static int port = 8080;

    public ServerThread server;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without the extra, gives 0 and is ignored.
        int operation = intent == null ? 0 : intent.getIntExtra("operation", 0);
        if (operation == OPERATION_START) {
            startServer();
        } else if (operation == OPERATION_STOP) {
            stopServer();
            stopSelf();
        }
        // With START_NOT_STICKY, the system does not recreate the service after the process is
        // killed, so the server stays off until started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stopping here as well closes the socket even when the service ends without a stop
        // intent.
        stopServer();
        super.onDestroy();
    }

    public void startServer() {
        // The flag is set before the thread opens its socket, so serviceStarted can be true while
        // serverOpen is still false.
        ServerStatus.serviceStarted = true;
        // A second start while running keeps the existing thread, with its page and start time.
        if (server == null) {
            // The page, with version and start time, is made once here; every later request gets
            // this same text.
            server = new ServerThread(statusPage());
            server.start();
        }
    }

    public void stopServer() {
        ServerStatus.serviceStarted = false;
        if (server != null) {
            server.close();
            // Clearing the reference lets a later start make a new thread.
            server = null;
        }
    }

    public String statusPage() {
        // Stays empty if the package lookup fails.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + getPackageName() + "</title></head><body>"
                + "<h3>" + getPackageName() + " " + version + "</h3>"
                + "<p>服务已打开: 端口 " + port + ", 开启于 " + since + "</p></body></html>";
    }

    /** Accepts one connection at a time on port and answers it. */
    public static class ServerThread extends Thread {
        public final String page;
        public ServerSocket socket;
        /**
         * close sets this under the thread's lock, and run checks it under the same lock before
         * opening the socket, so a close that comes first keeps the socket from ever opening.
         */
        public boolean closed;

        public ServerThread(String page) {
            super("HttpService");
            this.page = page;
        }

        @Override
        public void run() {
            try {
                synchronized (this) {
                    if (closed) {
                        return;
                    }
                    // If the port is taken this throws; the outer catch prints it, and finally
                    // clears serverOpen.
                    socket = new ServerSocket(port);
                }
                ServerStatus.serverOpen = true;
                while (true) {
                    // try-with-resources closes each client after its answer, so connections are
                    // served one after another on this thread.
                    try (Socket client = socket.accept()) {
                        // A 5-second read timeout stops a silent client from holding the only
                        // serving thread.
                        client.setSoTimeout(5000);
                        answer(client);
                    } catch (IOException e) {
                        // An error while the socket is open drops only that client. Once close()
                        // has closed the socket, accept throws and the loop ends.
                        if (socket.isClosed()) {
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                ServerStatus.serverOpen = false;
            }
        }

        public void answer(Socket client) throws IOException {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            // Only the request line is used; it is null when the client closes without sending
            // anything.
            String requestLine = in.readLine();
            // the headers end with an empty line
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            }
            // For example, "GET / HTTP/1.1" gives "GET", while a null line gives an empty method
            // and a 405.
            String method = requestLine == null ? "" : requestLine.split(" ")[0];
            // HEAD is answered like GET, so its headers match, including the page's
            // Content-Length, but the body is left out below.
            boolean get = "GET".equals(method) || "HEAD".equals(method);
            byte[] body = (get ? page : "<html><body>405 Method Not Allowed</body></html>").getBytes(StandardCharsets.UTF_8);
            // Content-Length is the UTF-8 byte count rather than the character count, because the
            // page contains Chinese text.
            String head = "HTTP/1.1 " + (get ? "200 OK" : "405 Method Not Allowed") + "\r\n"
                    + "Content-Type: text/html; charset=utf-8\r\n"
                    + "Content-Length: " + body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = client.getOutputStream();
            out.write(head.getBytes(StandardCharsets.UTF_8));
            if (!"HEAD".equals(method)) {
                out.write(body);
            }
            out.flush();
        }

        /**
         * Synchronized with the check in run, so closing before the socket exists only sets
         * closed.
         */
        public synchronized void close() {
            closed = true;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
