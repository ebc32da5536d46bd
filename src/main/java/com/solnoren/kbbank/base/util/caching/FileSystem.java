/*
 * Resolves caller paths against a shared static root directory and answers questions about the
 * resulting java.io.File, making every String, StringBuilder, File, Vector and StatFs call through
 * reflection on a method name returned by a StringDecoder call. setRootDirectory stores a root and
 * may extend it with a decoded suffix. The five path helpers each rewrite a path whose checked
 * character is '/', put rootDirectory in front of it, and invoke one no-argument File method.
 * getAvailableSpace reads two integers from a StatFs built for the root and multiplies them.
 * Failures inside the try blocks leave through rethrow unchanged, including the
 * InvocationTargetException that Method.invoke wraps around an exception from the called method.
 */
package com.solnoren.kbbank.base.util.caching;

import android.os.StatFs;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Vector;

import unnamed.StringDecoder;

/**
 * Holds no instance state: all members are static and share rootDirectory, which each path helper
 * reads at the moment of its call, so a later setRootDirectory changes how every following lookup
 * resolves.
 */
public class FileSystem {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    /**
     * Starts as the String returned by this StringDecoder call and is replaced by
     * setRootDirectory; whatever it holds at call time forms the leading part of every resolved
     * path.
     */
    public static String rootDirectory = StringDecoder.decryptBytesBalanced(334853080, -1815519488, 2010067459, new byte[0], 1827663560);

