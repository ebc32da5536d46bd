/*
 * Holds one content string that can be parcelled and serialized. prepare delegates to buildReport,
 * which does nothing here and which subclasses override to rewrite content. writeToParcel writes
 * content through a reflectively looked-up method. CREATOR reads it back into a new base-class
 * instance.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KBTrackerLog implements Parcelable, Serializable {
    public String content;

    public String getContent(){
        return this.content;
    }

    public void prepare() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // This hook lets callers build a report without knowing the concrete subclass.
        buildReport();
    }
    public void buildReport() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

    }

    /**
     * Writes only content, as one string argument. Any reflective failure is rethrown unchecked,
     * because writeToParcel declares no checked exceptions.
     */
    public void writeToParcel(Parcel dest, int flags) {
        try {
            String writeName = unnamed.StringDecoder.decryptBytesLayered(-1273953852, -1404179338, new byte[]{}, 1056587145);
            Class[] paramTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-62},854133454,22262272,1058870922,-751243587)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{-3},-1007049301,9449481,2049223971)) > 1 ? 1 : 0] = String.class;
            Method writeMethod = dest.getClass().getMethod(writeName,paramTypes);
            Object[] args = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-62},854133454,22262272,1058870922,-751243587)) > 0 ? 1 : 0];
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{-3},-1007049301,9449481,2049223971)) <= 1 ? 0 : 1] = content;
            writeMethod.invoke(dest,args);
        } catch (Throwable t) {
            rethrowUnchecked(t);
        }
    }

    public int describeContents() {
        // Returns 0 when the parsed number is at most 1, and 1 otherwise.
        return Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{-3},-1007049301,9449481,2049223971)) <= 1 ? 0 : 1;
    }

    public KBTrackerLog(){
        content = unnamed.StringDecoder.decryptBytesHashed(43600781,-20171891,new byte[0]);
    }

    public KBTrackerLog(Parcel in){
        // Reads a single string, so it depends on writeToParcel writing content as one string in
        // the same position.
        content = in.readString();
    }

    /**
     * Always builds a base KBTrackerLog, so subclass state such as marker or errorMessage is not
     * restored from a parcel.
     */
    public static final Creator<KBTrackerLog> CREATOR = new Creator<KBTrackerLog>() {
        public KBTrackerLog createFromParcel(Parcel in) {
            return new KBTrackerLog(in);
        }

        public KBTrackerLog[] newArray(int size) {
            return new KBTrackerLog[size];
        }
    };

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
