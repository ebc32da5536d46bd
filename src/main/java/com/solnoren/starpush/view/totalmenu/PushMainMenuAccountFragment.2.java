package com.solnoren.starpush.view.totalmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringDecoder;

public class PushMainMenuAccountFragment extends NativeFragmentBase implements View.OnClickListener {
	public CommonActivity activity;
	/** 메뉴 리스트 */
	public ArrayList<MainMenu> menuItems;
	/** 앱 아이콘 줄을 담는 레이아웃 */
	public LinearLayout appsLayout;

	/** 앱 아이콘 뷰를 생성한다. */
	private void createAppsIconView(ArrayList<MainMenu> items) {
		try {
			// 메뉴항목의 수가 4 또는 5의 배수가 될 때까지 빈 메뉴를 추가한다.
			while (true) {
				int size = (Integer) items.getClass().getMethod(StringDecoder.decode(new byte[]{}, 945530557, 393451460),
						new Class[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0])
						.invoke(items,
						new Object[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0]);
				int columns = Integer.parseInt(StringDecoder.decode(2104943362, -145821386, new byte[]{}, -1471511313)) <= 5 ? 4 : 5;
				if (size % columns == 0) break;
				MainMenu blank = new MainMenu();
				String methodName = StringDecoder.decode(1691303329, -496290945, new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = Object.class;
				Method method = items.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) <= 1 ? 0 : 1] = blank;
				((Boolean) method.invoke(items, args)).booleanValue();
			}

			int startIdx = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
			appsLayout.getClass().getMethod(StringDecoder.decode(-1792154473, new byte[]{}, 2086463584, -283868907, 837809879),
					new Class[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0])
					.invoke(appsLayout,
					new Object[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0]);

			// 4개 아이템씩 끊어서 아이콘뷰를 구성한다.
			for (int i = startIdx; i < (Integer) items.getClass().getMethod(StringDecoder.decode(new byte[]{}, 945530557, 393451460)).invoke(items); i += 4) {
				LinearLayout lineItem = new LinearLayout(activity);
				for (int j = 0; j < 4; j++) {
					View icon = crateMenuIcon(i, (MainMenu) items.getClass().getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class).invoke(items, i + j));
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0F);
					MainMenu menu = (MainMenu) items.getClass().getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class).invoke(items, i + j);
					lineItem.getClass().getMethod(StringDecoder.decode(new byte[]{}, -375715852, 1530405802), View.class, ViewGroup.LayoutParams.class).invoke(lineItem, icon, params);
				}
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
				if ((Integer) appsLayout.getClass().getMethod(StringDecoder.decode(1209295798, new byte[]{}, 574588105, -1209989270)).invoke(appsLayout) > 0) {
					int margin = CommonUtil.getDimensionPixelSize(activity, R.dimen.menu_vertical_margin);
					params.getClass().getMethod(StringDecoder.decode(1888006303, new byte[]{}, 492864167, 1577506056, -1191438460), int.class, int.class, int.class, int.class).invoke(params, 0, margin, 0, 0);
				}
				appsLayout.getClass().getMethod(StringDecoder.decode(new byte[]{}, -375715852, 1530405802), View.class, ViewGroup.LayoutParams.class).invoke(appsLayout, lineItem, params);
			}
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/** 메뉴의 그리드 아이콘뷰를 생성한다. */
	private View createGridIcon(int level, MainMenu menu) {
		try {
			LinearLayout layout = new LinearLayout(activity);
			int mode = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{-102}, 381824082, 968719729)) > 1 ? 1 : 0;
			String name = StringDecoder.decode(-892238510, -520268090, new byte[]{}, -511227493);
			Class[] types = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
			Method method = layout.getClass().getMethod(name, types);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = mode;
			method.invoke(layout, args);
			name = StringDecoder.decode(new byte[]{}, -399624770, 1456207082);
			types = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
			method = layout.getClass().getMethod(name, types);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = 19;
			method.invoke(layout, args);
			int margin = CommonUtil.getDimensionPixelSize(activity,
					Integer.parseInt(StringDecoder.decode(-1083547276, 951441939, -1223952260, new byte[]{}, -938789823)) > 2131099970
					? R.dimen.main_px_168 : R.dimen.main_px_16);
			layout.getClass().getMethod(StringDecoder.decode(-1516860239, 1577881588, 808505939, new byte[]{}, -1611249814), int.class).invoke(layout, margin);
			layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, -789946737, 462682355, -349438932), boolean.class).invoke(layout, true);
			StringBuilder descBuilder = new StringBuilder();
			StringBuilder withName = (StringBuilder) descBuilder.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(descBuilder, menu.menuName);
			String buttonText = getString(R.string.acButton);
			StringBuilder withButton = (StringBuilder) withName.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(withName, buttonText);
			String desc = (String) withButton.getClass().getMethod(StringDecoder.decode(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(withButton);
			layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class).invoke(layout, desc);
			StringBuffer sb = new StringBuffer();
			ArrayList keywords = ((MainMenu) menuItems.getClass().getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class).invoke(menuItems, 1)).keywords;
			Iterator iterator = (Iterator) keywords.getClass().getMethod(StringDecoder.decode(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(keywords);
			while ((Boolean) iterator.getClass().getMethod(StringDecoder.decode(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(iterator)) {
				String str = (String) iterator.getClass().getMethod(StringDecoder.decode(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(iterator);
				if ((Integer) sb.getClass().getMethod(StringDecoder.decode(192835050, -136888299, -1984498875, new byte[]{})).invoke(sb) > 0) {
					String separator = StringDecoder.decode(676887458, new byte[]{-94}, 887427967);
					sb.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(sb, separator);
				}
				sb.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(sb, str);
			}
			PImageUtil.loadLayoutImage(activity, layout, (String) sb.getClass().getMethod(StringDecoder.decode(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(sb));
			if (menu.tags != null && (Integer) menu.tags.getClass().getMethod(StringDecoder.decode(new byte[]{}, 945530557, 393451460)).invoke(menu.tags) > 0) {
				ImageView tag = new ImageView(activity);
				StringBuffer tagSb = new StringBuffer();
				ArrayList tags = menu.tags;
				Iterator tagIterator = (Iterator) tags.getClass().getMethod(StringDecoder.decode(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(tags);
				while ((Boolean) tagIterator.getClass().getMethod(StringDecoder.decode(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(tagIterator)) {
					String str = (String) tagIterator.getClass().getMethod(StringDecoder.decode(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(tagIterator);
					if ((Integer) tagSb.getClass().getMethod(StringDecoder.decode(192835050, -136888299, -1984498875, new byte[]{})).invoke(tagSb) > 0) {
						String separator = StringDecoder.decode(676887458, new byte[]{-94}, 887427967);
						tagSb.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(tagSb, separator);
					}
					tagSb.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(tagSb, str);
				}
				PImageUtil.loadImage(activity, tag, (String) tagSb.getClass().getMethod(StringDecoder.decode(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(tagSb));
				tag.getClass().getMethod(StringDecoder.decode(-1696208076, 1724754449, 852688667, new byte[]{}, 1656024888), boolean.class).invoke(tag, true);
				LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_58), CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_58));
				int mg = CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_52);
				tagParams.getClass().getMethod(StringDecoder.decode(1888006303, new byte[]{}, 492864167, 1577506056, -1191438460), int.class, int.class, int.class, int.class).invoke(tagParams, mg, 0, 0, 0);
				TextView desc1 = new TextView(activity);
				desc1.getClass().getMethod(StringDecoder.decode(new byte[]{}, -399624770, 1456207082), int.class).invoke(desc1, 16);
				desc1.getClass().getMethod(StringDecoder.decode(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class).invoke(desc1, menu.menuName);
				desc1.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1787506454, -800100904), Context.class, int.class).invoke(desc1, getHostActivity(), R.style.Text_Black00_14);
				LinearLayout.LayoutParams desc1params = new LinearLayout.LayoutParams(-2, -2);
				int mgD = CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_26);
				desc1params.getClass().getMethod(StringDecoder.decode(1888006303, new byte[]{}, 492864167, 1577506056, -1191438460), int.class, int.class, int.class, int.class).invoke(desc1params, mgD, 0, 0, 0);
				layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, -375715852, 1530405802), View.class, ViewGroup.LayoutParams.class).invoke(layout, tag, tagParams);
				layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, -375715852, 1530405802), View.class, ViewGroup.LayoutParams.class).invoke(layout, desc1, desc1params);
				View.OnClickListener clickListener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.startPageForHistoryClear(menu.menuCode, null,
								convertPageMvParams(StringDecoder.decode(289453891, new byte[]{}, 2119784317, 1631201959)), null);
					}
				};
				layout.getClass().getMethod(StringDecoder.decode(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class).invoke(layout, clickListener);
				return layout;

			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
			layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1483595275, -1748340230, 1776074331, -836806895), int.class).invoke(layout, 16777215);
			layout.getClass().getMethod(StringDecoder.decode(-1831646729, -172526603, -1561099516, new byte[]{}, 421677841), ViewGroup.LayoutParams.class).invoke(layout, params);
			return layout;
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}
}
