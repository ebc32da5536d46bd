/*
 * Turns path and color strings into press-aware StateListDrawables and applies them to views as
 * backgrounds or images, and crops bitmaps to rounded rectangles. A spec string is split on a
 * separator into a normal entry and an optional pressed entry. loadStateListDrawable resolves each
 * entry through CachingUtil.loadDrawable, while loadColorStateListDrawable parses each one into a
 * ColorDrawable. The apply and set methods pair a loader with a target: setViewBackground for
 * backgrounds, or the image setters of ImageButtonBadge and ImageView. applyTagsRecursively walks
 * a view tree and routes each qualifying String tag to one of those methods, and most platform
 * calls go through reflection on names produced at run time by StringDecoder.
 */
package com.solnoren.kbbank.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.view.customview.ImageButtonBadge;

public class PImageUtil {

    public static final String TAG = "PImageUtil";

    /**
     * Loads the drawable-based state list for path and hands it to setViewBackground; when path is
     * null or empty the loader returns null, so the view's background is left as it is.
     */
    public static void applyBackgroundFromPath(Context context, View view, String path) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        StateListDrawable states = PImageUtil.loadStateListDrawable(context, path);
        PImageUtil.setViewBackground(context, view, states);
    }

    /**
     * Returns early on null so a missing spec never clears the current background. Otherwise it
     * looks up a method taking one Drawable on the view's runtime class and invokes it with
     * drawable; getMethod finds only public methods, inherited ones included.
     */
    public static void setViewBackground(Context context, View view, Drawable drawable) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        if (drawable == null) {
            return;
        }
        // API 16 (JELLY_BEAN) and later take the first branch and older releases the second; the
        // two branches differ only in the decoded method name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-269261974, -1599680986, -1837535586, -44851850, new byte[]{}), android.graphics.drawable.Drawable.class).invoke(view, drawable);
        } else {
            view.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(1037812426, -1592491540, -633042187, new byte[]{}, -449393668), android.graphics.drawable.Drawable.class).invoke(view, drawable);
        }
    }

    /**
     * Produces null for a null path or one whose derived value has length zero. Otherwise it
     * returns a StateListDrawable with a pressed entry when the spec has two or more parts, plus a
     * default entry in every case.
     */
    public static StateListDrawable loadStateListDrawable(Context context, String path) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        StateListDrawable states = null;
        if (path != null) {
            // imagePath is derived from path only to test for emptiness; every later step keeps
            // working on path itself.
            String imagePath = ((String) path.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(61084144, 605719014, 1531143575, 308434863, new byte[]{})).invoke(path));
            int imageLen = ((Integer) imagePath.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(537533790, -398919893, -1371026457, -1925624959, new byte[]{})).invoke(imagePath));
            // A zero length skips all building, so the method returns null rather than an empty
            // StateListDrawable.
            if (imageLen != 0) {
                // Both checks call the same CharSequence-taking boolean method with different
                // decoded arguments; path is altered before splitting only when both succeed.
                if ( ((Boolean) path.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -310159663, -1626662215, 1424254191), java.lang.CharSequence.class).invoke(path, unnamed.StringDecoder.decryptBytesChained(-1315350406, new byte[]{-15}, 1175465405, -924630229, -1607638127))) ) {
                    if ( ((Boolean) path.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -310159663, -1626662215, 1424254191), java.lang.CharSequence.class).invoke(path, unnamed.StringDecoder.decryptBytesScrambled(414581653, new byte[]{}, 1853132789, -1933817803))) ) {
                        // The (int, int) call below receives 1 and the current length of path
                        // minus 1, for example 1 and 9 for a 10-character path, and its String
                        // result replaces path.
                        imageLen = ((Integer) path.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(537533790, -398919893, -1371026457, -1925624959, new byte[]{})).invoke(path)) - 1;
                        path = ((String) path.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(107750246, -1094673032, 1650679128, new byte[]{}), java.lang.Integer.TYPE, java.lang.Integer.TYPE).invoke(path, Integer.valueOf(1), Integer.valueOf(imageLen)));
                    }
                }
                // arr[0] names the normal image and arr[1], if present, the pressed image; entries
                // past the second are ignored.
                String[] arr = ((String[]) path.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(383590564, -726797347, 1601332740, new byte[]{}, -829624545), java.lang.String.class).invoke(path, unnamed.StringDecoder.decryptBytesChained(1539806688, new byte[]{-88}, -379744399, -1066802706, 595812731)));
                Drawable normalBackground = null;
                Drawable pressedBackground = null;
                states = new StateListDrawable();

                // arr.length > 1 here and arr.length >= 2 below select the same cases, so the
                // pressed drawable is loaded exactly when it is registered.
                if (arr.length > 1) {
                    //normal background
                    String A = arr[0];
                    // Each entry passes through the same String-returning call that produced
                    // imagePath before CachingUtil.loadDrawable resolves it with the context.
                    normalBackground = CachingUtil.loadDrawable(context, ((String) A.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(61084144, 605719014, 1531143575, 308434863, new byte[]{})).invoke(A)));

                    //pressed background
                    String B = arr[1];
                    pressedBackground = CachingUtil.loadDrawable(context, ((String) B.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(61084144, 605719014, 1531143575, 308434863, new byte[]{})).invoke(B)));
                } else {
                    //normal background only
                    String A = arr[0];
                    normalBackground = CachingUtil.loadDrawable(context, ((String) A.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(61084144, 605719014, 1531143575, 308434863, new byte[]{})).invoke(A)));
                }

                // set the state with the associate drawable.
                if (arr.length >= 2) {
                    int state_pressed = android.R.attr.state_pressed;
                    // The pressed entry must be registered before the empty state set: a
                    // StateListDrawable uses the first entry that matches, and an empty set
                    // matches any state, so the reverse order would never show the pressed image.
                    states.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(747076437, 1794251929, 133904320, new byte[]{}, 453868711), int[].class, android.graphics.drawable.Drawable.class).invoke(states, new int[] {state_pressed}, pressedBackground);
                }
                // The empty state set makes normalBackground the fallback for every state not
                // matched above; with a one-part spec it is the only entry.
                states.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(747076437, 1794251929, 133904320, new byte[]{}, 453868711), int[].class, android.graphics.drawable.Drawable.class).invoke(states, new int[] {}, normalBackground);
            }
        }

        return states;
    }

    /**
     * Chooses the setter by view type. ImageButtonBadge is tested first and gets its own
     * setImageDrawable, any other ImageView gets a reflective Drawable setter, and every other
     * view is left untouched without loading anything. There is no null guard here, so a null or
     * empty path passes null to the setter.
     */
    public static void setImageFromPath(Context context, View view, String path) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        if (view instanceof ImageButtonBadge ) {
            StateListDrawable states = PImageUtil.loadStateListDrawable(context, path);
            ((ImageButtonBadge) view).setImageDrawable(states);
        } else if (view instanceof ImageView ) {
            StateListDrawable states = PImageUtil.loadStateListDrawable(context, path);
            ((ImageView) view).getClass().getMethod(unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 1214123875, 1577854780, -1104306939, -494806046), android.graphics.drawable.Drawable.class).invoke(((ImageView) view), states);
        }
    }

    /**
     * Same dispatch as setImageFromPath, except that an ImageButtonBadge receives the list through
     * setImageBadge. A plain ImageView receives it through the same reflective call used for
     * ordinary images, so there it replaces the main image.
     */
    public static void setImageBadgeFromPath(Context context, View view, String path) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        if (view instanceof ImageButtonBadge ) {
            StateListDrawable states = PImageUtil.loadStateListDrawable(context, path);
            ((ImageButtonBadge) view).setImageBadge(states);
        } else if (view instanceof ImageView ) {
            StateListDrawable states = PImageUtil.loadStateListDrawable(context, path);
            ((ImageView) view).getClass().getMethod(unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 1214123875, 1577854780, -1104306939, -494806046), android.graphics.drawable.Drawable.class).invoke(((ImageView) view), states);
        }
    }

    /**
     * Color counterpart of loadStateListDrawable, with the same null and emptiness checks and the
     * same split but no step that alters path first. Each entry is turned into an int color by a
     * static String-taking method of a class loaded by name, then wrapped in a ColorDrawable.
     */
    public static StateListDrawable loadColorStateListDrawable(Context context, String path) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        StateListDrawable states = null;
        if (path != null) {
            String colorPath = ((String) path.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(61084144, 605719014, 1531143575, 308434863, new byte[]{})).invoke(path));
            int colorLen = ((Integer) colorPath.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(537533790, -398919893, -1371026457, -1925624959, new byte[]{})).invoke(colorPath));
            if (colorLen != 0) {
                String[] arr = ((String[]) path.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(383590564, -726797347, 1601332740, new byte[]{}, -829624545), java.lang.String.class).invoke(path, unnamed.StringDecoder.decryptBytesChained(1539806688, new byte[]{-88}, -379744399, -1066802706, 595812731)));

                ColorDrawable normalBg = null;
                ColorDrawable pressedBg = null;
                states = new StateListDrawable();

                // Two or more parts give a normal and a pressed color; exactly one part gives a
                // normal color only.
                if (arr.length >= 2) {
                    //normal background
                    String A = arr[0];
                    // The reflective result is an Integer that the (int) cast unboxes; any
                    // exception thrown while converting an entry reaches the caller wrapped in
                    // InvocationTargetException.
                    normalBg = new ColorDrawable(((int) java.lang.Class.forName(unnamed.StringDecoder.decryptBytesScrambled(963606320, new byte[]{}, -481898885, -797688166)).getMethod(unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 1118875169, 1178642091, -1427926979, -778623618), java.lang.String.class).invoke(null, A)));

                    //pressed background
                    String B = arr[1];
                    pressedBg = new ColorDrawable(((int) java.lang.Class.forName(unnamed.StringDecoder.decryptBytesScrambled(963606320, new byte[]{}, -481898885, -797688166)).getMethod(unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 1118875169, 1178642091, -1427926979, -778623618), java.lang.String.class).invoke(null, B)));
                } else if (arr.length == 1) {
                    //normal background only
                    String A = arr[0];
                    normalBg = new ColorDrawable(((int) java.lang.Class.forName(unnamed.StringDecoder.decryptBytesScrambled(963606320, new byte[]{}, -481898885, -797688166)).getMethod(unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 1118875169, 1178642091, -1427926979, -778623618), java.lang.String.class).invoke(null, A)));
                }

                // set the state with the associate drawable.
                if (arr.length >= 2) {
                    int state_pressed = android.R.attr.state_pressed;
                    // The pressed color is registered ahead of the catch-all entry for the same
                    // first-match reason as in loadStateListDrawable.
                    states.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(747076437, 1794251929, 133904320, new byte[]{}, 453868711), int[].class, android.graphics.drawable.Drawable.class).invoke(states, new int[] {state_pressed}, pressedBg);
                }
                // When arr is empty neither branch above runs, so normalBg is still null when this
                // entry is registered.
                states.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(747076437, 1794251929, 133904320, new byte[]{}, 453868711), int[].class, android.graphics.drawable.Drawable.class).invoke(states, new int[] {}, normalBg);
            }
        }

        return states;
    }

    /**
     * Builds the color state list for path and applies it as the background; a null or empty path
     * leaves the background unchanged.
     */
    public static void applyColorBackground(Context context, View view, String path) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        StateListDrawable states = PImageUtil.loadColorStateListDrawable(context, path);
        PImageUtil.setViewBackground(context, view, states);
    }

    /**
     * Processes children before the view itself, depth first, so one call on a root handles the
     * whole subtree. Only String tags are considered: a tag must pass the check below, and after
     * the replacement it must split into exactly two parts, the first choosing background or image
     * and the second being the path spec.
     */
    public static void applyTagsRecursively(Context context, View view) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        if (view instanceof ViewGroup) {
            // The child count and each child come from reflective calls on the group; the count is
            // read once, before the loop starts.
            int childCount = ((Integer) ((ViewGroup)view).getClass().getMethod(unnamed.StringDecoder.decryptBytesMixed(1834026570, 1680861778, new byte[]{}, 1222652100, -850263280)).invoke(((ViewGroup)view)));

            for (int i = 0; i < childCount; i++) {
                applyTagsRecursively(context, ((View) ((ViewGroup)view).getClass().getMethod(unnamed.StringDecoder.decryptBytesSwapped(1681150507, 1830572512, new byte[]{}), int.class).invoke(((ViewGroup) view), Integer.valueOf(i))));
            }
        }

        // instanceof is false for null as well, so views without a tag and views with non-String
        // tags both return here.
        if (!( ((Object) view.getClass().getMethod(unnamed.StringDecoder.decryptBytesReversed(-1708574308, 801621854, new byte[]{}, 1731595837)).invoke(view)) instanceof String)) {
            return;
        }
        // The tag getter is invoked a second time to obtain the value as a String.
        String tag = (String)(Object)view.getClass().getMethod(unnamed.StringDecoder.decryptBytesReversed(-1708574308, 801621854, new byte[]{}, 1731595837)).invoke(view);
        if (tag == null) {
            return;
        }
        // The string tested here is also the first argument of the replacement call, so the
        // replacement only runs on tags that passed this check.
        if ( ((Boolean) tag.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(-1854810110, -372001602, -148619085, new byte[]{}), java.lang.String.class).invoke(tag, unnamed.StringDecoder.decryptBytesBalanced(-120349432, -105440834, -830326304, new byte[]{}, -968442986))) ) {
            tag = (String) tag.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(-1134589707, 177468921, 358965426, new byte[]{}), java.lang.CharSequence.class, java.lang.CharSequence.class).invoke(tag, unnamed.StringDecoder.decryptBytesBalanced(-120349432, -105440834, -830326304, new byte[]{}, -968442986), unnamed.StringDecoder.decryptBytesBalanced(-1601368320, -1277195286, -1338261490, new byte[0], -516205164));
            // Exactly two parts are required; tags that split into fewer or more are ignored
            // without error.
            String[] arr = ((String[]) tag.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(383590564, -726797347, 1601332740, new byte[]{}, -829624545), java.lang.String.class).invoke(tag, unnamed.StringDecoder.decryptBytesShifted(264491921, new byte[]{}, -864061220)));
            if (arr.length != 2) {
                return;
            }

            // arr[0] is compared with a decoded constant through an Object-taking boolean method.
            // A match applies arr[1] as a background; anything else applies it as an image through
            // setImageFromPath, which ignores views that are not images.
            if ( ((Boolean) arr[0].getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -964623131, 1012822154, -589248693), java.lang.Object.class).invoke(arr[0], unnamed.StringDecoder.decryptBytesFolded(572778106, -1993701001, -2135999160, new byte[]{}))) ) {
                applyBackgroundFromPath(context, view, arr[1]);
            } else {
                setImageFromPath(context, view, arr[1]);
            }
        }
    }

    /**
     * Does the same as applyBackgroundFromPath: loads the drawable state list and hands it to
     * setViewBackground, which skips a null result.
     */
    public static void applyStateBackground(Context context, View view, String path) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        StateListDrawable states = PImageUtil.loadStateListDrawable(context, path);
        PImageUtil.setViewBackground(context, view, states);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, with the source drawn inside a rounded
     * rectangle whose corner radius is a fixed 50 pixels; the input bitmap is only read. The mask
     * shape is drawn first, then SRC_IN is set and the source is drawn over it, so source pixels
     * survive only where the mask is opaque and the corners stay transparent. For a 200x200 bitmap
     * each corner loses a quarter circle of radius 50, and the radius does not scale with screen
     * density.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        int bitmapWidth = ((Integer) bitmap.getClass().getMethod(unnamed.StringDecoder.decryptBytesScrambled(1698683359, new byte[]{}, 1303753300, 551380010)).invoke(bitmap));
        int bitmapHeight = ((Integer) bitmap.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(1553646918, -757674541, -1372088283, new byte[]{}, -408892129)).invoke(bitmap));

        // A static factory of a class loaded by name is called with the width, the height and
        // ARGB_8888; the alpha channel of that config is what lets the cut corners stay
        // transparent.
        Bitmap output = ((Bitmap) java.lang.Class.forName(unnamed.StringDecoder.decryptBytesXored(new byte[]{}, 1120434521, -772756907)).getMethod(unnamed.StringDecoder.decryptBytesSwapped(2064735224, -1660518474, new byte[]{}), java.lang.Integer.TYPE, java.lang.Integer.TYPE, android.graphics.Bitmap.Config.class).invoke(null, Integer.valueOf(bitmapWidth), Integer.valueOf(bitmapHeight), android.graphics.Bitmap.Config.ARGB_8888));
        Canvas canvas = new Canvas(output);

        // Under SRC_IN the result takes the source bitmap's color and only the mask's alpha, so
        // the 0xFF alpha of this value matters and its gray does not.
        final int color = 0xFF424242;
        final Paint paint = new Paint();

        // Width and height are fetched again rather than reusing bitmapWidth and bitmapHeight,
        // with the same values. The same Rect serves as source and destination, so the bitmap is
        // drawn 1:1 with no scaling.
        final Rect rect = new Rect(0, 0, ((Integer) bitmap.getClass().getMethod(unnamed.StringDecoder.decryptBytesScrambled(1698683359, new byte[]{}, 1303753300, 551380010)).invoke(bitmap)), ((Integer) bitmap.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(1553646918, -757674541, -1372088283, new byte[]{}, -408892129)).invoke(bitmap)));

        final RectF rectF = new RectF(rect);
        final float roundPx = 50f;   //round rect

        paint.getClass().getMethod(unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, -2084925232, -1628992585, 1192430254, -1644809051), boolean.class).invoke(paint, true);
        canvas.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 351548535, 1708406268, -1403686436), int.class, int.class, int.class, int.class).invoke(canvas, Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));// default color transparent
        paint.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1701907767, -1492562279, -1538699230), int.class).invoke(paint, Integer.valueOf(color));// patch the rectangle
        // roundPx is passed for both corner radii, giving circular rather than elliptical corners.
        canvas.getClass().getMethod(unnamed.StringDecoder.decryptBytesShifted(-1955316339, new byte[]{}, -1606532547), RectF.class, float.class, float.class, android.graphics.Paint.class).invoke(canvas, rectF, Float.valueOf(roundPx), Float.valueOf(roundPx), paint);
        // The transfer mode is set only after the mask has been drawn and before the bitmap is
        // drawn. Set earlier, the mask itself would be composited against the empty, transparent
        // canvas and nothing would appear.
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        java.lang.Object appliedMode = paint.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1681680968, 1201096193, -100138202), android.graphics.Xfermode.class).invoke(paint, mode);
        canvas.getClass().getMethod(unnamed.StringDecoder.decryptBytesXored(new byte[]{}, -386219555, -2018272873), android.graphics.Bitmap.class, android.graphics.Rect.class, android.graphics.Rect.class, android.graphics.Paint.class).invoke(canvas, bitmap, rect, rect, paint);

        return output;
    }

    /**
     * 투명배경 라운드
     */
    public static Bitmap toRoundedBitmapTransparent(Bitmap bitmap) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        // Repeats toRoundedBitmap step for step with Color.BLACK as the mask color. Because SRC_IN
        // keeps the source color and uses only the mask's alpha, and both mask colors are fully
        // opaque, the two methods yield the same pixels for the same input.
        int bitmapWidth = ((Integer) bitmap.getClass().getMethod(unnamed.StringDecoder.decryptBytesScrambled(1698683359, new byte[]{}, 1303753300, 551380010)).invoke(bitmap));
        int bitmapHeight = ((Integer) bitmap.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(1553646918, -757674541, -1372088283, new byte[]{}, -408892129)).invoke(bitmap));

        Bitmap output = ((Bitmap) java.lang.Class.forName(unnamed.StringDecoder.decryptBytesXored(new byte[]{}, 1120434521, -772756907)).getMethod(unnamed.StringDecoder.decryptBytesSwapped(2064735224, -1660518474, new byte[]{}), java.lang.Integer.TYPE, java.lang.Integer.TYPE, android.graphics.Bitmap.Config.class).invoke(null, Integer.valueOf(bitmapWidth), Integer.valueOf(bitmapHeight), android.graphics.Bitmap.Config.ARGB_8888));
        Canvas canvas = new Canvas(output);

        final int color = Color.BLACK;
        final Paint paint = new Paint();

        // .intValue() is the explicit form of the unboxing that toRoundedBitmap performs
        // implicitly; the resulting Rect is identical.
        final Rect rect = new Rect(0, 0, ( (Integer) bitmap.getClass().getMethod(unnamed.StringDecoder.decryptBytesScrambled(1698683359, new byte[]{}, 1303753300, 551380010)).invoke(bitmap)).intValue(), ( (Integer) bitmap.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(1553646918, -757674541, -1372088283, new byte[]{}, -408892129)).invoke(bitmap)).intValue());

        final RectF rectF = new RectF(rect);
        final float roundPx = 50f;   //round

        paint.getClass().getMethod(unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, -2084925232, -1628992585, 1192430254, -1644809051), boolean.class).invoke(paint, true);
        canvas.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 351548535, 1708406268, -1403686436), int.class, int.class, int.class, int.class).invoke(canvas, Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));// default color transparent
        paint.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1701907767, -1492562279, -1538699230), int.class).invoke(paint, Integer.valueOf(color));// patch the rectangle
        canvas.getClass().getMethod(unnamed.StringDecoder.decryptBytesShifted(-1955316339, new byte[]{}, -1606532547), RectF.class, float.class, float.class, android.graphics.Paint.class).invoke(canvas, rectF, Float.valueOf(roundPx), Float.valueOf(roundPx), paint);
        // As in toRoundedBitmap, the mode is applied only once the rounded mask exists, so the
        // mask is drawn normally and only the bitmap is clipped to it.
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        java.lang.Object appliedMode = paint.getClass().getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1681680968, 1201096193, -100138202), android.graphics.Xfermode.class).invoke(paint, mode);
        canvas.getClass().getMethod(unnamed.StringDecoder.decryptBytesXored(new byte[]{}, -386219555, -2018272873), android.graphics.Bitmap.class, android.graphics.Rect.class, android.graphics.Rect.class, android.graphics.Paint.class).invoke(canvas, bitmap, rect, rect, paint);

        return output;
    }
}
