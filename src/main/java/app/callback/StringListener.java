/*
 * Single callback that hands back one chosen String value.
 */
package app.callback;

public interface StringListener {
    void onStringSelected(String selectedString);
}
