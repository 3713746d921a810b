// Stand-in for com.snappydb.SnappydbException of SnappyDB (com.snappydb:snappydb-lib 0.5.x): the checked
// exception its calls throw.
package com.snappydb;

public class SnappydbException extends Exception {
    public SnappydbException(String message) {
        super(message);
    }
}
