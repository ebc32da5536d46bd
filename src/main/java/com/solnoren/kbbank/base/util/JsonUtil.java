package com.solnoren.kbbank.base.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JsonUtil {
    /**
     * JSON 객체 깊숙한 곳에 있는 객체를 얻음
     * @param jsonObject   JSON Object
     * @param keyArray     깊이 회차 레벨별 key 배열
     * @return 리턴값       원하는 JSON Object 리턴
     * @throws JSONException
     */
    public static JSONObject getNestedJsonObject(JSONObject jsonObject, String... keyArray) throws JSONException {
        try {
            JSONObject nestedJsonObject = jsonObject;

            for (String key : keyArray) {
                Class cls = nestedJsonObject.getClass();
                Object child = cls.getMethod("getJSONObject", String.class).invoke(nestedJsonObject, key);
                nestedJsonObject = (JSONObject) child;
            }

            return nestedJsonObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * JSON 객체 깊숙한 곳에 있는 객체를 얻음
     * @param jsonObject   JSON Object
     * @param pathKey      Path Key (key명 1.key명 2...)
     * @return 리턴값       원하는 JSON Object 리턴
     * @throws JSONException
     */
    public static JSONObject getNestedJsonObjectByPath(JSONObject jsonObject, String pathKey) throws JSONException {
        try {
            JSONObject nestedJsonObject = jsonObject;
            Class cls = pathKey.getClass();
            Method method = cls.getMethod("split", String.class);
            Object obj = pathKey;
            String[] keyToks = (String[]) method.invoke(obj, "\\.");

            for (String key : keyToks) {
                Class nestedClass = nestedJsonObject.getClass();
                Object child = nestedClass.getMethod("getJSONObject", String.class).invoke(nestedJsonObject, key);
                nestedJsonObject = (JSONObject) child;
            }

            return nestedJsonObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * JSON 객체 깊숙한 곳에 있는 객체를 얻음
     * @param jsonObject   JSON Object
     * @param keyArray     깊이 회차 레벨별 key 배열
     * @return 리턴값       원하는 JSON Array 리턴
     * @throws JSONException
     */
    public static JSONArray getNestedJsonArray(JSONObject jsonObject, String... keyArray) throws JSONException {
        try {
            JSONObject nestedJsonObject = jsonObject;
            int arrayLength = keyArray.length;

            for (int idx = 0; idx < arrayLength - 1; ++idx) {
                String key = keyArray[idx];
                Class nestedClass = nestedJsonObject.getClass();
                Method getObjectMethod = nestedClass.getMethod("getJSONObject", String.class);
                Object[] objArray = new Object[1];
                objArray[0] = key;
                Object child = getObjectMethod.invoke(nestedJsonObject, objArray);
                nestedJsonObject = (JSONObject) child;
            }

            String key = keyArray[arrayLength - 1];
            Class nestedClass = nestedJsonObject.getClass();
            Object array = nestedClass.getMethod("getJSONArray", String.class).invoke(nestedJsonObject, key);
            return (JSONArray) array;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * JSON 객체 깊숙한 곳에 있는 객체를 얻음
     * @param jsonObject   JSON Object
     * @param pathKey      Path Key (key명 1.key명 2...)
     * @return 리턴값       원하는 JSON Array 리턴
     * @throws JSONException
     */
    public static JSONArray getNestedJsonArrayByPath(JSONObject jsonObject, String pathKey) throws JSONException {
        try {
            JSONObject nestedJsonObject = jsonObject;
            Class cls = pathKey.getClass();
            Method method = cls.getMethod("split", String.class);
            Object obj = pathKey;
            String[] keyArray = (String[]) method.invoke(obj, "\\.");
            int arrayLength = keyArray.length;

            for (int idx = 0; idx < arrayLength - 1; ++idx) {
                String key = keyArray[idx];
                Class nestedClass = nestedJsonObject.getClass();
                Object child = nestedClass.getMethod("getJSONObject", String.class).invoke(nestedJsonObject, key);
                nestedJsonObject = (JSONObject) child;
            }

            String key = keyArray[arrayLength - 1];
            Class nestedClass = nestedJsonObject.getClass();
            Object array = nestedClass.getMethod("getJSONArray", String.class).invoke(nestedJsonObject, key);
            return (JSONArray) array;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * JSON 객체 깊숙한 곳에 있는 String 배열 객체를 String 배열로 리턴
     * @param jsonObject   JSON Object
     * @param pathKey      키명1.키명2.키명3...
     * @return 리턴값       String 배열
     * @throws JSONException
     */
    public static String[] getNestedStringArray(JSONObject jsonObject, String pathKey) throws JSONException {
        try {
            JSONObject nestedJsonObject = jsonObject;
            Class pathKeyClass = pathKey.getClass();
            Method splitMethod = pathKeyClass.getMethod("split", String.class);
            Object pathKeyObj = pathKey;
            String[] keyArray = (String[]) splitMethod.invoke(pathKeyObj, "\\.");
            int arrayLength = keyArray.length;

            int idx;
            for (idx = 0; idx < arrayLength - 1; ++idx) {
                String key = keyArray[idx];
                Class nestedClass = nestedJsonObject.getClass();
                Object child = nestedClass.getMethod("getJSONObject", String.class).invoke(nestedJsonObject, key);
                nestedJsonObject = (JSONObject) child;
            }

            String lastKey = keyArray[arrayLength - 1];
            Class nestedClass = nestedJsonObject.getClass();
            Object array = nestedClass.getMethod("getJSONArray", String.class).invoke(nestedJsonObject, lastKey);
            JSONArray jsonArray = (JSONArray) array;
            Class arrayClass = jsonArray.getClass();
            int length = (Integer) arrayClass.getMethod("length").invoke(jsonArray);

            String[] stringArray = new String[length];

            for (idx = 0; idx < length; ++idx) {
                Class jsonArrayClass = jsonArray.getClass();
                Method getStringMethod = jsonArrayClass.getMethod("getString", Integer.TYPE);
                Object invokeGetStringMethod = getStringMethod.invoke(jsonArray, idx);
                stringArray[idx] = (String) invokeGetStringMethod;
            }

            return stringArray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * JSON 객체 키이름의 컨텐츠를 trim된 String으로 얻기 위한 메소드<br>
     *     없을경우 널 리턴<br>
     * @param jsonObject JSON객체
     * @param key 컨텐츠 키 이름
     * @return 대상 string
     */
    public static String getTrimmedString(JSONObject jsonObject, String key){
        try {
            String returnString;
            try {
                returnString = jsonObject.getString(key);
            } catch (JSONException e) {
                return null;
            }
            Class returnStringClass = returnString.getClass();
            Method method = returnStringClass.getMethod("trim");
            return (String) method.invoke(returnString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean getBooleanSafe(JSONObject jsonObject, String key){
        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    public static int getIntSafe(JSONObject jsonObject, String key){
        try {
            return jsonObject.getInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }

    // Rethrows any throwable unchanged, unwrapping the exception a reflective call threw
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) (thrown instanceof InvocationTargetException ? thrown.getCause() : thrown);
    }
}
