/*
 * Holds an error report that extends the base log and writes it into the inherited content field.
 * Each constructor stores a different decoded value in marker. buildReport calls a boolean method
 * of marker through reflection to choose a branch. When marker holds the no-argument constructor's
 * value, it adds a header, the current time and errorMessage. When marker holds the content
 * constructor's value, it adds the original content. Both paths then add a cached value and the
 * device's Android release, manufacturer and model, and the result replaces content.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reports are built only when buildReport runs, directly or through the inherited prepare. Until
 * then content keeps whatever the constructor put there.
 */
public class KBTrackerErrorLog extends KBTrackerLog{
    /**
     * The value of marker decides which branch buildReport takes. It is public, so a caller that
     * changes it after construction also changes the report.
     */
    public String marker;
    /**
     * Read only in the marker branch of the no-argument constructor, so it has no effect on a log
     * built with content.
     */
    public String errorMessage;

    public KBTrackerErrorLog(String content){
        super();

        // Kept so that the else branch of buildReport can put it back into the rebuilt report.
        this.content = content;
        // This decoded value matches the one buildReport tests in its else branch, so the original
        // content survives the rebuild.
        this.marker = unnamed.StringDecoder.decryptBytesLayered(224586613,1017373262,new byte[]{},823882762);
    }

    public KBTrackerErrorLog(){
        super();
        // Marker lookup lives in its own method, but it produces the same decoded value as
        // defaultMarker in buildReport; if one changes, the other must change with it or the
        // header branch stops running.
        initMarker();
    }

    private void initMarker(){
        this.marker = unnamed.StringDecoder.decryptBytesShifted(1266045506,new byte[]{},405889154);
    }

    /**
     * Takes effect only if called before buildReport, because the report copies errorMessage when
     * it is built.
     */
    public void setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
    }

    /**
     * Starts from an empty builder, so each call rebuilds the whole report rather than adding to
     * the last one. Any reflective failure propagates as one of the declared exceptions.
     */
    @Override
    public void buildReport() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder sb = new StringBuilder();
        // Marker as set by the no-argument constructor?
        String defaultMarker = unnamed.StringDecoder.decryptBytesShifted(1266045506,new byte[]{},405889154);
        // The array has length 1 when the parsed number is positive, and 0 otherwise.
        Class[] equalsTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesNested(-345216475,-197737093,1102381698,new byte[]{26},770957975)) > 0 ? 1 : 0];
        // The slot index is 1 only when the parsed number is greater than 1, and 0 otherwise.
        equalsTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesSpliced(1229912135,new byte[]{17},1251161513,1957083166)) > 1 ? 1 : 0] = Object.class;
        // Looked up on the runtime class of marker, so a null marker throws NullPointerException
        // here before any branch runs.
        Method equalsMethod = marker.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{},-403655802,-1218325989,-1700532387),equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesNested(-345216475,-197737093,1102381698,new byte[]{26},770957975)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesSpliced(1229912135,new byte[]{17},1251161513,1957083166)) > 1 ? 1 : 0] = defaultMarker;
        // The reflective result is unboxed to boolean. True selects the header branch for logs
        // made by the no-argument constructor.
        if ((boolean) equalsMethod.invoke(marker, equalsArgs)){
            String header = unnamed.StringDecoder.decryptBytesChained(1091768451,new byte[]{},554777218,1903941770,-41995572);
            Class[] appendTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesNested(-345216475,-197737093,1102381698,new byte[]{26},770957975)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesSpliced(1229912135,new byte[]{17},1251161513,1957083166)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesNested(-345216475,-197737093,1102381698,new byte[]{26},770957975)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesSpliced(1229912135,new byte[]{17},1251161513,1957083166)) > 1 ? 1 : 0] = header;
            appendMethod.invoke(sb, appendArgs);
            String separator = unnamed.StringDecoder.decryptBytesLayered(-1540120490,639261363,new byte[]{},-1944593826);
            Class[] separatorTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesNested(-345216475,-197737093,1102381698,new byte[]{26},770957975)) > 0 ? 1 : 0];
            separatorTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesSpliced(1229912135,new byte[]{17},1251161513,1957083166)) > 1 ? 1 : 0] = String.class;
            // Passing separator directly to the varargs invoke is the same as wrapping it in a
            // one-element array.
            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),separatorTypes).invoke(sb,separator);
            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesPadded(-1597777756,-1041920321,-1697081169,2029080560,new byte[]{}));
            // The timestamp comes from KBTrackerCommon at build time, not at construction.
            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,KBTrackerCommon.formatCurrentTime());

            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(-1540120490,639261363,new byte[]{},-1944593826));
            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesRotated(new byte[]{},-1342882766,1574359908));

            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesPadded(1223101798,-951123779,-1927192461,1961504026,new byte[]{}));
            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(-1540120490,639261363,new byte[]{},-1944593826));

            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesPadded(-555624472,-312316426,-647722402,-1729144898,new byte[]{}));
            // Added last in this branch, straight after its decoded label.
            sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,errorMessage);
        }else{
            // Runs the same boolean check against the content constructor's marker value. If
            // marker matches neither value, no branch-specific text is added and only the common
            // tail follows.
            if ((boolean) marker.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{},-403655802,-1218325989,-1700532387),Object.class).invoke(marker,unnamed.StringDecoder.decryptBytesLayered(224586613,1017373262,new byte[]{},823882762))){
                sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,content);
            }
        }

        // The tail below runs on both branches and ends every report.
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(-1540120490,639261363,new byte[]{},-1944593826));
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesBlended(new byte[]{},1839085138,-1620938685,-1493582214,-1175640597));
        // Takes its value from KBTrackerCommon.resolveCachedValue at build time.
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,KBTrackerCommon.resolveCachedValue());

        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(-1540120490,639261363,new byte[]{},-1944593826));
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesShifted(1115793378,new byte[]{},1709582528));

        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(1040535351,-703694373,new byte[]{},1756472486));
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(-1540120490,639261363,new byte[]{},-1944593826));

        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesHashed(1698457280,-588965530,new byte[]{}));
        // The device fields are read from android.os.Build when the report is built.
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb, Build.VERSION.RELEASE);

        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(-1540120490,639261363,new byte[]{},-1944593826));
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesFolded(1566694957,1902610223,-107598681,new byte[]{}));
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb, Build.MANUFACTURER);

        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(-1540120490,639261363,new byte[]{},-1944593826));
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb,unnamed.StringDecoder.decryptBytesLayered(-1589166738,-25557706,new byte[]{},-1445263803));
        sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},-853606708,1210715493,810048834,864395455),String.class).invoke(sb, Build.MODEL);
        // The finished report replaces content. For a log built with content, a second call to
        // buildReport puts the first report, not the original text, inside the new one.
        content = (String) sb.getClass().getMethod(unnamed.StringDecoder.decryptBytesLayered(447223330,-376921620,new byte[]{},-1944361924)).invoke(sb);
    }
}
