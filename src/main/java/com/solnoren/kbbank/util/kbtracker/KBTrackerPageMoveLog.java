/*
 * Builds a page-move tracking record in the inherited content field and can persist the move
 * target through the tracker's SharedPreferences. moveType starts from initDefaults and can be
 * replaced by resetMoveType or clearMoveType. moveTarget is set by persistMoveTarget or directly,
 * and buildReport reads both fields when it runs. Method names, keys and fragments come from
 * StringDecoder, and every builder and preferences call goes through reflection.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;

public class KBTrackerPageMoveLog extends KBTrackerLog {

    /**
     * buildReport substitutes a cached value when moveTarget is null or its check succeeds, but
     * uses moveType without any null check.
     */
    public String moveType;
    public String moveTarget;

    public KBTrackerPageMoveLog() {
        initDefaults();
    }

    private void initDefaults() {
        // Unlike the other StringDecoder calls in this class, this one receives a non-empty byte
        // array.
        this.moveType = unnamed.StringDecoder.decryptBytesPadded(941667867, -2085271730, 336770421, -1962722455, new byte[]{-45,107});
    }

    /**
     * resetMoveType and clearMoveType each assign a different StringDecoder result, overwriting
     * whatever initDefaults or a direct assignment left.
     */
    public void resetMoveType() {
        moveType = unnamed.StringDecoder.decryptBytesHashed(141438828, 765216858, new byte[]{});
    }

    public void clearMoveType() {
        moveType = unnamed.StringDecoder.decryptBytesLayered(-968795783, 186935259, new byte[]{}, 887553344);
    }

    /**
     * The field is set first, so buildReport sees the new target even if the preferences write
     * below throws.
     */
    public void persistMoveTarget(String moveTarget) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.moveTarget = moveTarget;
        // The preferences object is fetched from the KBTracker singleton on every call, not kept
        // here.
        SharedPreferences sptr = KBTracker.getInstance().getPreferences();
        // Array sizes come from Integer.parseInt on a StringDecoder result compared against 1, so
        // the looked-up method takes one parameter or none; a non-numeric result throws
        // NumberFormatException, and a return value that is not an Editor fails the cast.
        SharedPreferences.Editor spetr = (SharedPreferences.Editor) sptr.getClass().getMethod(
                unnamed.StringDecoder.decryptBytesBalanced(875232095, -1398130229, 690525704, new byte[]{}, 719825823),
                new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesBalanced(257352536, -1310073206, 1987279555, new byte[]{}, -713410332)) > 1 ? 1 : 0]
        ).invoke(
                sptr,
                new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesBalanced(257352536, -1310073206, 1987279555, new byte[]{}, -713410332)) > 1 ? 1 : 0]
        );
        // Each index expression yields 0 or 1, and the StringDecoder key and moveTarget land in
        // whichever args slots the matching expressions select, alongside the String.class entries
        // in paramTypes.
        Class[] paramTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(-366534148, new byte[]{-87}, -1250544477, 1765891747)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBalanced(257352536, -1310073206, 1987279555, new byte[]{}, -713410332)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesChained(1858983486, new byte[]{}, 996036973, 429778678, 1099953769)) > 0 ? 1 : 0] = String.class;
        // If the comparison yielded 3 slots, args would no longer match a two-parameter lookup and
        // invoke would throw IllegalArgumentException.
        Object[] args = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(-366534148, new byte[]{-87}, -1250544477, 1765891747)) <= 3 ? 2 : 3];
        args[Integer.parseInt(unnamed.StringDecoder.decryptBytesBalanced(257352536, -1310073206, 1987279555, new byte[]{}, -713410332)) > 1 ? 1 : 0] =
                unnamed.StringDecoder.decryptBytesTwisted(1660726712, 1917764138, new byte[]{}, 80444848, -1967032159);
        args[Integer.parseInt(unnamed.StringDecoder.decryptBytesChained(1858983486, new byte[]{}, 996036973, 429778678, 1099953769)) > 0 ? 1 : 0] = moveTarget;
        // The editor is reassigned from the result of the two-String call, and the final call
        // below goes to that same object, so it has to come after this step.
        spetr = (SharedPreferences.Editor) spetr.getClass().getMethod(
                unnamed.StringDecoder.decryptBytesShifted(631527559, new byte[]{}, -1171334207),
                paramTypes
        ).invoke(
                spetr,
                args
        );
        // The last editor method is looked up with zero or one parameter, the same way as the
        // first call, and its return value is discarded.
        spetr.getClass().getMethod(
                unnamed.StringDecoder.decryptBytesHashed(477183828, -984186070, new byte[]{}),
                new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesBalanced(257352536, -1310073206, 1987279555, new byte[]{}, -713410332)) > 1 ? 1 : 0]
        ).invoke(
                spetr,
                new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesBalanced(257352536, -1310073206, 1987279555, new byte[]{}, -713410332)) > 1 ? 1 : 0]
        );
    }

    @Override
    public void buildReport() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Fragments are appended in a fixed order: a leading piece, then a separator, key and
        // value for the current time and for moveType, then a separator and key for the target.
        StringBuilder trackBuilder = new StringBuilder();

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        unnamed.StringDecoder.decryptBytesTwisted(-723506635, -391645479, new byte[]{}, 77861001, -1660477855));

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        unnamed.StringDecoder.decryptBytesHashed(-1246214843, 979344899, new byte[]{}));

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        unnamed.StringDecoder.decryptBytesLayered(727237910, -63627722, new byte[]{}, -1786703985));

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        KBTrackerCommon.formatCurrentTime());

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        unnamed.StringDecoder.decryptBytesHashed(-1246214843, 979344899, new byte[]{}));

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        unnamed.StringDecoder.decryptBytesShifted(-2044262103, new byte[]{}, 1617523391));

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        this.moveType);

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        unnamed.StringDecoder.decryptBytesHashed(-1246214843, 979344899, new byte[]{}));

        trackBuilder =
                (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                        unnamed.StringDecoder.decryptBytesChained(533837751, new byte[]{}, 1847132082, -874414559, -366857816));

        // The null test comes first so the no-argument boolean check is never invoked on null; a
        // null target or a true result from that check puts KBTrackerCommon.resolveCachedValue in
        // place of moveTarget.
        if (this.moveTarget == null || (boolean) this.moveTarget.getClass().getMethod(unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, 717831307, 801574248, 1856922468, 230979830)).invoke(this.moveTarget)) {
            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder,
                            KBTrackerCommon.resolveCachedValue());
        }else {
            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1937490015, 704669818, -866532553), String.class).invoke(trackBuilder, this.moveTarget);
        }

        // content is overwritten on every call with the text returned by a no-argument builder
        // method named by StringDecoder.
        this.content =
                (String) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesChained(-752137541, new byte[]{}, 410158280, -386927224, -1935854480)).invoke(trackBuilder);
    }
}
