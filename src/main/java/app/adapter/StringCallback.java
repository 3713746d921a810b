/*
 * Declares a single-method callback that receives one string message.
 */
package app.adapter;

public interface StringCallback {

    void onString(String msg);
}
