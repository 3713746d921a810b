package web.http.server.core;

/**
 * State of the on-device HTTP service (com.ralrevik.httpServer.HttpService), read by the settings
 * screens while they wait for a start or stop to take effect.
 */
public class ServerStatus {

    /** The service has been told to run the server (operation 1) and not yet to stop (10). */
    public static volatile boolean serviceStarted;

    /** The server's socket is listening. */
    public static volatile boolean serverOpen;
}
