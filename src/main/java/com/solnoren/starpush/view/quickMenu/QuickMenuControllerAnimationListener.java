/*
 * Keeps the quick menu's open/close button in step with a menu animation: the start, end and
 * cancel callbacks each fetch the button from the controller, find a method on the button's
 * runtime class by reflection and invoke it with one boolean. The method name, the boolean, and
 * the sizes and slots of the parameter and argument arrays are all computed at runtime from parsed
 * strings. Start takes its boolean from a different source than end and cancel, and only start
 * then calls the controller's resetItemVisibility. Every failure, checked or not, leaves the
 * callback through rethrow without being wrapped.
 */
package com.solnoren.starpush.view.quickMenu;

import android.widget.ImageButton;

import com.nineoldandroids.animation.Animator;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * The controller is fixed at construction and is the only state; the callbacks read it but never
 * replace it.
 */
public class QuickMenuControllerAnimationListener
    implements Animator.AnimatorListener
{

    public final QuickMenuController controller;

    public QuickMenuControllerAnimationListener(QuickMenuController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        try
        {
            // The button is fetched again on every callback through the controller's static
            // accessor; a null result would fail at getClass below and leave through rethrow.
            ImageButton imagebutton = QuickMenuController.getOpenCloseButton(controller);
            boolean flag = Integer.parseInt(StringDecoder.decryptBytesLayered(2048030437, 699194794, new byte[] {
                118
            }, 2015980921)) > 0;
            // getMethod searches the button's runtime class, including inherited public methods,
            // so the target must be public and take exactly the parameter types built next.
            Class buttonClass = imagebutton.getClass();
            // the button method is looked up by a name decoded at runtime
            String methodName = StringDecoder.decryptBytesHashed(-1182894210, -1962142915, new byte[0]);
            // The array length and the slot written on the next line both come from parsed
            // strings; the store succeeds only when the slot index is below the length, otherwise
            // an ArrayIndexOutOfBoundsException leaves through rethrow.
            Class parameterTypes[] = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(2048030437, 699194794, new byte[] {
                118
            }, 2015980921)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(523932658, new byte[] {
                -30
            }, -924753652)) > 1 ? 1 : 0] = boolean.class;
            Method method = buttonClass.getMethod(methodName, parameterTypes);
            // The argument array is built from the same expressions as the parameter array so its
            // length matches what getMethod was given, which invoke requires.
            Object arguments[] = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(2048030437, 699194794, new byte[] {
                118
            }, 2015980921)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decryptBytesShifted(523932658, new byte[] {
                -30
            }, -924753652)) <= 1 ? 0 : 1] = flag;
            // The boolean is boxed into the array, and reflection unboxes it for a primitive
            // boolean parameter.
            method.invoke(imagebutton, arguments);
        }
        catch (Throwable throwable)
        {
            // Catching Throwable lets lookup failures and InvocationTargetException leave exactly
            // as caught, neither wrapped nor unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        try
        {
            ImageButton imagebutton = QuickMenuController.getOpenCloseButton(controller);
            boolean flag = Integer.parseInt(StringDecoder.decryptBytesLayered(2048030437, 699194794, new byte[] {
                118
            }, 2015980921)) > 0;
            Class buttonClass = imagebutton.getClass();
            String methodName = StringDecoder.decryptBytesHashed(-1182894210, -1962142915, new byte[0]);
            Class parameterTypes[] = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(2048030437, 699194794, new byte[] {
                118
            }, 2015980921)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(523932658, new byte[] {
                -30
            }, -924753652)) > 1 ? 1 : 0] = boolean.class;
            Method method = buttonClass.getMethod(methodName, parameterTypes);
            Object arguments[] = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(2048030437, 699194794, new byte[] {
                118
            }, 2015980921)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decryptBytesShifted(523932658, new byte[] {
                -30
            }, -924753652)) <= 1 ? 0 : 1] = flag;
            method.invoke(imagebutton, arguments);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        try
        {
            ImageButton imagebutton = QuickMenuController.getOpenCloseButton(controller);
            // Unlike end and cancel, this flag compares a different parsed value against 1, so
            // start can pass a different boolean to the same method.
            boolean flag = Integer.parseInt(StringDecoder.decryptBytesShifted(523932658, new byte[] {
                -30
            }, -924753652)) > 1;
            Class buttonClass = imagebutton.getClass();
            String methodName = StringDecoder.decryptBytesHashed(-1182894210, -1962142915, new byte[0]);
            Class parameterTypes[] = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(2048030437, 699194794, new byte[] {
                118
            }, 2015980921)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(523932658, new byte[] {
                -30
            }, -924753652)) > 1 ? 1 : 0] = boolean.class;
            Method method = buttonClass.getMethod(methodName, parameterTypes);
            Object arguments[] = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(2048030437, 699194794, new byte[] {
                118
            }, 2015980921)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decryptBytesShifted(523932658, new byte[] {
                -30
            }, -924753652)) <= 1 ? 0 : 1] = flag;
            method.invoke(imagebutton, arguments);
            // Runs only after the reflective call returns normally; if that call throws, item
            // visibility is not reset.
            controller.resetItemVisibility();
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is erased and checks nothing; at the call sites T is inferred as
        // RuntimeException, so checked exceptions escape with no throws clause, and the caller's
        // throw is never reached but satisfies the compiler's flow analysis.
        throw (T)thrown;
    }
}
