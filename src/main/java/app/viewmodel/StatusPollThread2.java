/*
 * Waits on a background thread until ServerStatus.serverOpen differs from the flag given at
 * construction, then sets the owner's server button label from the new state.
 */
package app.viewmodel;

import web.http.server.core.ServerStatus;

public class StatusPollThread2 extends Thread {
    public final SettingsViewModel2 owner;
    public final boolean flag;

    public StatusPollThread2(SettingsViewModel2 owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void run() {
        // wait until the switch state differs from the starting value
        while (flag == ServerStatus.serverOpen) {
            try {
                // Checks every 200 ms; an interrupt is printed and the loop keeps waiting.
                Thread.sleep(200L);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        owner.serverButtonText.set(ServerStatus.serverOpen ? "\u6253\u5f00" : "\u5173\u95ed");
    }
}
