/*
 * Static wrapper over one SharedPreferences file that stores primitives and strings natively,
 * other objects as Gson JSON, lists as JSON arrays, and Serializable beans as Base64 text.
 * getInstance must run before any other method, since every read and write goes through the static
 * sp field it sets. putData and getData pick an encoding from the simple class name of the value.
 * putListData and getListData do the same for lists. A value must be read back through the pair
 * and class it was stored with.
 */
package com.lzy.okgo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtils {

    public static final String SHARED_NAME = "tdd";

    /**
     * Stays null until getInstance runs; shared by every method.
     */
    private static SharedPreferences sp;

    protected static SharedPreferencesUtils mSpUtil = null;

    // 私有默认构造子
    private SharedPreferencesUtils(Context ct, String spName) {
        // MODE_PRIVATE limits the file to this app.
        sp = ct.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 单例获取 简单点就行了
     */
    public static void getInstance(Context ct, String spName) {
        // Once an instance exists, later calls do nothing, so a second call with another spName
        // still uses the first file.
        if (mSpUtil == null) {
            mSpUtil = new SharedPreferencesUtils(ct, spName);
        }
    }

    /**
     * save方法
     */
    public static boolean putData(String key, Object object) {
        boolean result = false;
        // A null value has no class to pick a setter from, so nothing is written and false is
        // returned.
        if (object == null) {
            return false;
        }
        SharedPreferences.Editor mEditor = sp.edit();
        try {
            // Boolean, Long, Float, String and Integer use native setters. Anything else,
            // including Double, Short or a bean, is written as a Gson JSON string: a Double 1.5
            // becomes the string "1.5".
            String type = object.getClass().getSimpleName();
            switch (type) {
                case "Boolean":
                    mEditor.putBoolean(key, (Boolean) object);
                    break;
                case "Long":
                    mEditor.putLong(key, (Long) object);
                    break;
                case "Float":
                    mEditor.putFloat(key, (Float) object);
                    break;
                case "String":
                    mEditor.putString(key, (String) object);
                    break;
                case "Integer":
                    mEditor.putInt(key, (Integer) object);
                    break;
                default:
                    Gson gson = new Gson();
                    mEditor.putString(key, gson.toJson(object));
            }

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply updates memory at once and writes to disk in the background, so true reflects only
        // the encoding, not the disk write.
        mEditor.apply();
        return result;
    }

    /**
     * get方法，未存储时返回传入的默认值
     */
    public static Object getData(String key, Object object) {
        Object result = object;
        // The default must be non-null, because its class picks the getter and it is returned when
        // the key is missing.
        String type = object.getClass().getSimpleName();
        try {
            switch (type) {
                case "Boolean":
                    result = sp.getBoolean(key, (Boolean) object);
                    break;
                case "Long":
                    result = sp.getLong(key, (Long) object);
                    break;
                case "Float":
                    result = sp.getFloat(key, (Float) object);
                    break;
                case "String":
                    result = sp.getString(key, (String) object);
                    break;
                case "Integer":
                    result = sp.getInt(key, (Integer) object);
                    break;
                default:
                    Gson gson = new Gson();
                    // Other classes read the JSON string and parse it into the default's class:
                    // with default 0.0 and stored "1.5", the result is 1.5. A missing or empty
                    // entry keeps the default.
                    String str = sp.getString(key, "");
                    if (!str.equals("") && str.length() > 0) {
                        result = gson.fromJson(str, object.getClass());
                    }
            }

        } catch (Exception e) {
            // Any failure, such as a key written with another type or JSON that does not parse,
            // yields null rather than the default.
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 存储list列表
     */
    public static <T> boolean putListData(String key, List<T> list) {
        boolean result = false;
        // An empty list is stored as an empty array. Otherwise the first element's class picks the
        // encoding for every element. An element of another class fails its cast, and then nothing
        // is saved and false is returned.
        Class<?> cls = list.isEmpty() ? Object.class : list.get(0).getClass();
        String type = cls.getSimpleName();
        SharedPreferences.Editor mEditor = sp.edit();
        JsonArray array = new JsonArray();
        try {
            switch (type) {
                case "Boolean":
                    for (int i = 0; i < list.size(); i++) {
                        array.add((Boolean) list.get(i));
                    }
                    break;
                case "Long":
                    for (int i = 0; i < list.size(); i++) {
                        array.add((Long) list.get(i));
                    }
                    break;
                case "Float":
                    for (int i = 0; i < list.size(); i++) {
                        array.add((Float) list.get(i));
                    }
                    break;
                case "String":
                    for (int i = 0; i < list.size(); i++) {
                        array.add((String) list.get(i));
                    }
                    break;
                case "Integer":
                    for (int i = 0; i < list.size(); i++) {
                        array.add((Integer) list.get(i));
                    }
                    break;
                default:
                    Gson gson = new Gson();
                    for (int i = 0; i < list.size(); i++) {
                        array.add(gson.toJsonTree(list.get(i)));
                    }
            }
            // The whole list is kept as one JSON array string, e.g. [1,2,3] for Integers, or an
            // array of objects for beans.
            mEditor.putString(key, array.toString());

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mEditor.apply();
        return result;
    }

    /**
     * 获取list列表
     */
    public static <T> ArrayList<T> getListData(String key, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        // A missing key gives an empty list. The stored string must be a JSON array; otherwise the
        // parser's exception reaches the caller, since nothing here catches it.
        String json = sp.getString(key, "");
        if (!json.equals("") && json.length() > 0) {
            Gson gson = new Gson();
            JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement element : jsonArray) {
                // Gson converts each element to cls, so a list saved as Integers should be read
                // with Integer.class.
                list.add(gson.fromJson(element, cls));
            }
        }

        return list;
    }

    /**
     * 保存实体类到本地
     */
    public static <T> void saveBean2Sp(String key, T object) {
        // Uses Java serialization, so the object and every field it reaches must be Serializable.
        // Otherwise NotSerializableException, an IOException, is caught and nothing is saved.
        ObjectOutputStream out = null;
        try {
            // 创建字节输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 创建对象输出流，并封装字节流
            out = new ObjectOutputStream(baos);
            // 将对象写入字节流
            out.writeObject(object);
            // 将字节流编码成base64的字符窜
            String oAuth_Base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            SharedPreferences.Editor editor = sp.edit(); // 编辑文件
            editor.putString(key, oAuth_Base64);
            // commit writes synchronously and returns only after the write, unlike the apply used
            // by putData and putListData.
            editor.commit(); // 保存数据信息
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取保存的实体类
     */
    public static <T> T getBeanFromSp(String key) {
        Object newObject = null;
        ObjectInputStream in = null;
        // A missing key gives an empty string, which decodes to no bytes; ObjectInputStream then
        // throws EOFException, and null is returned.
        String productBase64 = sp.getString(key, "");
        //读取字节
        byte[] base64 = Base64.decode(productBase64, Base64.DEFAULT);
        try {
            // 封装到字节流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            // 再次封装
            in = new ObjectInputStream(bais);
            // 读取对象
            newObject = in.readObject();
            // Unchecked cast: if the object does not match T, the ClassCastException appears at
            // the caller's assignment, not here.
            return (T) newObject;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return (T) newObject;
    }

    /**
     * remove方法
     */
    public static void remove(String key) {
        SharedPreferences.Editor mEditor = sp.edit();
        mEditor.remove(key);
        mEditor.apply();
    }

    /**
     * Clear方法
     */
    public static void clear() {
        // Wipes every key in the file, whichever method wrote it, since all of them share sp.
        SharedPreferences.Editor mEditor = sp.edit();
        mEditor.clear();
        // commit makes the clear take effect synchronously before the method returns.
        mEditor.commit();
        mEditor.apply();
    }

}
