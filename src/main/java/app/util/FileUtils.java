package app.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fendalio.mvvmlibrary.app.MyApplication;

/**
 * 文件路径
 */
public class FileUtils {

    /**
     * The file behind a picked picture, for upload: a plain path stays as it is, a file:// URI
     * gives its path and a content:// URI the path the media store records for it.
     */
    public static String getUploadFilePath(String path) {
        Uri uri = Uri.parse(path);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = MyApplication.getInstance().getContentResolver()
                    .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return path;
    }
}
