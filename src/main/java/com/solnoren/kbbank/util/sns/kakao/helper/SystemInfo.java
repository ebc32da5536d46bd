/*
 * Collects device facts into static fields at class load: SDK level, a cleaned upper-case model
 * name, and the default language and country. It then lazily joins them with decoded separator and
 * label strings into one cached deviceInfo string. Both ensureDeviceInfo and buildDeviceInfo build
 * only while the cache is null, so after the first successful build later calls return the stored
 * value. Each piece is appended through StringBuilder methods found by reflection, so reflection
 * exceptions reach the caller. On any failure deviceInfo stays null and the next call tries again.
 */
package com.solnoren.kbbank.util.sns.kakao.helper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.StringDecoder;

public class SystemInfo {
    /**
     * Captured once at class initialization; buildDeviceInfo later appends it through the int
     * overload.
     */
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
    /**
     * Every match of a decoded regular expression in Build.MODEL is replaced by a decoded
     * replacement string, and the result is upper-cased. buildDeviceInfo appends that same
     * replacement string again as a separator.
     */
    public static final String deviceModel =
            android.os.Build.MODEL
                    .replaceAll(StringDecoder.decryptBytesPadded(1011776863, 1349767988, -389856891, -2050411113, new byte[]{}),
                            StringDecoder.decryptBytesBalanced(1143474595, -679182818, 336076588, new byte[]{}, -1794271065))
                    .toUpperCase();
    /**
     * Read once at class load, so a later change of the default locale is reflected neither here
     * nor in the cached deviceInfo.
     */
    public static final String languageCode = Locale.getDefault().getLanguage().toLowerCase();
    public static final String countryCode = Locale.getDefault().getCountry().toUpperCase();
    /**
     * Lazily filled cache; null means it has not been built yet or the last build threw.
     */
    public static String deviceInfo;

    /**
     * Skips the build entirely once the cache is set; the reflection exceptions from
     * buildDeviceInfo pass straight through to the caller.
     */
    public static void ensureDeviceInfo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (deviceInfo == null) {
            deviceInfo = buildDeviceInfo();
        }
    }

    /**
     * Repeats the null check so direct callers also get the cached string. The build writes
     * deviceInfo only at its final reflective call, so an exception partway through leaves the
     * cache null.
     */
    public static String buildDeviceInfo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (deviceInfo == null) {
            // Every part is appended through reflection on the builder
            StringBuilder builder = new StringBuilder();

            String firstPart = StringDecoder.decryptBytesShifted(-1760212064, new byte[]{}, -1738834471);
            Class builderClass = builder.getClass();
            String firstMethodName = StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776);
            // The array length is 1 when the decoded text parses to a positive number, otherwise
            // 0. Integer.parseInt throws NumberFormatException if the decoded text is not an
            // integer.
            Class[] firstParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(2026342171, new byte[]{}, -963013963)) > 0 ? 1 : 0];
            // The slot index is 1 when the parsed value exceeds 1, otherwise 0. A length-1 array
            // only has index 0, so both decoded numbers must agree for getMethod to receive a
            // single String parameter type.
            firstParameterTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(971129103, -525369770, 653203386, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method firstMethod = builderClass.getMethod(firstMethodName, firstParameterTypes);
            // Sized and indexed by the same decoded numbers as the parameter types, so the
            // argument count matches the looked-up signature.
            Object[] firstArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(2026342171, new byte[]{}, -963013963)) > 0 ? 1 : 0];
            firstArguments[Integer.parseInt(StringDecoder.decryptBytesFolded(971129103, -525369770, 653203386, new byte[]{})) > 1 ? 1 : 0] = firstPart;
            // invoke returns Object, so the result is cast back to StringBuilder and reassigned;
            // later steps then work on the returned builder.
            builder = (StringBuilder) firstMethod.invoke(builder, firstArguments);

            // The second and third appends repeat the same pattern, resolving the same decoded
            // method name again before each one.
            String secondPart = StringDecoder.decryptBytesShifted(905024491, new byte[]{}, 1857896484);
            Class secondBuilderClass = builder.getClass();
            String secondMethodName = StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776);
            Class[] secondParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(2026342171, new byte[]{}, -963013963)) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(971129103, -525369770, 653203386, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method secondMethod = secondBuilderClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(2026342171, new byte[]{}, -963013963)) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(StringDecoder.decryptBytesFolded(971129103, -525369770, 653203386, new byte[]{})) > 1 ? 1 : 0] = secondPart;
            builder = (StringBuilder) secondMethod.invoke(builder, secondArguments);

            String thirdPart = StringDecoder.decryptBytesChained(-1757070474, new byte[]{}, 1994867373, -544608158, -32509928);
            Class thirdBuilderClass = builder.getClass();
            String thirdMethodName = StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776);
            Class[] thirdParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(2026342171, new byte[]{}, -963013963)) > 0 ? 1 : 0];
            thirdParameterTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(971129103, -525369770, 653203386, new byte[]{})) > 1 ? 1 : 0] = String.class;
            // The part is passed straight to the varargs invoke rather than in a prebuilt Object
            // array, which has the same effect for one argument.
            builder = (StringBuilder) thirdBuilderClass.getMethod(thirdMethodName, thirdParameterTypes).invoke(builder, thirdPart);

            // From here each piece is appended with a lookup of the same decoded name and a single
            // String parameter.
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, StringDecoder.decryptBytesFolded(1208916695, 1534199556, -1391474525, new byte[]{}));
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, StringDecoder.decryptBytesRotated(new byte[]{}, 1948373968, 1574983409));
            // This is the same decoded call used as the replacement when cleaning deviceModel.
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, StringDecoder.decryptBytesBalanced(1143474595, -679182818, 336076588, new byte[]{}, -1794271065));
            // Uses the int overload: sdkVersion is boxed to Integer for invoke, and reflection
            // unboxes it to match int.class.
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), int.class)
                    .invoke(builder, sdkVersion);
            // This is the same decoded call as thirdPart, appended again before the next label.
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, StringDecoder.decryptBytesChained(-1757070474, new byte[]{}, 1994867373, -544608158, -32509928));
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, StringDecoder.decryptBytesChained(240726484, new byte[]{}, 1640794675, 1437016804, -1682639298));
            // The language, a separator and then the country are appended in this fixed order.
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, languageCode);
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, StringDecoder.decryptBytesBalanced(1143474595, -679182818, 336076588, new byte[]{}, -1794271065));
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, countryCode);
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, StringDecoder.decryptBytesChained(-1757070474, new byte[]{}, 1994867373, -544608158, -32509928));
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, StringDecoder.decryptBytesChained(2123775915, new byte[]{}, -492568820, -263077515, -535040759));
            // deviceModel is the last piece appended.
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1531459060, -621581823, -1042280969, new byte[]{}, 395032776), String.class)
                    .invoke(builder, deviceModel);
            // A different decoded name, looked up with no parameter types, produces the finished
            // text. Its result is cast to String and stored, the only place in the build that
            // writes the cache.
            deviceInfo = (String) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(340762080, -584238891, -73420273, new byte[]{}, 389866426))
                    .invoke(builder);
        }
        return deviceInfo;
    }
}
