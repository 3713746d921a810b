package app.viewmodel;

import c.o.a.a.PollFlags;

public class StatusPollThread extends Thread {

    public final boolean open;
    public final ServerSettingViewModel owner;

    public StatusPollThread(ServerSettingViewModel owner, boolean open) {
        this.owner = owner;
        this.open = open;
    }

    /**
     * Waits until PollFlags.enabled differs from open. Sleep errors are swallowed, so the loop
     * never ends while the flag stays unchanged.
     */
    @Override
    public void run() {
        //每间隔 200ms 检查一次状态是否已切换
        while (open == PollFlags.enabled) {
            try {
                sleep(200);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        //修改开关状态
        owner.serverStatus.set(PollFlags.enabled ? "打开" : "关闭");

    }
}
