// Stand-in for com.snappydb.internal.DBImpl of SnappyDB (com.snappydb:snappydb-lib 0.5.x), whose served AAR
// opens a LevelDB through Android-only JNI. Here the database is its folder: the constructor opens it,
// creating the folder when it does not exist, and throws SnappydbException when that fails. The Kryo
// instances serialize stored objects in SnappyDB; the tree stores none.
package com.snappydb.internal;

import com.esotericsoftware.kryo.Kryo;
import com.snappydb.DB;
import com.snappydb.SnappydbException;

import java.io.File;

public class DBImpl implements DB {
    public DBImpl(String folder, Kryo... kryos) throws SnappydbException {
        File dir = new File(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new SnappydbException("Can't open database folder " + folder);
        }
    }
}
