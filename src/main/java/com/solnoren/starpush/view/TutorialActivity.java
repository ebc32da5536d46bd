/*
 * Runs a four-image tutorial pager with previous, next and start controls, and shows popup
 * messages from the default EventBus in a dialog. onCreate picks the layout, passes this activity
 * to a one-Object bus method, fixes the screen orientation, wires all three controls to onClick,
 * and installs PagerAdapterClass and a page-change listener. The field currentPosition is shared:
 * swipes write it through onPageSelected and taps write it through onClick. Both paths then toggle
 * the two navigation controls, build a page caption from a prefix, the one-based page number, a
 * separator and one of four description strings, and set that caption on the pager. onDestroy
 * makes the matching one-Object bus call before super.onDestroy. Most framework calls are made by
 * reflection, with method names decoded at run time, and every Throwable is rethrown unchecked
 * through a local rethrow helper.
 */
package com.solnoren.starpush.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.model.PopupMessage;

import de.greenrobot.event.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * 튜톨리얼 페이지입니다.
 */
public class TutorialActivity extends CommonActivity implements View.OnClickListener {

  /**
   * One drawable per tutorial page, indexed directly by position in
   * PagerAdapterClass.instantiateItem. The array holds four entries, so positions 0 to 3 are valid
   * and any position of 4 or more throws ArrayIndexOutOfBoundsException.
   */
  public int[] tutorialImages = {
    R.drawable.tu_con1,
    R.drawable.tu_con2,
    R.drawable.tu_con3,
    R.drawable.tu_con4
  };

  /**
   * Holds the image pages. Each time the position changes, it also receives the composed page
   * caption through a reflective CharSequence method.
   */
  public ViewPager viewPager;
  /**
   * Hidden when the tutorial opens on page 0. onPageSelected and onClick then switch its
   * visibility as the position moves.
   */
  public LinearLayout prevButton;
  /**
   * Hidden on the last page (position 3) by both onPageSelected and the next branch of onClick,
   * and shown again when moving back.
   */
  public LinearLayout nextButton;
  /**
   * The only control that leaves the tutorial: its click sets two application flags and opens the
   * MAIN_JOIN_US page.
   */
  public Button startButton;
  /**
   * Zero-based index of the page shown, from 0 to 3. The caption shows currentPosition + 1, so
   * position 2 reads as page 3.
   */
  public int currentPosition;
  /**
   * The same default bus instance is used in onCreate and onDestroy, so the one-Object call made
   * on entry is matched by the call made on exit.
   */
  public EventBus eventBus = EventBus.getDefault();

