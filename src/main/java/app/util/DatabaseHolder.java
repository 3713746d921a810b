/*
 * Opens the SnappyDB store via SnappyDbFactory and keeps it in a static field; call init before
 * reading database.
 */
package app.util;

import android.content.Context;

import app.store.SnappyDbFactory;

import com.snappydb.DB;
import com.snappydb.SnappydbException;

/**
 * 数据持有者
 **/
public class DatabaseHolder {

    /**
     * 数据库操作实例
     */
    public static DB database;

    /**
     * 初始化数据库，并保持到静态引用中
     */
    public static void init(Context context) {
        try {
            //初始化数据库操作
            database = SnappyDbFactory.open(context);
        } catch (SnappydbException e) {
            // Failure is only printed, and database keeps its previous value.
            e.printStackTrace();
        }
    }


}
