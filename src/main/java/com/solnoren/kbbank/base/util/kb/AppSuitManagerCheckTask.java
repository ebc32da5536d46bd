/*
 * Runs a check on a worker thread, showing the activity's progress bar before it and hiding it
 * after. doInBackground reads whether NativeBridge's load result reports loaded. In either branch
 * it looks up a class and a method by names that StringDecoder produces. It builds a
 * parameter-type array and an argument array whose lengths and slot indices come from integers
 * parsed out of decoded strings, then invokes the method with a single boolean. The returned
 * Object is cast to Boolean as the task result, which onPostExecute does not read, and any
 * throwable leaves through rethrow.
 */
package com.solnoren.kbbank.base.util.kb;

import android.os.AsyncTask;

import java.lang.reflect.Method;

import unnamed.NativeBridge;
import unnamed.StringDecoder;

public class AppSuitManagerCheckTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Owning manager; the progress bar calls reach its activity through the static
     * AppSuitManager.getActivity.
     */
    public final AppSuitManager manager;

    public AppSuitManagerCheckTask(AppSuitManager manager) {
        this.manager = manager;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        try {
            // Only this flag picks the branch; both branches build the same reflective call and
            // differ only in how the boolean argument succ is computed.
            boolean loaded = NativeBridge.loadResult().isLoaded();
            int zero = 0;
            Object result;
            if (loaded) {
                // succ is true only when the decoded text parses to a number above zero; text that
                // is not an integer makes parseInt throw NumberFormatException, which reaches
                // rethrow.
                boolean succ = Integer.parseInt(StringDecoder.decryptBytesScrambled(2130959129,
                        new byte[]{-20}, 1739751985, -959947671)) > 0;
                Class<?> loadResultClass = Class.forName(
                        StringDecoder.decryptBytesShifted(337632030, new byte[]{}, -410899412));
                String methodName = StringDecoder.decryptBytesRotated(new byte[]{}, 980031023, -1899103567);
                // The length is 1 or 0 depending on the parsed value; with length 0 the store
                // below throws ArrayIndexOutOfBoundsException.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(2130959129,
                        new byte[]{-20}, 1739751985, -959947671)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(1434024393, -301945395,
                        new byte[]{-94}, 577609248, -1603910459)) > 1 ? 1 : 0] = boolean.class;
                Method method = loadResultClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2130959129,
                        new byte[]{-20}, 1739751985, -959947671)) > 0 ? 1 : 0];
                // The slot is chosen by the same expression as the parameter slot above, so the
                // boolean lines up with the boolean.class entry.
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(1434024393, -301945395,
                        new byte[]{-94}, 577609248, -1603910459)) > 1 ? 1 : zero] = succ;
                // The receiver is null, so the method found must be static or invoke throws
                // NullPointerException.
                result = method.invoke(null, args);
            } else {
                boolean succ = Integer.parseInt(StringDecoder.decryptBytesTwisted(1434024393,
                        -301945395, new byte[]{-94}, 577609248, -1603910459)) > 1;
                Class<?> loadResultClass = Class.forName(StringDecoder.decryptBytesShifted(337632030,
                        new byte[]{}, -410899412));
                String methodName = StringDecoder.decryptBytesRotated(new byte[]{}, 980031023, -1899103567);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(2130959129,
                        new byte[]{-20}, 1739751985, -959947671)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(1434024393, -301945395,
                        new byte[]{-94}, 577609248, -1603910459)) > 1 ? 1 : 0] = boolean.class;
                Method method = loadResultClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2130959129,
                        new byte[]{-20}, 1739751985, -959947671)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(1434024393, -301945395,
                        new byte[]{-94}, 577609248, -1603910459)) > 1 ? 1 : zero] = succ;
                result = method.invoke(null, args);
            }
            // A non-Boolean return throws ClassCastException here; a null return passes through as
            // null.
            return (Boolean) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPostExecute(Boolean result) {
        // Hides the bar shown in onPreExecute; the result argument is not used.
        AppSuitManager.getActivity(manager).hideProgressBar();
    }

    @Override
    public void onPreExecute() {
        // Both the flag and the message passed to showProgressBar come from decoded values.
        AppSuitManager.getActivity(manager).showProgressBar(Integer.parseInt(
                StringDecoder.decryptBytesTwisted(1434024393, -301945395, new byte[]{-94},
                        577609248, -1603910459)) > 1, StringDecoder.decryptBytesLayered(
                952113778, 1051507294, new byte[]{}, -2103676857));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape a method that declares none; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }
}