  /* ******************************************************************************************************
   * Override Method                                                                                      *
   * ******************************************************************************************************
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Every step below may throw checked reflection exceptions. The catch hands any Throwable to
    // rethrow, so onCreate keeps the framework's signature and the original exception still
    // reaches the caller unchanged.
    try {
      // The base Activity setup runs before any layout or view lookup, as the Android lifecycle
      // requires.
      super.onCreate(savedInstanceState);

      // Picks one of two layouts by comparing a number parsed from decoded text against a fixed
      // constant. Every findViewById below assumes the chosen layout contains the pager and the
      // three controls.
      setContentView(Integer.parseInt(StringDecoder.decryptBytesPadded(866357280, -145159179, 1998244501, 802717687, new byte[]{})) > 2131427445 ? R.layout.view_dot_blue_item : R.layout.tutorial);

      // Looks up a bus method by a decoded name with a single Object parameter. The parameter and
      // argument arrays get a length of 1 or 0 and a slot index of 1 or 0 from parsed comparisons.
      // Only length 1 with index 0 lets the store succeed and match a one-parameter method.
      Class busClass = eventBus.getClass();
      String registerName = StringDecoder.decryptBytesPadded(2122428615, -1973498230, 1200224868, -518195398, new byte[]{});
      Class[] registerTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
      registerTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0] = Object.class;
      Method registerMethod = busClass.getMethod(registerName, registerTypes);
      Object[] registerArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
      registerArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0] = this;
      // Passes this activity as the single argument. onDestroy makes the paired call on the same
      // bus with the same argument.
      registerMethod.invoke(eventBus, registerArgs);

      // 태블릿은 가로 모드로 고정
      if (DeviceUtil.isTablet(this.getBaseContext())) {
        // Tablets are locked to sensor landscape, which lets the device turn between either
        // landscape direction but never into portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
      } else {
        // Phones get either portrait or fixed landscape, chosen by a parsed decoded comparison.
        this.setRequestedOrientation(Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }

      // Chooses between two view ids by a decoded comparison. onClick tests only R.id.btn_prev for
      // the previous action, so that branch is reached only when btn_prev is the id found here.
      prevButton = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decryptBytesLayered(-1871899381, 130622368, new byte[]{}, -593241392)) > 2131230833 ? R.id.btn_prev : R.id.btn_pin_login);
      // Builds the previous control's label by appending the previous-text string and the acButton
      // string with a reflective one-String method. A no-argument call then produces the final
      // String.
      StringBuilder prevBuilder = new StringBuilder();
      // The label text resource is one of two, picked by a parsed decoded comparison against a
      // fixed constant.
      String prevText = getString(Integer.parseInt(StringDecoder.decryptBytesHashed(221857806, -642270028, new byte[]{})) > 2131494419 ? R.string.previous : R.string.prev);
      Class prevBuilderClass = prevBuilder.getClass();
      String appendName = StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225);
      Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
      appendTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0] = String.class;
      // The reflective call returns the builder it was called on, so each cast to StringBuilder
      // continues the same chain.
      StringBuilder prevBuilder1 = (StringBuilder) prevBuilderClass.getMethod(appendName, appendTypes).invoke(prevBuilder, prevText);
      String prevSuffix = getString(R.string.acButton);
      StringBuilder prevBuilder2 = (StringBuilder) prevBuilder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(prevBuilder1, prevSuffix);
      // Looks up a method with no parameters and casts its result to String. This String is the
      // finished label.
      String prevDescription = (String) prevBuilder2.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(prevBuilder2);
      // Hands the finished label to the control through a reflective method that takes a
      // CharSequence.
      prevButton.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(prevButton, prevDescription);

      // The next control is built the same way, with the next string in place of the previous
      // string and the same acButton suffix.
      nextButton = (LinearLayout) findViewById(R.id.btn_next);
      StringBuilder nextBuilder = new StringBuilder();
      String nextText = getString(R.string.next);
      StringBuilder nextBuilder1 = (StringBuilder) nextBuilder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(nextBuilder, nextText);
      String nextSuffix = getString(R.string.acButton);
      StringBuilder nextBuilder2 = (StringBuilder) nextBuilder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(nextBuilder1, nextSuffix);
      String nextDescription = (String) nextBuilder2.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(nextBuilder2);
      nextButton.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(nextButton, nextDescription);

      // Gives the previous control View.INVISIBLE, because the tutorial opens on page 0. Unlike
      // GONE, INVISIBLE keeps the control's layout space, so the row does not shift when it
      // reappears.
      prevButton.getClass().getMethod(StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{}), int.class).invoke(prevButton, View.INVISIBLE);
      // Both navigation controls receive the same boolean true through one decoded one-boolean
      // method.
      prevButton.getClass().getMethod(StringDecoder.decryptBytesBalanced(2140389474, 481102216, 537830009, new byte[]{}, 1213363942), boolean.class).invoke(prevButton, true);
      nextButton.getClass().getMethod(StringDecoder.decryptBytesBalanced(2140389474, 481102216, 537830009, new byte[]{}, 1213363942), boolean.class).invoke(nextButton, true);

      // This activity is the click listener for all three controls, and onClick tells them apart
      // by view id.
      prevButton.getClass().getMethod(StringDecoder.decryptBytesChained(-1575757627, new byte[]{}, 1601759777, 957421736, -1033501980), View.OnClickListener.class).invoke(prevButton, this);
      nextButton.getClass().getMethod(StringDecoder.decryptBytesChained(-1575757627, new byte[]{}, 1601759777, 957421736, -1033501980), View.OnClickListener.class).invoke(nextButton, this);
      startButton = (Button) findViewById(R.id.btn_start);
      startButton.getClass().getMethod(StringDecoder.decryptBytesChained(-1575757627, new byte[]{}, 1601759777, 957421736, -1033501980), View.OnClickListener.class).invoke(startButton, this);

      // set view pager
      viewPager = (ViewPager) findViewById(R.id.pager);
      // The adapter builds the pages as ImageViews. Its inflater comes from the application
      // context passed in here.
      PagerAdapterClass pac = new PagerAdapterClass(getApplicationContext());
      // Attaches the adapter through a one-PagerAdapter method. This happens before the listener
      // and the first item are set.
      viewPager.getClass().getMethod(StringDecoder.decryptBytesHashed(8219454, 1223995204, new byte[]{}), PagerAdapter.class).invoke(viewPager, pac);
      // Of the listener's three callbacks, only onPageSelected does work; scroll progress and
      // scroll-state changes are ignored.
      ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
          try {
            // A swipe updates the shared field, so a later tap on previous or next starts from the
            // page the user actually sees.
            currentPosition = position;

            // Passes the newly selected position back to setCurrentInflateItem, which sets the
            // same index on the pager again.
            setCurrentInflateItem(currentPosition);

            // On the first page, the previous control gets 4 or 3 and the next control gets 1 or
            // 0, each from a parsed comparison. View.INVISIBLE is 4 and View.VISIBLE is 0.
            if (currentPosition == 0) {
              int prevVisibility = Integer.parseInt(StringDecoder.decryptBytesHashed(-1236685850, 2088614893, new byte[]{})) > 3 ? 4 : 3;
              Class prevClass = prevButton.getClass();
              String prevMethodName = StringDecoder.decryptBytesChained(-2113311723, new byte[]{}, 650233573, -2089222580, 1773371878);
              // The type and argument arrays follow the same 1-or-0 length and index pattern as in
              // onCreate, here fed by different decoder calls.
              Class[] prevTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1954588248, -694045046, -1899933531, new byte[]{})) > 0 ? 1 : 0];
              prevTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(547067740, new byte[]{}, 1347469416, -697108733)) > 1 ? 1 : 0] = int.class;
              Method prevMethod = prevClass.getMethod(prevMethodName, prevTypes);
              Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1954588248, -694045046, -1899933531, new byte[]{})) > 0 ? 1 : 0];
              prevArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(547067740, new byte[]{}, 1347469416, -697108733)) > 1 ? 1 : 0] = prevVisibility;
              prevMethod.invoke(prevButton, prevArgs);

              int nextVisibility = Integer.parseInt(StringDecoder.decryptBytesScrambled(547067740, new byte[]{}, 1347469416, -697108733)) > 1 ? 1 : 0;
              Class nextClass = nextButton.getClass();
              String nextMethodName = StringDecoder.decryptBytesChained(-2113311723, new byte[]{}, 650233573, -2089222580, 1773371878);
              Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1954588248, -694045046, -1899933531, new byte[]{})) > 0 ? 1 : 0];
              nextTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(547067740, new byte[]{}, 1347469416, -697108733)) > 1 ? 1 : 0] = int.class;
              Method nextMethod = nextClass.getMethod(nextMethodName, nextTypes);
              Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1954588248, -694045046, -1899933531, new byte[]{})) > 0 ? 1 : 0];
              nextArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(547067740, new byte[]{}, 1347469416, -697108733)) > 1 ? 1 : 0] = nextVisibility;
              nextMethod.invoke(nextButton, nextArgs);
            } else if (currentPosition == 3) {
              prevButton.getClass().getMethod(StringDecoder.decryptBytesChained(-2113311723, new byte[]{}, 650233573, -2089222580, 1773371878), int.class).invoke(prevButton, View.VISIBLE);
              nextButton.getClass().getMethod(StringDecoder.decryptBytesChained(-2113311723, new byte[]{}, 650233573, -2089222580, 1773371878), int.class).invoke(nextButton, View.INVISIBLE);
            } else {
              prevButton.getClass().getMethod(StringDecoder.decryptBytesChained(-2113311723, new byte[]{}, 650233573, -2089222580, 1773371878), int.class).invoke(prevButton, View.VISIBLE);
              nextButton.getClass().getMethod(StringDecoder.decryptBytesChained(-2113311723, new byte[]{}, 650233573, -2089222580, 1773371878), int.class).invoke(nextButton, View.VISIBLE);
            }

            // Each of the four branches builds the same kind of caption: prefix, page number,
            // separator and the description for that page. For example, position 2 gives page
            // number 3 and appends service_info_decs3.
            if (currentPosition == 0) {
              StringBuilder builder = new StringBuilder();
              String prefix = StringDecoder.decryptBytesBalanced(2011008782, -1585062792, 1121039465, new byte[]{}, -84026523);
              StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder, prefix);
              // The page number goes through the int overload of the reflective append, so it is
              // written as decimal digits.
              int page = currentPosition + 1;
              StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), int.class).invoke(builder1, page);
              String separator = StringDecoder.decryptBytesScrambled(-1406682938, new byte[]{}, -1163925370, -2076350361);
              StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder2, separator);
              String description = getString(R.string.service_info_decs1);
              StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder3, description);
              // A no-argument reflective call turns the builder into the final caption String.
              String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1823020047, new byte[]{}, -684201308, -1629124671)).invoke(builder4);
              // Sets the caption on the pager through a one-CharSequence method.
              viewPager.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1353788204, 1925145117, -1679887984), CharSequence.class).invoke(viewPager, text);
            } else if (currentPosition == 1) {
              StringBuilder builder = new StringBuilder();
              String prefix = StringDecoder.decryptBytesBalanced(2011008782, -1585062792, 1121039465, new byte[]{}, -84026523);
              StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder, prefix);
              int page = currentPosition + 1;
              StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), int.class).invoke(builder1, page);
              String separator = StringDecoder.decryptBytesScrambled(-1406682938, new byte[]{}, -1163925370, -2076350361);
              StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder2, separator);
              String description = getString(R.string.service_info_decs2);
              StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder3, description);
              String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1823020047, new byte[]{}, -684201308, -1629124671)).invoke(builder4);
              viewPager.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1353788204, 1925145117, -1679887984), CharSequence.class).invoke(viewPager, text);
            } else if (currentPosition == 2) {
              StringBuilder builder = new StringBuilder();
              String prefix = StringDecoder.decryptBytesBalanced(2011008782, -1585062792, 1121039465, new byte[]{}, -84026523);
              StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder, prefix);
              int page = currentPosition + 1;
              StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), int.class).invoke(builder1, page);
              String separator = StringDecoder.decryptBytesScrambled(-1406682938, new byte[]{}, -1163925370, -2076350361);
              StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder2, separator);
              String description = getString(R.string.service_info_decs3);
              StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder3, description);
              String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1823020047, new byte[]{}, -684201308, -1629124671)).invoke(builder4);
              viewPager.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1353788204, 1925145117, -1679887984), CharSequence.class).invoke(viewPager, text);
            } else if (currentPosition == 3) {
              StringBuilder builder = new StringBuilder();
              String prefix = StringDecoder.decryptBytesBalanced(2011008782, -1585062792, 1121039465, new byte[]{}, -84026523);
              StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder, prefix);
              int page = currentPosition + 1;
              StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), int.class).invoke(builder1, page);
              String separator = StringDecoder.decryptBytesScrambled(-1406682938, new byte[]{}, -1163925370, -2076350361);
              StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder2, separator);
              String description = getString(R.string.service_info_decs4);
              StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesBalanced(-525852617, -1514766576, 1462958707, new byte[]{}, -1216658003), String.class).invoke(builder3, description);
              String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1823020047, new byte[]{}, -684201308, -1629124671)).invoke(builder4);
              viewPager.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1353788204, 1925145117, -1679887984), CharSequence.class).invoke(viewPager, text);
            }
          } catch (Throwable undeclared) {
            // Sends any failure in the callback out unchecked, because onPageSelected cannot
            // declare checked exceptions.
            throw rethrow(undeclared);
          }
        }

        // 검사 예외를 선언 없이 그대로 다시 던진다
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          // T is inferred as RuntimeException at the call site, and the cast is erased, so any
          // Throwable, checked or not, is thrown unchanged. The RuntimeException return type lets
          // callers write "throw rethrow(x)", so the compiler treats that path as ending.
          throw (T) thrown;
        }
      };
      // Installs the page-change listener through a one-listener method. From then on, swipes flow
      // into onPageSelected.
      viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-777654644, 1513053392, 1130969419, new byte[]{}), ViewPager.OnPageChangeListener.class).invoke(viewPager, pageChangeListener);

      // Passes false to a decoded one-boolean method on the pager.
      viewPager.getClass().getMethod(StringDecoder.decryptBytesLayered(-763046825, 589537405, new byte[]{}, -1744926605), boolean.class).invoke(viewPager, false);
      // Only non-tablets get side padding. The context field comes from CommonActivity.
      if (!DeviceUtil.isTablet(this.context)) {
        // Fetches Resources through a no-argument method on the context and reads the
        // tutorial_padding dimension as an int pixel size.
        Resources resources = (Resources) context.getClass().getMethod(StringDecoder.decryptBytesTwisted(-138669839, -762651432, new byte[]{}, 1422821512, -1955083032)).invoke(context);
        // The same dimension is read again for the right side, so the left and right padding are
        // always equal.
        int leftPadding = (Integer) resources.getClass().getMethod(StringDecoder.decryptBytesShifted(-497256475, new byte[]{}, 1502380448), int.class).invoke(resources, R.dimen.tutorial_padding);
        Resources resources1 = (Resources) context.getClass().getMethod(StringDecoder.decryptBytesTwisted(-138669839, -762651432, new byte[]{}, 1422821512, -1955083032)).invoke(context);
        int rightPadding = (Integer) resources1.getClass().getMethod(StringDecoder.decryptBytesShifted(-497256475, new byte[]{}, 1502380448), int.class).invoke(resources1, R.dimen.tutorial_padding);
        // Applies the padding as left, top, right, bottom through a four-int method, with 0 for
        // top and bottom.
        viewPager.getClass().getMethod(StringDecoder.decryptBytesShifted(-1451617618, new byte[]{}, -1848101411), int.class, int.class, int.class, int.class).invoke(viewPager, leftPadding, 0, rightPadding, 0);
      }
      // Moves the pager to the first page once everything is wired.
      setCurrentInflateItem(0);

      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
      StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
      // The field starts at 0, so on a fresh start this appends 1 and the first caption pairs page
      // 1 with service_info_decs1.
      int page = currentPosition + 1;
      StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
      // The prefix, separator and append name here come from different decoder calls than the ones
      // in onPageSelected; onClick reuses these same calls.
      String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
      StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
      String description = getString(R.string.service_info_decs1);
      StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
      String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
      viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void onDestroy() {
    try {
      // Makes the one-Object bus call paired with onCreate, so the bus stops delivering
      // PopupMessage events to this activity once it is destroyed.
      Class busClass = eventBus.getClass();
      String unregisterName = StringDecoder.decryptBytesShifted(-1400448716, new byte[]{}, 320486798);
      Class[] unregisterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
      unregisterTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0] = Object.class;
      Method unregisterMethod = busClass.getMethod(unregisterName, unregisterTypes);
      Object[] unregisterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
      // "<= 1 ? 0 : 1" picks the same slot as the "> 1 ? 1 : 0" used in onCreate.
      unregisterArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) <= 1 ? 0 : 1] = this;
      unregisterMethod.invoke(eventBus, unregisterArgs);
      // The base class's onDestroy runs only after the bus call returns.
      super.onDestroy();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Like the other empty overrides below, this satisfies CommonActivity's abstract contract;
   * pushes, network refreshes and fragment swaps do nothing on this screen.
   */
  @Override
  public void handlePush(String title, Bundle extras) {

  }