    /**
     * Stores root first and runs the check only afterwards. If root is null, rootDirectory is
     * already null when root.getClass() throws NullPointerException, and if any later step throws,
     * rootDirectory keeps the bare root. When the check returns true the stored value is root
     * itself; otherwise it is rebuilt from root and the suffix.
     */
    public static void setRootDirectory(String root) {
        try {
            FileSystem.rootDirectory = root;
            // Decoded here for the check; the same StringDecoder call is repeated inside the
            // branch for the second builder call, so each use gets whatever that call returns at
            // that moment.
            String suffix = StringDecoder.decryptBytesBlended(new byte[]{}, -978442328, -878869630, 27851610, 1758454216);
            Class rootClass = root.getClass();
            // The check is looked up on root's runtime class, which is String, by a decoded name
            // with one String parameter; getMethod throws NoSuchMethodException if no public
            // method matches, and that exception leaves via rethrow.
            String rootMethodName = StringDecoder.decryptBytesPadded(-1602970323, 315998703, -448827631, 1541449740,
                    new byte[]{});
            // The array length is 1 when the parsed number is positive and 0 otherwise, and the
            // index on the next line is 1 only when a second parsed number exceeds 1. Storing
            // String.class therefore needs length 1 and index 0; any other pair throws
            // ArrayIndexOutOfBoundsException. Integer.parseInt throws NumberFormatException if the
            // decoded text is not a decimal integer.
            Class[] rootTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            rootTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = String.class;
            Method rootMethod = rootClass.getMethod(rootMethodName, rootTypes);
            // Sized and indexed by the same two parsed numbers as the type array, so the argument
            // count matches the parameter count given to getMethod.
            Object[] rootArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            rootArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = suffix;
            // the suffix is added to the root only when this check fails
            if (!(Boolean) rootMethod.invoke(root, rootArgs)) {
                // The builder starts empty, and the same decoded one-String method is called on it
                // twice, first with the current root and then with the suffix; a no-argument
                // method of the final builder supplies the String that is stored.
                StringBuilder builder = new StringBuilder();
                String current = FileSystem.rootDirectory;
                Class builderClass = builder.getClass();
                String builderMethodName = StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173);
                Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0
                        ? 1 : 0];
                builderTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951))
                        > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = current;
                // The result is cast to StringBuilder and becomes the receiver of the next call,
                // so the looked-up method must return a StringBuilder or the cast throws
                // ClassCastException.
                StringBuilder withRoot = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                String suffixAgain = StringDecoder.decryptBytesBlended(new byte[]{}, -978442328, -878869630, 27851610, 1758454216);
                Class withRootClass = withRoot.getClass();
                String nextMethodName = StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173);
                Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0
                        ? 1 : 0];
                nextTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = String.class;
                // invoke receives suffixAgain directly as its single variable argument instead of
                // a prepared Object array, which matches the method only when nextTypes has length
                // 1.
                StringBuilder withSuffix = (StringBuilder) withRootClass.getMethod(nextMethodName, nextTypes).invoke(withRoot, suffixAgain);
                // The String obtained here replaces rootDirectory, so the bare root assigned at
                // the start is overwritten only on this branch.
                FileSystem.rootDirectory = (String) withSuffix.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(1641423387, -1192597856, new byte[]{},
                        290821699)).invoke(withSuffix);
            }
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Returns the Boolean from one no-argument File method called on the path resolved against
     * rootDirectory. A null path throws NullPointerException at path.getClass() before any lookup.
     * An exception from any invoked method reaches the caller as InvocationTargetException,
     * because Method.invoke wraps it and rethrow passes it on unchanged.
     */
    public static boolean fileExists(String path, int mode) throws IOException {
        try {
            // Stays equal to path unless the leading-slash branch replaces it.
            String relativePath = path;
            // Index 0 when the parsed number is at most 1, else 1; this is the same choice getFlag
            // reports, and it is the argument for the character read below.
            int charIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0;
            Class pathClass = path.getClass();
            // The character is read through a decoded String method that takes one int, and its
            // result is cast to Character, so that method must return a char or the cast throws
            // ClassCastException.
            String charMethodName = StringDecoder.decryptBytesFolded(992306830, 552558925, -142214097, new byte[]{});
            Class[] charTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
            Method charMethod = pathClass.getMethod(charMethodName, charTypes);
            Object[] charArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = charIndex;
            // a path starting with '/' is rewritten before the root is put in front of it
            if (((Character) charMethod.invoke(path, charArgs)).charValue() == '/') {
                // 1 when the parsed number is positive, else 0. It is passed as the only int
                // argument to a second decoded String method, whose String result becomes
                // relativePath.
                int startIndex = Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1 : 0;
                Class cutClass = path.getClass();
                String cutMethodName = StringDecoder.decryptBytesPadded(-1384162920, 722858158, -1649051986, -1386937383,
                        new byte[]{});
                Class[] cutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0
                        ? 1 : 0];
                cutTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
                Method cutMethod = cutClass.getMethod(cutMethodName, cutTypes);
                Object[] cutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951))
                        > 0 ? 1 : 0];
                cutArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = startIndex;
                relativePath = (String) cutMethod.invoke(path, cutArgs);
            }
            // The full path is the current rootDirectory followed by relativePath, built by two
            // calls of the same decoded one-String method and one no-argument method that yields
            // the String. This code adds no separator between the parts, so any separator has to
            // come from rootDirectory or relativePath themselves.
            StringBuilder builder = new StringBuilder();
            String root = FileSystem.rootDirectory;
            StringBuilder withRoot = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(builder, root);
            StringBuilder withPath = (StringBuilder) withRoot.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(withRoot, relativePath);
            String fullPath = (String) withPath.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(1641423387, -1192597856, new byte[]{},
                    290821699)).invoke(withPath);
            // Constructing java.io.File only wraps the path string; the file system is consulted
            // by the reflective call below.
            java.io.File file = new java.io.File(fullPath);
            // The decoded name selects a no-argument File method whose result must be a Boolean;
            // it is unboxed for the return only after the cast succeeds.
            return (Boolean) file.getClass()
                    .getMethod(StringDecoder.decryptBytesBalanced(577163610, -829941030, 1922895077, new byte[]{},
                    497812401)).invoke(file);
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Resolves path exactly as fileExists does, then calls a different no-argument File method,
     * chosen by its own StringDecoder call, and returns nothing. Callers learn of failure only
     * through a thrown exception.
     */
    public static void probeFile(String path, int mode) throws IOException {
        try {
            String relativePath = path;
            int charIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0;
            Class pathClass = path.getClass();
            String charMethodName = StringDecoder.decryptBytesFolded(992306830, 552558925, -142214097, new byte[]{});
            Class[] charTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
            Method charMethod = pathClass.getMethod(charMethodName, charTypes);
            Object[] charArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = charIndex;
            if (((Character) charMethod.invoke(path, charArgs)).charValue() == '/') {
                int startIndex = Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1 : 0;
                Class cutClass = path.getClass();
                String cutMethodName = StringDecoder.decryptBytesPadded(-1384162920, 722858158, -1649051986, -1386937383,
                        new byte[]{});
                Class[] cutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0
                        ? 1 : 0];
                cutTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
                Method cutMethod = cutClass.getMethod(cutMethodName, cutTypes);
                Object[] cutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951))
                        > 0 ? 1 : 0];
                cutArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = startIndex;
                relativePath = (String) cutMethod.invoke(path, cutArgs);
            }
            StringBuilder builder = new StringBuilder();
            String root = FileSystem.rootDirectory;
            StringBuilder withRoot = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(builder, root);
            StringBuilder withPath = (StringBuilder) withRoot.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(withRoot, relativePath);
            String fullPath = (String) withPath.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(1641423387, -1192597856, new byte[]{},
                    290821699)).invoke(withPath);
            // The cast to Boolean and the booleanValue() call still run on the result: a
            // non-Boolean throws ClassCastException and a null throws NullPointerException, even
            // though the value is then dropped.
            java.io.File file = new java.io.File(fullPath);
            // the boolean result is not used
            ((Boolean) file.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(1053152186, new byte[]{}, -1866432509, -2103505559))
                    .invoke(file)).booleanValue();
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Delegates to hasFile and drops its boolean, so the only observable outcome is whether an
     * exception escapes. Checked exceptions can still arrive through rethrow even though hasFile
     * declares none.
     */
    public static void verifyFile(String path, int mode) throws IOException {
        hasFile(path);
    }

    /**
     * Same path resolution as fileExists, ending in another no-argument File method picked by its
     * own decoded name; its Boolean result is returned as it is.
     */
    public static boolean directoryExists(String path) {
        try {
            String relativePath = path;
            int charIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0;
            Class pathClass = path.getClass();
            String charMethodName = StringDecoder.decryptBytesFolded(992306830, 552558925, -142214097, new byte[]{});
            Class[] charTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
            Method charMethod = pathClass.getMethod(charMethodName, charTypes);
            Object[] charArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = charIndex;
            if (((Character) charMethod.invoke(path, charArgs)).charValue() == '/') {
                int startIndex = Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1 : 0;
                Class cutClass = path.getClass();
                String cutMethodName = StringDecoder.decryptBytesPadded(-1384162920, 722858158, -1649051986, -1386937383,
                        new byte[]{});
                Class[] cutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0
                        ? 1 : 0];
                cutTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
                Method cutMethod = cutClass.getMethod(cutMethodName, cutTypes);
                Object[] cutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951))
                        > 0 ? 1 : 0];
                cutArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = startIndex;
                relativePath = (String) cutMethod.invoke(path, cutArgs);
            }
            StringBuilder builder = new StringBuilder();
            String root = FileSystem.rootDirectory;
            StringBuilder withRoot = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(builder, root);
            StringBuilder withPath = (StringBuilder) withRoot.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(withRoot, relativePath);
            String fullPath = (String) withPath.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(1641423387, -1192597856, new byte[]{},
                    290821699)).invoke(withPath);
            java.io.File file = new java.io.File(fullPath);
            return (Boolean) file.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-1062327576, -330814220, -873601714,
                    new byte[]{})).invoke(file);
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Same resolution again, with a fourth decoded File method name; verifyFile relies on this
     * method and ignores what it returns.
     */
    public static boolean hasFile(String path) {
        try {
            String relativePath = path;
            int charIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0;
            Class pathClass = path.getClass();
            String charMethodName = StringDecoder.decryptBytesFolded(992306830, 552558925, -142214097, new byte[]{});
            Class[] charTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
            Method charMethod = pathClass.getMethod(charMethodName, charTypes);
            Object[] charArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = charIndex;
            if (((Character) charMethod.invoke(path, charArgs)).charValue() == '/') {
                int startIndex = Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1 : 0;
                Class cutClass = path.getClass();
                String cutMethodName = StringDecoder.decryptBytesPadded(-1384162920, 722858158, -1649051986, -1386937383,
                        new byte[]{});
                Class[] cutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0
                        ? 1 : 0];
                cutTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
                Method cutMethod = cutClass.getMethod(cutMethodName, cutTypes);
                Object[] cutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951))
                        > 0 ? 1 : 0];
                cutArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = startIndex;
                relativePath = (String) cutMethod.invoke(path, cutArgs);
            }
            StringBuilder builder = new StringBuilder();
            String root = FileSystem.rootDirectory;
            StringBuilder withRoot = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(builder, root);
            StringBuilder withPath = (StringBuilder) withRoot.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(withRoot, relativePath);
            String fullPath = (String) withPath.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(1641423387, -1192597856, new byte[]{},
                    290821699)).invoke(withPath);
            java.io.File file = new java.io.File(fullPath);
            return (Boolean) file.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(2083354483, 1500224597, new byte[]{}, -415998002,
                    1388920699)).invoke(file);
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Resolves path like the other helpers, then asks the File for a String array through a
     * decoded no-argument method and copies every entry, in array order, into a new Vector. A
     * Vector comes back only when at least one entry was listed, so callers must check for null
     * rather than for an empty Vector.
     */
    public static Vector listFiles(String path, int mode) {
        try {
            String relativePath = path;
            // Created up front but returned only when the listing has entries.
            Vector<String> files = new Vector<>();
            int charIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0;
            Class pathClass = path.getClass();
            String charMethodName = StringDecoder.decryptBytesFolded(992306830, 552558925, -142214097, new byte[]{});
            Class[] charTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
            Method charMethod = pathClass.getMethod(charMethodName, charTypes);
            Object[] charArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1
                    : 0];
            charArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = charIndex;
            if (((Character) charMethod.invoke(path, charArgs)).charValue() == '/') {
                int startIndex = Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0 ? 1 : 0;
                Class cutClass = path.getClass();
                String cutMethodName = StringDecoder.decryptBytesPadded(-1384162920, 722858158, -1649051986, -1386937383,
                        new byte[]{});
                Class[] cutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951)) > 0
                        ? 1 : 0];
                cutTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = int.class;
                Method cutMethod = cutClass.getMethod(cutMethodName, cutTypes);
                Object[] cutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(2144510813, new byte[]{}, 778534778, -222445951))
                        > 0 ? 1 : 0];
                cutArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0] = startIndex;
                relativePath = (String) cutMethod.invoke(path, cutArgs);
            }
            StringBuilder builder = new StringBuilder();
            String root = FileSystem.rootDirectory;
            StringBuilder withRoot = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(builder, root);
            StringBuilder withPath = (StringBuilder) withRoot.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-821172132, new byte[]{}, -962347173), String.class)
                    .invoke(withRoot, relativePath);
            String fullPath = (String) withPath.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(1641423387, -1192597856, new byte[]{},
                    290821699)).invoke(withPath);
            java.io.File directory = new java.io.File(fullPath);
            // The cast requires the decoded method to return String[]; a null result passes the
            // cast and is handled by the test below.
            String[] list = (String[]) directory.getClass()
                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -273925138, -1885172455, -2103958144, 629839177))
                    .invoke(directory);
            // Testing null before length avoids a NullPointerException; for example, three names
            // give a Vector of size 3, and zero names give null.
            if (list != null && list.length > 0) {
                for (int index = 0; index < list.length; index++) {
                    String file = list[index];
                    // Each name is added through a decoded method looked up with one Object
                    // parameter on the Vector's class, one reflective call per entry.
                    files.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(1760119081, new byte[]{},
                            -1448536217), Object.class).invoke(files, file);
                }
                return files;
            }
            return null; /* nothing listed or empty directory */
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Builds a StatFs for the String returned by a no-argument File method on rootDirectory, reads
     * two int values from it through decoded method names, and returns their product as a long. If
     * rootDirectory is null, new File throws NullPointerException.
     */
    public static long getAvailableSpace() {
        try {
            java.io.File root = new java.io.File(rootDirectory);
            // StatFs is built from the root alone, so the figure depends only on rootDirectory and
            // never on paths passed to the other helpers.
            StatFs fs = new StatFs((String) root.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 60732300, 789661698, -2092947832),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0])
                    .invoke(root,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0]));
            // The parameter and argument arrays here are sized 0 when the parsed number is at most
            // 1 and 1 otherwise, the same value getFlag returns; length 0 looks up a method with
            // no parameters. The result is cast to Integer and then widened to long.
            long blockSize = ((Integer) fs.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1557715321, 1761616443),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0])
                    .invoke(fs,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0]))
                    .intValue();
            // Kept as an int, but the multiplication below is done in long because blockSize is
            // long.
            int totalBlocks = ((Integer) fs.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(517933280,
                    new byte[]{}, -1004048167),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) > 1 ? 1 : 0])
                    .invoke(fs,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) <= 1 ? 0
                    : 1])).intValue();
            // Java promotes totalBlocks to long before multiplying, so large products don't wrap:
            // 4096 times 1,000,000 gives 4,096,000,000, above Integer.MAX_VALUE of 2,147,483,647,
            // and comes back exact.
            return totalBlocks * blockSize;
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Returns 0 when the parsed number is at most 1 and 1 otherwise. This equals the index used
     * for every one-slot array store in this class and the array length in getAvailableSpace. With
     * no try block here, a NumberFormatException from parseInt reaches the caller directly.
     */
    public static int getFlag() {
        return Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1475563445, -936437424, -1043962519)) <= 1 ? 0 : 1;
    }

    /**
     * Throws x itself, never wrapped. The cast to the type variable T is unchecked and erased, so
     * a checked exception such as IOException escapes even from methods that don't declare it. It
     * never returns; callers write throw rethrow(e) only so that the compiler accepts that the
     * catch block ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
