/*
 * Stores strings and Gson JSON in the private SharedPreferences file "SP", reached through the
 * MyApplication singleton. When the static `encryptInterface` is set, values are encrypted on
 * write and decrypted on read. Data must therefore be read back with the same setting it was
 * written with. Class-keyed variants use `Class.toString()` as the key, so `saveObject(T)` pairs
 * with `getObject(Class)` only when the runtime class equals the class passed.
 */
package com.fendalio.mvvmlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fendalio.mvvmlibrary.app.MyApplication;

import java.lang.reflect.Type;

public class SPUtil {

    //谷歌序列化库
    public static Gson gson = new Gson();
    public static EncryptInterface encryptInterface;

    //将T对象转为JSON保存在SP中
    public static <T> void saveObject(String kay, T t){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("SP",Context.MODE_PRIVATE);
        //存储JSON的编辑者
        SharedPreferences.Editor editor = sp.edit();

        String string = gson.toJson(t);
        if (encryptInterface!=null){
            string = encryptInterface.encrypt(string);
        }
        editor.putString(kay,string);
        // `commit` writes to disk synchronously before returning, and its success flag is ignored.
        editor.commit();
    }

    //将T对象转为JSON保存在SP中，以类名为key
    public static <T> void saveObject(T t){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("SP",Context.MODE_PRIVATE);
        //存储JSON的编辑者
        SharedPreferences.Editor editor = sp.edit();
        String string = gson.toJson(t);
        // The key is "class " followed by the full class name; a null object throws here.
        String kay  = t.getClass().toString();
        if (encryptInterface!=null){
            string = encryptInterface.encrypt(string);
        }
        editor.putString(kay,string);
        editor.commit();
    }

    public static void saveString(String kay, String string){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("SP",Context.MODE_PRIVATE);
        //存储JSON的编辑者
        SharedPreferences.Editor editor = sp.edit();
        if (encryptInterface!=null){
            string = encryptInterface.encrypt(string);
        }
        editor.putString(kay,string);
        editor.commit();
    }

    public static void clear(String key){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("SP",Context.MODE_PRIVATE);
        //存储JSON的编辑者
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    public static String getString(String key){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("SP",Context.MODE_PRIVATE);
        // A missing key reads as "", which is still passed to `decrypt` when encryption is set.
        String string = sp.getString(key,"");
        if (encryptInterface!=null){
            string = encryptInterface.decrypt(string);
        }
        return string;
    }
    public static <T> T getObject(String key, Class<T> classOfT){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("SP",Context.MODE_PRIVATE);
        String string = sp.getString(key,"");
        T t =null;
        // With encryption set, any decrypt or parse error returns null; without it, Gson
        // exceptions reach the caller. A missing key ("") parses to null.
        if (encryptInterface!=null){
            //解密出错的话返回null
            try {
                t = gson.fromJson(encryptInterface.decrypt(string), classOfT);
            }catch (Exception ex){
                t= null;
            }
        }else {
            t = gson.fromJson(string, classOfT);
        }

        return t;
    }

    public static <T> T getObject(String key, Type typeOfT){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("SP",Context.MODE_PRIVATE);
        String string = sp.getString(key,"");
        T t =null;
        // Same rules as the Class version, but a generic Type lets collections be restored with
        // their element type.
        if (encryptInterface!=null){
            //解密出错的话返回null
            try {
                t =  gson.fromJson(encryptInterface.decrypt(string), typeOfT);
            }catch (Exception ex){
                t = null;
            }
        }else {
            t =  gson.fromJson(string, typeOfT);
        }
        return t;
    }

    public static <T> T getObject(Class<T> classOfT){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("SP",Context.MODE_PRIVATE);
        // Looks up the key that `saveObject(T)` builds from the class name.
        String string = sp.getString(classOfT.toString(),"");
        T t;
        if (encryptInterface!=null){
            //解密出错的话返回null
            try {
                t =  gson.fromJson(encryptInterface.decrypt(string), classOfT);
            }catch (Exception ex){
                t = null;
            }
        }else {
            t =  gson.fromJson(string, classOfT);
        }
        return t;
    }

}
