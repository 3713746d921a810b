package app.viewmodel;

import web.http.server.core.ServerStatus;

public class StatusPollThread extends Thread {

    public final boolean open;
    public final ServerSettingViewModel owner;

    public StatusPollThread(ServerSettingViewModel owner, boolean open) {
        this.owner = owner;
        this.open = open;
    }

    /**
     * Waits until ServerStatus.serverOpen differs from open. Sleep errors are swallowed, so the
     * loop never ends while the flag stays unchanged.
     */
    @Override
    public void run() {
        //每间隔 200ms 检查一次状态是否已切换
        while (open == ServerStatus.serverOpen) {
            try {
                sleep(200);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        //修改开关状态
        owner.serverStatus.set(ServerStatus.serverOpen ? "打开" : "关闭");

    }
}
