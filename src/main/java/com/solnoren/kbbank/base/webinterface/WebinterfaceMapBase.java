/*
 * Keeps a registry from keys to class names alongside a map of created WebinterfaceBase instances,
 * and reaches both maps only through reflective HashMap calls whose method names come from
 * StringDecoder. The constructor registers Navigator and HTTP through registerInterface, which
 * reads two strings from each Class object and hands them to classNames. getWebinterface first
 * calls a one-argument method on webinterfaces with the action. If that returns null, it calls the
 * same-named method on classNames to get a class name, instantiates that class, and passes the
 * instance back to webinterfaces only when isAsync() is true.
 */
package com.solnoren.kbbank.base.webinterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.StringDecoder;

public class WebinterfaceMapBase{

    /**
     * Instances keyed by action string; in this class it is touched only through the reflective
     * calls in getWebinterface, but it is public, so outside code can change it directly.
     */
    public HashMap<String, WebinterfaceBase> webinterfaces = new HashMap<String, WebinterfaceBase>();
                /**
                 * Filled by registerInterface and read by getWebinterface to find the class to
                 * instantiate when the webinterfaces lookup yields null.
                 */
                public HashMap<String, String> classNames = new HashMap<String, String>();

    /**
     * Field initializers run before this body, so both maps exist when the two registrations run;
     * any reflective failure aborts construction with one of the declared checked exceptions.
     */
    public WebinterfaceMapBase() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        this.registerInterface(Navigator.class);
                this.registerInterface(HTTP.class);

    }

    /**
     * The raw Class parameter accepts any class, and nothing here checks that it extends
     * WebinterfaceBase; a wrong type only shows up when getWebinterface casts the created
     * instance.
     */
    public void registerInterface(Class classz) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // classz.getClass() is Class.class, so the method found is a method of java.lang.Class
        // invoked on classz itself; the Class and Object arrays are sized from an integer parsed
        // from a decoded string, and a non-String result fails the cast.
        String resource = (String) classz.getClass().getMethod(StringDecoder.decryptBytesFolded(701242105, -277699491, 284019512,
                new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0]).invoke(classz, new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0]);
        String action = (String) classz.getClass().getMethod(StringDecoder.decryptBytesScrambled(-587163509, new byte[]{}, -260560540, 1452508226), new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0]).invoke(classz, new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0]);

        // The parameter and argument arrays below are sized and indexed by comparing integers
        // parsed from decoded strings, which decides the slots resource and action land in;
        // getMethod throws NoSuchMethodException unless HashMap has a public method with that name
        // and those types.
        String putName = StringDecoder.decryptBytesChained(-2021698869, new byte[]{}, 191625207, -1281666805, 1524262148);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1712520, 1889141020, new byte[]{65}, 1324270227)) > 1 ? 2 : 1];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0] = Object.class;
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{76}, -1244714789, 913892729, 360993872)) > 0 ? 1 : 0] = Object.class;
        Method putMethod = this.classNames.getClass().getMethod(putName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1712520, 1889141020, new byte[]{65}, 1324270227)) > 1 ? 2 : 1];
        arguments[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0] = resource;
        arguments[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{76}, -1244714789, 913892729, 360993872)) <= 0 ? 0 : 1] = action;
        // Exceptions thrown inside the invoked method reach the caller wrapped in
        // InvocationTargetException.
        putMethod.invoke(this.classNames, arguments);

    }

    /**
     * Returns the cached interface for the key, or instantiates it from the registered class name.
     */
    public WebinterfaceBase getWebinterface(String action) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException,
            NoServiceFoundException {
            // Builds the one-argument lookup reflectively; the array length and the index written
            // both come from parsed decoded integers.
            Class[] getParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{76}, -1244714789, 913892729, 360993872)) > 0 ? 1 : 0];
            getParameterTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0] = Object.class;
            Method getMethod = this.webinterfaces.getClass().getMethod(StringDecoder.decryptBytesScrambled(1182651875, new byte[]{}, 500683128, 229783305), getParameterTypes);
            Object[] getArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{76}, -1244714789, 913892729, 360993872)) > 0 ? 1 : 0];
            getArguments[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0] = action;
            Object webinterface = getMethod.invoke(this.webinterfaces, getArguments);
            // A null result sends control to classNames, using the same decoded method name and
            // the same action argument.
            if (webinterface==null) {
                Class[] nameParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{76}, -1244714789, 913892729, 360993872)) > 0 ? 1 : 0];
                nameParameterTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0] = Object.class;
                Method nameMethod = this.classNames.getClass().getMethod(StringDecoder.decryptBytesScrambled(1182651875, new byte[]{}, 500683128, 229783305), nameParameterTypes);
                Object[] nameArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{76}, -1244714789, 913892729, 360993872)) > 0 ? 1 : 0];
                nameArguments[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0] = action;
                String classname = (String) nameMethod.invoke(this.classNames, nameArguments);
                // An action never registered yields null here and is reported as
                // NoServiceFoundException carrying the action.
                if (classname == null) {
                    throw new NoServiceFoundException(action);
                }

                try {
                    // Class.forName resolves the name through this class's loader, and newInstance
                    // needs an accessible no-argument constructor.
                    webinterface = Class.forName(classname).newInstance();
                } catch (ClassNotFoundException e) {
                    // Each caught failure is handled by invoking a no-argument method, named by a
                    // decoded string, on the exception itself, after which execution continues to
                    // the isAsync check.
                    e.getClass().getMethod(StringDecoder.decryptBytesTwisted(1415613887, -961231453, new byte[]{}, -808811226, 950811670), new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(834073962, -1872857141, -502138996, 427378540, new byte[]{12})) > 1 ? 1 : 0]);
                } catch (InstantiationException e) {
                    e.getClass().getMethod(StringDecoder.decryptBytesTwisted(1415613887, -961231453, new byte[]{}, -808811226, 950811670)).invoke(e);
                } catch (IllegalAccessException e) {
                    e.getClass().getMethod(StringDecoder.decryptBytesTwisted(1415613887, -961231453, new byte[]{}, -808811226, 950811670)).invoke(e);
                }
                // The cast throws ClassCastException if the registered class is not a
                // WebinterfaceBase; only when isAsync() is true is the instance passed with the
                // action to a two-Object method on webinterfaces.
                if (((WebinterfaceBase) webinterface).isAsync()) {
                    this.webinterfaces.getClass().getMethod(StringDecoder.decryptBytesChained(-2021698869, new byte[]{}, 191625207, -1281666805, 1524262148), new Class[]{ Object.class, Object.class }).invoke(this.webinterfaces, new Object[]{ action, webinterface});
                }
            }
            return (WebinterfaceBase) webinterface;
        }

}
