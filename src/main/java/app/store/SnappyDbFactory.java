/*
 * Static helpers that open a SnappyDB database in a folder named after the database. They default
 * to the app's internal files directory and the name "snappydb", and pass any Kryo arguments on to
 * DBImpl.
 */
package app.store;

import android.content.Context;

import com.snappydb.SnappydbException;
import com.snappydb.internal.DBImpl;

import java.io.File;

public class SnappyDbFactory {

    public static com.snappydb.DB open(Context context, String dbName, com.esotericsoftware.kryo.Kryo... options) throws SnappydbException {
        return open(context.getFilesDir().getAbsolutePath(), dbName, options);
    }

    public static com.snappydb.DB open(Context context, com.esotericsoftware.kryo.Kryo... options) throws SnappydbException {
        return open(context, "snappydb", options);
    }

    public static com.snappydb.DB open(String dbFolder, String dbName, com.esotericsoftware.kryo.Kryo... options) throws SnappydbException {
        // The database folder is the base folder joined with the name, e.g. "base" and "users"
        // give "base/users" on Android.
        dbFolder = dbFolder + File.separator + dbName;
        return new DBImpl(dbFolder, options);
    }


}
