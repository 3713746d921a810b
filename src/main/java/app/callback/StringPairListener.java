/*
 * Callback that delivers a key and its value together in one call.
 */
package app.callback;

/**
 * 双键Key-Value监听器
 */
public interface StringPairListener {
    void onStringPairAction(String key, String value);
}
