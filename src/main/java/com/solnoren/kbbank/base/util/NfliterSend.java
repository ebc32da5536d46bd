/*
 * Runs a background load on an AsyncTask and hands the result to a listener when the task
 * finishes. getInstance creates one shared instance and stores the activity only the first time;
 * later calls return that instance and ignore the activity they are given. requestNfilter builds
 * the task and starts it through a method looked up by reflection. The task's doInBackground calls
 * loadData and wraps the outcome in a ReturnValue, then onPostExecute passes that value to
 * listener.onResult.
 */
package com.solnoren.kbbank.base.util;

import android.os.AsyncTask;

import com.solnoren.kbbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class NfliterSend {
    public CommonActivity activity = null;

    /**
     * Decoded once, when the class is initialized, and shared by every user of the class.
     */
    public static final String value = StringDecoder.decryptBytesBalanced(-1069931152, 1887590337, -1539131742, new byte[]{}, -1403065879);

    public interface RequestNfilterListener {
        void onResult(ReturnValue value);
    }

    public static NfliterSend instance;

    /**
     * Returns the existing instance whenever one exists, so the activity argument matters only on
     * the first call.
     */
    public static NfliterSend getInstance(CommonActivity activity) {
        if (instance != null) {
            return instance;
        }
        instance = new NfliterSend();
        instance.setActivity(activity);

        return instance;
    }

    private void setActivity(CommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Declared to throw Exception; doInBackground catches any such failure and substitutes null
     * data.
     */
    public String loadData() throws Exception {
        return StringDecoder.decryptBytesRotated(new byte[0], -1241665937, -333150242);
    }

    public void requestNfilter(final RequestNfilterListener listener) {
        try {
            AsyncTask<Void, Void, ReturnValue> task = new AsyncTask<Void, Void, ReturnValue>() {
                @Override
                public void onPreExecute() {
                    // 처리 시작 전 UI 준비 작업. 예를 들어 PrograssBar 를 시작할 수 있다.
                }

                @Override
                public ReturnValue doInBackground(Void... params) {
                    // 이곳에서는 무조건 화면 갱신 금지. 무조건 다른 Thread(Background) 작업을 진행할 수있도록 작업을 수행
                    try {
                        boolean success = true;
                        String responseData;
                        try {
                            responseData = loadData ();
                        } catch (Exception e) {
                            // On failure, a no-argument method found by a decoded name is invoked
                            // on the exception, and the response falls back to null, so a failing
                            // load still reaches the listener.
                            e.getClass()
                                    .getMethod(StringDecoder.decryptBytesTwisted(812376262, 250067185,
                                    new byte[]{}, -1285225311,
                                    1556040141),
                                    new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-899332246, 105637626, 1431798874, 426164277, new byte[]{-100}))
                                    > 1 ? 1 : 0])
                                    .invoke(e,
                                    new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-899332246, 105637626, 1431798874, 426164277,
                                    new byte[]{-100})) > 1 ? 1 : 0]);
                            responseData = null;
                        }
                        // Success is false when the decoded constant parses to zero or less;
                        // otherwise it takes the local success, which loadData failures do not
                        // clear, so listeners must also check the data for null.
                        return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesChained(377171331, new byte[]{-80}, -2104288084, -1315362396,
                                755937247)) <= 0 ? false : success, StringDecoder.decryptBytesHashed(-1940839506, -134937997, new byte[0]), responseData);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onPostExecute(final ReturnValue result) {
                    // AsyncTask delivers this on the main thread, so the listener may update the
                    // UI; a null listener throws here.
                    listener.onResult(result);
                }
            };
            // The task is started through a method looked up by reflection
            Void[] params = new Void[Integer.parseInt(StringDecoder.decryptBytesPadded(948449493, -1711150802, -1655975278, 189821037, new byte[]{123}))
                    > 1 ? 1 : 0];
            Class taskClass = task.getClass();
            String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, 775024342, 2128986444, -671252071, 210040271);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(883385838, -574118895, new byte[]{52}, -1236952398,
                    1868330321)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(948449493, -1711150802, -1655975278, 189821037, new byte[]{123})) > 1 ? 1 : 0] = Object[].class;
            // The method found must be public and take a single Object[]; the Void array is passed
            // as that one argument, and the return value is cast to AsyncTask.
            Method method = taskClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(883385838, -574118895, new byte[]{52}, -1236952398,
                    1868330321)) > 0 ? 1 : 0];
            // Index and array length come from different decoded values; they must resolve to slot
            // 0 of a one-slot array.
            args[Integer.parseInt(StringDecoder.decryptBytesPadded(948449493, -1711150802, -1655975278, 189821037, new byte[]{123})) <= 1 ? 0 : 1] = params;
            AsyncTask startedTask = (AsyncTask) method.invoke(task, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
