package com.evtevia.epri.iscp;

/**
 * Receives the tunnel's log lines and its stop, as ProxySocketImplFactory reports them.
 */
public interface ProxySocketImplFactoryCallback {
    void onIscpLog(String log);

    void onIscpStop();
}
