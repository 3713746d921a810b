package app.store;

import android.content.Context;

import com.snappydb.SnappydbException;
import com.snappydb.internal.DBImpl;

import java.io.File;

public class SnappyDbFactory {

    public static c.r.a_2 open(Context context, String dbName, c.c.a.b_2... options) throws SnappydbException {
        return open(context.getFilesDir().getAbsolutePath(), dbName, options);
    }

    public static c.r.a_2 open(Context context, c.c.a.b_2... options) throws SnappydbException {
        return open(context, "snappydb", options);
    }

    public static c.r.a_2 open(String dbFolder, String dbName, c.c.a.b_2... options) throws SnappydbException {
        dbFolder = dbFolder + File.separator + dbName;
        return new DBImpl(dbFolder, options);
    }


}
