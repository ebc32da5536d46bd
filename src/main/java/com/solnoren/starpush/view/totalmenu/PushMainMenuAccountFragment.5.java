package com.solnoren.starpush.view.totalmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringDecoder;

public class PushMainMenuAccountFragment extends NativeFragmentBase implements View.OnClickListener {

    public ArrayList<MainMenu> menuItems;

    public CommonActivity activity;

    public String argumentFour;

    // Builds each row of the menu list; member names are resolved at runtime from encoded strings.
    public class SubMenuArrayAdapter extends ArrayAdapter<MainMenu> {

        public SubMenuArrayAdapter(Context context, int resource, List<MainMenu> items) {
            super(context, resource, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                Integer menuIndex = 2;
                Integer flagValue = 4;
                View rowView;
                if (convertView == null) {
                    FragmentActivity hostActivity = PushMainMenuAccountFragment.this.getActivity();
                    int layoutId = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{},
                            762419462, -852251797)) > 2131427449 ? R.layout.view_no_dot_gray_item
                            : R.layout.view_listitem_main_submenu;
                    Class<?> factoryClass = Class.forName(StringDecoder.decryptBytesScrambled(259644068,
                            new byte[]{}, 643570675, 1833551565));
                    String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, -1441719911, -1321276570, -1154099415);
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1558124495, -798919764, new byte[]{-75})) > 4 ? 4 : 3];
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(-1925443739, 1618738386, 1747156017, new byte[]{87}, -1459266313)) > 1 ? 1
                            : 0] = Context.class;
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1785325562, new byte[]{}, 1517449781)) > 0 ? 1 : 0] = int.class;
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 673466021, 1909372290, 1664887488)) > 3 ? 3 : 2] = ViewGroup.class;
                    Method method = factoryClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1558124495, -798919764, new byte[]{-75})) > 2 ? 3
                            : 2];
                    args[Integer.parseInt(StringDecoder.decryptBytesInterleaved(-1925443739, 1618738386, 1747156017, new byte[]{87}, -1459266313)) > 1 ? 1
                            : 0] = hostActivity;
                    args[Integer.parseInt(StringDecoder.decryptBytesShifted(1785325562, new byte[]{}, 1517449781)) > 0 ? 1 : 0] = layoutId;
                    args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 673466021, 1909372290, 1664887488)) > 1 ? 2 : 1] = null;
                    rowView = (View) method.invoke(null, args);
                } else {
                    rowView = convertView;
                }
                if (position == 0) {
                    int lineId = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{},
                            -51221392, -1051402714)) > 2131231312 ? R.id.tvContentLabel : R.id.top_line;
                    View topLine = (View) rowView.getClass()
                            .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                            new byte[]{}, 814107972, 422112479), int.class).invoke(rowView, lineId);
                    topLine.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(747013276,
                            new byte[]{}, -1421246749,
                            2001849978, -1483832382), int.class).invoke(topLine, flagValue);
                }
                MainMenu item = getItem(position);
                TextView textTitle = (TextView) rowView.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                        new byte[]{}, 814107972, 422112479),
                        int.class).invoke(rowView, R.id.text_title);
                textTitle.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(-1543243274, -869947056, 635055375, new byte[]{}),
                        CharSequence.class).invoke(textTitle, item.menuName);

                StringBuffer sbTitle = new StringBuffer();
                ArrayList arrayList = item.tags;
                Iterator arrayListIterator = (Iterator) arrayList.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(317958882, new byte[]{}, 949566551,
                        222327798, -606664089)).invoke(arrayList);
                while ((Boolean) arrayListIterator.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(930341446, -588393377, 1903709196, 1971518425,
                        new byte[]{})).invoke(arrayListIterator)) {
                    String s = (String) arrayListIterator.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 806524611, -119313254, -1226968576))
                            .invoke(arrayListIterator);
                    if (((Integer) sbTitle.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-873668845, new byte[]{}, -558534641))
                            .invoke(sbTitle)).intValue() > 0) {
                        String separator = StringDecoder.decryptBytesChained(-955606435, new byte[]{}, -718649895, -696937070, -1358053655);
                        sbTitle.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{},
                                1654967189), String.class).invoke(sbTitle, separator);
                    }
                    sbTitle.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                            String.class).invoke(sbTitle, s);
                }
                ImageView btnArrow = (ImageView) rowView.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                        new byte[]{}, 814107972, 422112479),
                        int.class).invoke(rowView, R.id.btn_arrow);
                PImageUtil.bindImageView(PushMainMenuAccountFragment.this.activity, btnArrow,
                        (String) sbTitle.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256860023, 1766138372))
                        .invoke(sbTitle));

                StringBuffer sbTags = new StringBuffer();
                ArrayList<MainMenu> menuList = PushMainMenuAccountFragment.this.menuItems;
                ArrayList arrayList2 = ((MainMenu) menuList.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(1364485797, new byte[]{}, -1485309361, -524122211, 486009688),
                        int.class).invoke(menuList, menuIndex)).tags;
                Iterator arrayListIterator2 = (Iterator) arrayList2.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(317958882, new byte[]{}, 949566551,
                        222327798, -606664089)).invoke(arrayList2);
                while ((Boolean) arrayListIterator2.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(930341446, -588393377, 1903709196, 1971518425,
                        new byte[]{})).invoke(arrayListIterator2)) {
                    String s2 = (String) arrayListIterator2.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 806524611, -119313254, -1226968576))
                            .invoke(arrayListIterator2);
                    if (((Integer) sbTags.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-873668845, new byte[]{}, -558534641))
                            .invoke(sbTags)).intValue() > 0) {
                        String separator = StringDecoder.decryptBytesChained(-955606435, new byte[]{}, -718649895, -696937070, -1358053655);
                        sbTags.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{},
                                1654967189), String.class).invoke(sbTags, separator);
                    }
                    sbTags.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                            String.class).invoke(sbTags, s2);
                }
                ImageView imgNew = (ImageView) rowView.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                        new byte[]{}, 814107972, 422112479),
                        int.class).invoke(rowView, R.id.img_new);
                PImageUtil.bindImageView(PushMainMenuAccountFragment.this.activity, imgNew,
                        (String) sbTags.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256860023, 1766138372))
                        .invoke(sbTags));

                String extraInfo = item.extraInfo;
                String extraInfoMatch = StringDecoder.decryptBytesLayered(1475013194, -96636418, new byte[]{}, 529662639);
                if ((Boolean) extraInfo.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -140067357, -41895713), Object.class)
                        .invoke(extraInfo, extraInfoMatch)) {
                    String argument = PushMainMenuAccountFragment.this.argumentFour;
                    String argumentMatch = StringDecoder.decryptBytesBlended(new byte[]{-25}, 360859338, 1806585654, 980107102, 338812470);
                    if ((Boolean) argument.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -140067357, -41895713), Object.class)
                            .invoke(argument, argumentMatch)) {
                        imgNew.getClass()
                                .getMethod(StringDecoder.decryptBytesChained(747013276,
                                new byte[]{},
                                -1421246749, 2001849978, -1483832382), int.class).invoke(imgNew, 0);
                    } else {
                        imgNew.getClass()
                                .getMethod(StringDecoder.decryptBytesChained(747013276,
                                new byte[]{},
                                -1421246749, 2001849978, -1483832382), int.class).invoke(imgNew, flagValue);
                    }
                } else {
                    imgNew.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(747013276,
                            new byte[]{}, -1421246749,
                            2001849978, -1483832382), int.class).invoke(imgNew, flagValue);
                }

                StringBuffer sbKeywords = new StringBuffer();
                ArrayList<MainMenu> menuList2 = PushMainMenuAccountFragment.this.menuItems;
                ArrayList arrayList3 = ((MainMenu) menuList2.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(1364485797, new byte[]{}, -1485309361, -524122211, 486009688),
                        int.class).invoke(menuList2, menuIndex)).keywords;
                Iterator arrayListIterator3 = (Iterator) arrayList3.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(317958882, new byte[]{}, 949566551,
                        222327798, -606664089)).invoke(arrayList3);
                while ((Boolean) arrayListIterator3.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(930341446, -588393377, 1903709196, 1971518425,
                        new byte[]{})).invoke(arrayListIterator3)) {
                    String s3 = (String) arrayListIterator3.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 806524611, -119313254, -1226968576))
                            .invoke(arrayListIterator3);
                    if (((Integer) sbKeywords.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-873668845, new byte[]{}, -558534641))
                            .invoke(sbKeywords)).intValue() > 0) {
                        String separator = StringDecoder.decryptBytesChained(-955606435, new byte[]{}, -718649895, -696937070, -1358053655);
                        sbKeywords.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{},
                                1654967189), String.class).invoke(sbKeywords, separator);
                    }
                    sbKeywords.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                            String.class).invoke(sbKeywords, s3);
                }
                RelativeLayout rlRootView = (RelativeLayout) rowView.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                        new byte[]{}, 814107972, 422112479),
                        int.class).invoke(rowView, R.id.rl_layout_root);
                StringBuilder labelBuilder = new StringBuilder();
                String menuName = item.menuName;
                StringBuilder labelWithName = (StringBuilder) labelBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                        String.class).invoke(labelBuilder, menuName);
                String buttonSuffix = PushMainMenuAccountFragment.this.getString(R.string.acButton);
                StringBuilder labelWithButton = (StringBuilder) labelWithName.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                        String.class).invoke(labelWithName, buttonSuffix);
                String label = (String) labelWithButton.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256860023, 1766138372))
                        .invoke(labelWithButton);
                rlRootView.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(-635532300, -1064157936, 1153539331,
                        new byte[]{}), CharSequence.class).invoke(rlRootView, label);
                PImageUtil.bindRootLayout(PushMainMenuAccountFragment.this.activity, rlRootView,
                        (String) sbKeywords.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256860023, 1766138372))
                        .invoke(sbKeywords));
                View.OnClickListener rowClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        PushMainMenuAccountFragment.this.activity.startPageForHistoryClear(item.menuCode, null,
                                PushMainMenuAccountFragment.this.convertPageMvParams(StringDecoder.decryptBytesHashed(-1791885419, 1253349897,
                                new byte[0])), null);
                    }
                };
                rlRootView.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(1588031626, -1516862375,
                        new byte[]{}, 790460729), View.OnClickListener.class).invoke(rlRootView, rowClickListener);
                return rowView;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