  @Override
  public void refrashNetworkReceive(Bundle extras) {

  }

  @Override
  public void replaceNativeFragment(NativeFragmentBase nativeFragmentBase, String className, String logText) {

  }

  /**
   * Home navigation and logout redirects are ignored here. The only way out of the tutorial is the
   * start control.
   */
  @Override
  public void goHome() {

  }

  @Override
  public void afterLogoutGoHome() {

  }

  @Override
  public void onUpdateActivity(final String json, final boolean isIntent, final View originalListItemView) {

  }

  /* ******************************************************************************************************
   * Callback Method                                                                                      *
   * ******************************************************************************************************
   */
  @Override
  public void onClick(View view) {
    // Any Throwable from the reflective calls is rethrown unchecked at the bottom, because onClick
    // cannot declare checked exceptions.
    try {
      Class viewClass = view.getClass();
      String idMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, 1285949067, 1403823301, 2076606523);
      // Reads the view id through a decoded no-argument method. The parameter-type array and the
      // argument array each get their length from a parsed comparison, and a no-argument lookup
      // needs both to be empty.
      int id = (Integer) viewClass.getMethod(idMethodName, new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{118})) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0]);

      // In the previous branch, the step value is 1 or 0 from a parsed comparison. When the
      // position minus that step is still above 0, the position drops by the step and the next
      // control receives a 1-or-0 value.
      if (id == R.id.btn_prev) {
        // With a step of 1 and position 2: 2 - 1 = 1 > 0, so the position becomes 1.
        if (currentPosition - (Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0) > 0) {
          currentPosition -= Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0;

          int nextVisibility = Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0;
          Class nextClass = nextButton.getClass();
          String nextMethodName = StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{});
          Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
          nextTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0] = int.class;
          Method nextMethod = nextClass.getMethod(nextMethodName, nextTypes);
          Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
          nextArgs[0] = nextVisibility;
          nextMethod.invoke(nextButton, nextArgs);
        } else {
          int position = currentPosition;
          // From position 1 this moves to 0, shows the next control and hides the previous one.
          // From position 0 the position stays, and only the previous control is hidden.
          if (position - 1 == 0) {
            currentPosition = position - 1;
            nextButton.getClass().getMethod(StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{}), int.class).invoke(nextButton, View.VISIBLE);
            prevButton.getClass().getMethod(StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{}), int.class).invoke(prevButton, View.INVISIBLE);
          } else {
            prevButton.getClass().getMethod(StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{}), int.class).invoke(prevButton, View.INVISIBLE);
          }
        }

        // After the position changes, the caption is rebuilt with the onCreate decoder calls. For
        // example, position 1 gives page 2 with service_info_decs2.
        if (currentPosition == 0) {
          StringBuilder builder = new StringBuilder();
          String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
          StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
          int page = currentPosition + 1;
          StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
          String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
          StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
          String description = getString(R.string.service_info_decs1);
          StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
          String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
          viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
        } else if (currentPosition == 1) {
          StringBuilder builder = new StringBuilder();
          String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
          StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
          int page = currentPosition + 1;
          StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
          String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
          StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
          String description = getString(R.string.service_info_decs2);
          StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
          String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
          viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
        } else if (currentPosition == 2) {
          StringBuilder builder = new StringBuilder();
          String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
          StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
          int page = currentPosition + 1;
          StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
          String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
          StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
          String description = getString(R.string.service_info_decs3);
          StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
          String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
          viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
        } else if (currentPosition == 3) {
          StringBuilder builder = new StringBuilder();
          String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
          StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
          int page = currentPosition + 1;
          StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
          String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
          StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
          String description = getString(R.string.service_info_decs4);
          StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
          String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
          viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
        }
      } else if (id == R.id.btn_next) {
        // The next branch works on a local copy of the position. Positions 0 and 1 step forward
        // and show the previous control. Position 2 steps to 3 and hides the next control.
        // Position 3 stays put and only hides the next control.
        int position = currentPosition;
        // With position 1: 1 + 1 = 2 < 3, so the position becomes 2 and the next control stays
        // visible.
        if (position + 1 < 3) {
          currentPosition = position + 1;

          prevButton.getClass().getMethod(StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{}), int.class).invoke(prevButton, View.VISIBLE);
        } else if (position + 1 == 3) {
          currentPosition = position + 1;

          nextButton.getClass().getMethod(StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{}), int.class).invoke(nextButton, View.INVISIBLE);
          prevButton.getClass().getMethod(StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{}), int.class).invoke(prevButton, View.VISIBLE);
        } else {
          nextButton.getClass().getMethod(StringDecoder.decryptBytesFolded(391151164, 1184409139, -26064404, new byte[]{}), int.class).invoke(nextButton, View.INVISIBLE);
        }

        // The caption rebuild matches the one in the previous branch. For example, moving from 2
        // to 3 gives page 4 with service_info_decs4.
        if (currentPosition == 0) {
          StringBuilder builder = new StringBuilder();
          String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
          StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
          int page = currentPosition + 1;
          StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
          String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
          StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
          String description = getString(R.string.service_info_decs1);
          StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
          String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
          viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
        } else if (currentPosition == 1) {
          StringBuilder builder = new StringBuilder();
          String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
          StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
          int page = currentPosition + 1;
          StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
          String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
          StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
          String description = getString(R.string.service_info_decs2);
          StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
          String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
          viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
        } else if (currentPosition == 2) {
          StringBuilder builder = new StringBuilder();
          String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
          StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
          int page = currentPosition + 1;
          StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
          String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
          StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
          String description = getString(R.string.service_info_decs3);
          StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
          String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
          viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
        } else if (currentPosition == 3) {
          StringBuilder builder = new StringBuilder();
          String prefix = StringDecoder.decryptBytesLayered(-1142614441, -1865423141, new byte[]{}, 1337753645);
          StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder, prefix);
          int page = currentPosition + 1;
          StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), int.class).invoke(builder1, page);
          String separator = StringDecoder.decryptBytesChained(1289153402, new byte[]{}, 1574880851, -51668796, -801835629);
          StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder2, separator);
          String description = getString(R.string.service_info_decs4);
          StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesScrambled(-725484783, new byte[]{}, -596224128, 1592674225), String.class).invoke(builder3, description);
          String text = (String) builder4.getClass().getMethod(StringDecoder.decryptBytesChained(762594939, new byte[]{}, -1210664215, 639881282, -44954218)).invoke(builder4);
          viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-605058795, 334057597, 1826741504, new byte[]{}), CharSequence.class).invoke(viewPager, text);
        }
      } else if (id == R.id.btn_start) {
        // Both application flags get the result of the same parsed comparison: "> 0" and "<= 0 ?
        // false : true" always agree.
        getCApplication().setStartFromIntro(Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0);
        getCApplication().setappRunningCheck(Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) <= 0 ? false : true);
        // Opens the join page with no extra arguments. The return then skips the pager move at the
        // end.
        startPage(EPage.COMMON.MAIN_JOIN_US.toString(), null, null, null);
        return;
      } else {
        // Clicks from any other view change nothing.
        return;
      }
      // Both navigation branches end here: the pager is moved to the updated position so the image
      // matches the caption just set.
      setCurrentInflateItem(currentPosition);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /* ******************************************************************************************************
   * Event Method                                                                                         *
   * ******************************************************************************************************
   */
  public void onEvent(final PopupMessage event) {
    // greenrobot EventBus finds handlers named onEvent on an object it holds. This one takes a
    // PopupMessage, and the message text is captured as final for the Runnable.
    final String message = event.getMessage();

    // The dialog is built inside runOnUiThread because the event may be posted from a thread other
    // than the UI thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          // The dialog uses the activity as its context; an application context has no window
          // token to attach a dialog to.
          Dialog dialog = new Dialog(TutorialActivity.this);
          // Passes a 1-or-0 value to a decoded one-int Dialog method. Its boolean result is
          // unboxed and ignored.
          int feature = Integer.parseInt(StringDecoder.decryptBytesHashed(631388944, -128253510, new byte[]{})) > 0 ? 1 : 0;
          Class dialogClass = dialog.getClass();
          String featureMethodName = StringDecoder.decryptBytesPadded(458249851, -193962130, -1732206026, -1866618320, new byte[]{});
          Class[] featureTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(631388944, -128253510, new byte[]{})) > 0 ? 1 : 0];
          featureTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(136053211, new byte[]{}, -63149587)) > 1 ? 1 : 0] = int.class;
          Method featureMethod = dialogClass.getMethod(featureMethodName, featureTypes);
          Object[] featureArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(631388944, -128253510, new byte[]{})) > 0 ? 1 : 0];
          featureArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(136053211, new byte[]{}, -63149587)) > 1 ? 1 : 0] = feature;
          ((Boolean) featureMethod.invoke(dialog, featureArgs)).booleanValue();

          // Gets the dialog's Window through a decoded no-argument method, then passes it 2 or 1
          // through a one-int method.
          Window window = (Window) dialog.getClass().getMethod(StringDecoder.decryptBytesPadded(1957969191, 2086552499, 2108963795, -95536823, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(136053211, new byte[]{}, -63149587)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(136053211, new byte[]{}, -63149587)) > 1 ? 1 : 0]);
          int windowValue = Integer.parseInt(StringDecoder.decryptBytesTwisted(1882122818, -637623897, new byte[]{}, -741827310, 962553542)) > 1 ? 2 : 1;
          Class windowClass = window.getClass();
          String windowMethodName = StringDecoder.decryptBytesPadded(-2105432729, -2050075066, 1305759761, -756990150, new byte[]{});
          Class[] windowTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(631388944, -128253510, new byte[]{})) > 0 ? 1 : 0];
          windowTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(136053211, new byte[]{}, -63149587)) > 1 ? 1 : 0] = int.class;
          windowClass.getMethod(windowMethodName, windowTypes).invoke(window, windowValue);

          Window window1 = (Window) dialog.getClass().getMethod(StringDecoder.decryptBytesPadded(1957969191, 2086552499, 2108963795, -95536823, new byte[]{})).invoke(dialog);
          // Passes android.R.color.transparent to a decoded one-int Window method.
          window1.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -807571063, -564412634, 155342351, 1976349532), int.class).invoke(window1, android.R.color.transparent);

          // The content comes from createShareDialog, so the dialog body is the popup_share_layout
          // view holding the event's message.
          View view = createShareDialog(TutorialActivity.this, message);
          dialog.getClass().getMethod(StringDecoder.decryptBytesShifted(2082502026, new byte[]{}, 1121880380), View.class).invoke(dialog, view);
          // Invokes a decoded no-argument Dialog method as the last step, after the content view
          // has been set.
          dialog.getClass().getMethod(StringDecoder.decryptBytesBalanced(-2002677838, -1396129683, 1697675321, new byte[]{}, 1780474509)).invoke(dialog);
        } catch (Throwable undeclared) {
          // Rethrows unchecked, because Runnable.run cannot declare checked exceptions.
          throw rethrow(undeclared);
        }
      }

      // 검사 예외를 선언 없이 그대로 다시 던진다
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same generic erasure technique as the activity's static rethrow, kept local to the
        // anonymous Runnable.
        throw (T) thrown;
      }
    });
  }

  /** 메시지를 보여주는 공유 다이얼로그의 뷰 (popup_share_layout) */
  public View createShareDialog(Context context, String message) {
    // Inflates with a null parent, so the root is returned unattached and its layout parameters
    // from XML are not applied; the caller places it in the dialog.
    View view = LayoutInflater.from(context).inflate(R.layout.popup_share_layout, null);
    ((TextView) view.findViewById(R.id.text_msg)).setText(message);
    return view;
  }

  /* ******************************************************************************************************
   * Private Method & Inner Class                                                                         *
   * ******************************************************************************************************
   */
  private void setCurrentInflateItem(int type) throws IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    // Maps a page index from 0 to 3 onto the pager through a decoded one-int method. Any other
    // value does nothing. The method declares checked exceptions, so its callers must wrap it.
    if (type == 0) {
      // For index 0, the pager receives 1 or 0 from a parsed comparison.
      int item = Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0;
      Class pagerClass = viewPager.getClass();
      String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, -653158196, -2137413359, -1570908604);
      Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
      types[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0] = int.class;
      Method method = pagerClass.getMethod(methodName, types);
      Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0] = item;
      method.invoke(viewPager, args);
    } else if (type == (Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0)) {
      int item = Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0;
      Class pagerClass = viewPager.getClass();
      String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, -653158196, -2137413359, -1570908604);
      Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) > 0 ? 1 : 0];
      types[Integer.parseInt(StringDecoder.decryptBytesHashed(146167581, 2067781742, new byte[]{})) > 1 ? 1 : 0] = int.class;
      Method method = pagerClass.getMethod(methodName, types);
      // "<= 0 ? 0 : 1" gives the same length as "> 0 ? 1 : 0", so this array matches the type
      // array above.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1888727426, 634825046, new byte[]{}, -797722156, -2016021267)) <= 0 ? 0 : 1];
      args[0] = item;
      method.invoke(viewPager, args);
    } else if (type == 2) {
      // Indexes 2 and 3 pass the literal page number straight through.
      viewPager.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653158196, -2137413359, -1570908604), int.class).invoke(viewPager, 2);
    } else if (type == 3) {
      viewPager.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653158196, -2137413359, -1570908604), int.class).invoke(viewPager, 3);
    }
  }

  // 검사 예외를 선언 없이 그대로 다시 던진다
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The class-wide rethrow used by onCreate, onDestroy and onClick. The erased cast to T throws
    // the original Throwable unchanged.
    throw (T) thrown;
  }

  /**
   * Supplies one bare ImageView per position. instantiateItem adds each view to the pager, and
   * destroyItem removes it; the returned view is the key that isViewFromObject compares against.
   */
  public class PagerAdapterClass extends PagerAdapter {

    /**
     * The inflater is set once in the constructor from the context it is given.
     */
    public LayoutInflater inflater;

    public PagerAdapterClass(Context c) {
      super();
      inflater = LayoutInflater.from(c);
    }

    @Override
    public Object instantiateItem(View pager, int position) {
      try {
        // Each page is a new ImageView built with the application context, so the pages hold no
        // reference to the activity's context.
        ImageView imv = new ImageView(TutorialActivity.this.getApplicationContext());
        // The position indexes tutorialImages directly, so position p shows the p-th drawable.
        int imageResource = tutorialImages[position];
        Class imageClass = imv.getClass();
        // Sets the drawable through a decoded one-int method. The array sizes and slot index
        // follow the same 1-or-0 pattern as above.
        String imageMethodName = StringDecoder.decryptBytesLayered(1206122936, -236787746, new byte[]{}, 673522204);
        Class[] imageTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-331578980, 1458988532, new byte[]{}, 1179385325)) > 0 ? 1 : 0];
        imageTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1758238044, 367045130, -573716438, 511776279, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method imageMethod = imageClass.getMethod(imageMethodName, imageTypes);
        Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-331578980, 1458988532, new byte[]{}, 1179385325)) > 0 ? 1 : 0];
        imageArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1758238044, 367045130, -573716438, 511776279, new byte[]{})) > 1 ? 1 : 0] = imageResource;
        imageMethod.invoke(imv, imageArgs);

        // Tablets use FIT_CENTER, which scales the image to fit while keeping its aspect ratio.
        // Phones use FIT_XY, which stretches it to fill the view exactly.
        if (DeviceUtil.isTablet(TutorialActivity.this.context)) {
          ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
          Class scaleClass = imv.getClass();
          String scaleMethodName = StringDecoder.decryptBytesFolded(953141955, -60798508, 1797000027, new byte[]{});
          Class[] scaleTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-331578980, 1458988532, new byte[]{}, 1179385325)) > 0 ? 1 : 0];
          scaleTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1758238044, 367045130, -573716438, 511776279, new byte[]{})) > 1 ? 1 : 0] = ImageView.ScaleType.class;
          Method scaleMethod = scaleClass.getMethod(scaleMethodName, scaleTypes);
          Object[] scaleArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-331578980, 1458988532, new byte[]{}, 1179385325)) > 0 ? 1 : 0];
          scaleArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1758238044, 367045130, -573716438, 511776279, new byte[]{})) > 1 ? 1 : 0] = scaleType;
          scaleMethod.invoke(imv, scaleArgs);
        } else {
          ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
          Class scaleClass = imv.getClass();
          String scaleMethodName = StringDecoder.decryptBytesFolded(953141955, -60798508, 1797000027, new byte[]{});
          Class[] scaleTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-331578980, 1458988532, new byte[]{}, 1179385325)) > 0 ? 1 : 0];
          scaleTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1758238044, 367045130, -573716438, 511776279, new byte[]{})) > 1 ? 1 : 0] = ImageView.ScaleType.class;
          scaleClass.getMethod(scaleMethodName, scaleTypes).invoke(imv, scaleType);
        }

        // FILL_PARENT, the older name for MATCH_PARENT, in both directions makes each image take
        // the whole page.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        // Applies the layout parameters through a decoded one-LayoutParams method.
        imv.getClass().getMethod(StringDecoder.decryptBytesWrapped(new byte[]{}, -568690834, 477630148), ViewGroup.LayoutParams.class).invoke(imv, params);

        ViewPager viewPager = (ViewPager) pager;
        // Passes the image and the index 0 to a pager method taking a View and an int.
        viewPager.getClass().getMethod(StringDecoder.decryptBytesFolded(-912293503, -1697878389, 121730012, new byte[]{}), View.class, int.class).invoke(viewPager, imv, 0);

        // The same ImageView is returned as the page key. isViewFromObject later compares a view
        // against this object by identity.
        return imv;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    @Override
    public void destroyItem(View pager, int position, Object view) {
      try {
        // Removes the page view given by the pager through a decoded one-View method. The object
        // is cast to View because instantiateItem returned the ImageView itself.
        ViewPager viewPager = (ViewPager) pager;
        View child = (View) view;
        Class pagerClass = viewPager.getClass();
        String methodName = StringDecoder.decryptBytesScrambled(-1171354744, new byte[]{}, -526034803, -547363713);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-331578980, 1458988532, new byte[]{}, 1179385325)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesPadded(1758238044, 367045130, -573716438, 511776279, new byte[]{})) > 1 ? 1 : 0] = View.class;
        Method method = pagerClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-331578980, 1458988532, new byte[]{}, 1179385325)) > 0 ? 1 : 0];
        // "<= 1 ? 0 : 1" yields the same slot as the "> 1 ? 1 : 0" used for the type array.
        args[Integer.parseInt(StringDecoder.decryptBytesPadded(1758238044, 367045130, -573716438, 511776279, new byte[]{})) <= 1 ? 0 : 1] = child;
        method.invoke(viewPager, args);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    @Override
    public boolean isViewFromObject(View pager, Object object) {
      // When the view and the key are the same object, the result is one parsed "> 0" test;
      // otherwise it is a different parsed "> 1" test.
      return pager == object ? Integer.parseInt(StringDecoder.decryptBytesLayered(-331578980, 1458988532, new byte[]{}, 1179385325)) > 0
              : Integer.parseInt(StringDecoder.decryptBytesPadded(1758238044, 367045130, -573716438, 511776279, new byte[]{})) > 1;
    }

    @Override
    public int getCount() {
      // Returns 4 or 5 depending on a parsed "<= 5" test. Positions index the four-entry
      // tutorialImages, so a count of 5 would reach index 4.
      return Integer.parseInt(StringDecoder.decryptBytesScrambled(1654061557, new byte[]{}, 470080398, -623453286)) <= 5 ? 4 : 5;
    }

    @Override
    public void restoreState(Parcelable pager, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {return null;}

    @Override
    public void startUpdate(View pager) {}

    @Override
    public void finishUpdate(View pager) {}

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The adapter's own copy of the erased-cast rethrow, used by instantiateItem and
      // destroyItem.
      throw (T) thrown;
    }
  }

}
