package app.callback;

/**
 * 数据状态监听器
 */
public interface StatusListener {
    /**
     * 返回当前状态
     * @param isEmpty 是否为空数据
     * @param errorMsg 错误信息
     */
    void onStatusChanged(boolean isEmpty, String errorMsg, int statusCode);
}
