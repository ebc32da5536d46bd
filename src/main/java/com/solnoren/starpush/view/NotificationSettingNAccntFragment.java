/*
 * Builds the notification settings screen: it inflates one of two layouts, finds five radio
 * groups, a badge image and two row layouts, and shows each group's saved choice from PrefUtil.
 * Nearly every framework call goes through reflection, using method names decoded at runtime, and
 * decoded strings also decide array sizes, slot indices and some resource choices. onCreateView
 * must run first, since it sets rootView and prefUtil, which initView reads. After restoring the
 * saved values, initView attaches one listener per group; each listener reads back the checked
 * button, turns a value taken from it into a String and stores it under that group's preference
 * key.
 */
package com.solnoren.starpush.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * Relies on NativeFragmentBase for getHostActivity, whose CommonActivity supplies the application
 * context for PrefUtil and the account check in initView.
 */
public class NotificationSettingNAccntFragment extends NativeFragmentBase {

	/**
	 * Set at the start of onCreateView; initView calls getHostActivity again for the account check
	 * rather than reading this field.
	 */
	public CommonActivity hostActivity; 
	/**
	 * View returned by the reflective inflater call; initView and every listener resolve their
	 * child views from it, so it must be set before initView runs.
	 */
	public View rootView;
	
	/* Radio group */
	public RadioGroup depositTypeGroup;
	/**
	 * Filled by initView from rootView; its listener stores the chosen value under
	 * WITHDRAW_NOTI_TYPE.
	 */
	public RadioGroup withdrawTypeGroup;
	/**
	 * Filled from the fixed id R.id.group_noti_nor; its listener stores under FINANCE_NOTI_TYPE.
	 */
	public RadioGroup financeTypeGroup;
	/**
	 * Badge group; besides storing under ICON_BADGE_YN, its listener also swaps the drawable on
	 * badgeIconView.
	 */
	public RadioGroup iconBadgeGroup;
	/**
	 * Display group, looked up at R.id.group_popup and stored under NOTI_DISPLAY_TYPE.
	 */
	public RadioGroup displayTypeGroup;
	/**
	 * Image whose drawable follows the badge setting, both when the saved value is restored and
	 * when the badge group's selection changes.
	 */
	public ImageView badgeIconView;
	
	/**
	 * Rows holding the deposit and withdraw groups; initView passes View.GONE to both when the
	 * host activity reports no account.
	 */
	public LinearLayout depositLayout;
	public LinearLayout withdrawLayout;
	
	/**
	 * Obtained in onCreateView before initView, which reads the five saved values through it;
	 * every listener writes through this same instance.
	 */
	public PrefUtil prefUtil;

	/**
	 * Public no-argument constructor, which the Android framework needs in order to recreate the
	 * fragment.
	 */
	public NotificationSettingNAccntFragment(){
	}
	
	/**
	 * Ignores the bundle; the screen takes its state from preferences and the host activity
	 * instead.
	 */
	@Override
	public void applyArguments(Bundle args) {
    	
	}
    
	/**
	 * Inflates the layout, prepares prefUtil and runs initView, returning the inflated root.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Any failure in these reflective steps, including checked ones such as
		// NoSuchMethodException, leaves through rethrow without being wrapped.
		try {
			this.hostActivity = getHostActivity();
			// The layout is either R.layout.noti_setting_naccnt or R.layout.noti_setting, picked
			// by comparing a decoded number against a fixed constant.
			int layoutId = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 339229474, 2035394538, -2144693477, 1532196410)) > 2131427392 ? R.layout.noti_setting_naccnt : R.layout.noti_setting;
			// attachToRoot also comes from a decoded number compared with 1; it becomes the
			// boolean argument of the reflective call below.
			boolean attachToRoot = Integer.parseInt(StringDecoder.decryptBytesHashed(630387883, 2108141060, new byte[]{})) > 1;
			Class<?> inflaterClass = inflater.getClass();
			// The inflater method is found by a decoded name on the inflater's runtime class.
			// getMethod matches only if the types int, ViewGroup and boolean sit in declared
			// order, so the array length and each slot index come from decoded comparisons.
			String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, -269313463, 1451254191, -1576033130, -236420223);
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-1963691474, -2088924453, new byte[]{})) > 4 ? 4 : 3];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(630387883, 2108141060, new byte[]{})) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-228932704, new byte[]{}, -768765845, -200740824, 1061427476)) > 0 ? 1 : 0] = ViewGroup.class;
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1787253975, new byte[]{}, -405724799, -1381377508, 1883873214)) > 3 ? 3 : 2] = boolean.class;
			Method method = inflaterClass.getMethod(methodName, paramTypes);
			// The arguments mirror the type slots (layout id, container, attachToRoot), each
			// placed by a decoded comparison so that every value lines up with its declared
			// parameter type.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1963691474, -2088924453, new byte[]{})) > 4 ? 4 : 3];
			args[Integer.parseInt(StringDecoder.decryptBytesHashed(630387883, 2108141060, new byte[]{})) > 1 ? 1 : 0] = layoutId;
			args[Integer.parseInt(StringDecoder.decryptBytesChained(-228932704, new byte[]{}, -768765845, -200740824, 1061427476)) > 0 ? 1 : 0] = container;
			args[Integer.parseInt(StringDecoder.decryptBytesChained(-1787253975, new byte[]{}, -405724799, -1381377508, 1883873214)) > 1 ? 2 : 1] = attachToRoot;
			// The result is cast to View; any other return type would raise ClassCastException,
			// which the catch below passes on through rethrow.
			rootView = (View) method.invoke(inflater, args);
			// PrefUtil.getInstance receives the application context, not the activity itself.
			prefUtil = PrefUtil.getInstance(this.hostActivity.getApplicationContext());
			
			// initView reads both rootView and prefUtil, so this call must stay after the two
			// assignments above.
			this.initView();
			return rootView;
		} catch (Throwable t) {
			// Writing throw in front of rethrow tells the compiler the method cannot fall through
			// here; rethrow itself always throws.
			throw rethrow(t);
		}
	}
	
	/**
	 * Works in four steps, in order: resolve the child views, hide the account rows, restore the
	 * saved choices, then register the listeners. The reflection exceptions it declares are caught
	 * by onCreateView.
	 */
	public void initView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Views and their setters are reached reflectively, by names decoded at runtime.
		/* Find Radio group */
		View root = this.rootView;
		// The deposit group's id is either R.id.group_noti_nor or R.id.group_noti_depst, chosen by
		// a decoded comparison. The lookup method takes one int and is found by a decoded name on
		// the root's runtime class.
		int depositGroupId = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -829444549, -2125982495, -58561099, 801833766)) > 2131230911 ? R.id.group_noti_nor : R.id.group_noti_depst;
		Class<?> rootClass = root.getClass();
		String findName = StringDecoder.decryptBytesTwisted(1016246219, 1318545596, new byte[]{}, 1741660922, -192631202);
		// The array length and the int slot both come from decoded comparisons, which must agree
		// for getMethod to find a one-int method.
		Class<?>[] findTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesChained(-228932704, new byte[]{}, -768765845, -200740824, 1061427476)) > 0 ? 1 : 0];
		findTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(630387883, 2108141060, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method findMethod = rootClass.getMethod(findName, findTypes);
		Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-228932704, new byte[]{}, -768765845, -200740824, 1061427476)) > 0 ? 1 : 0];
		findArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(630387883, 2108141060, new byte[]{})) > 1 ? 1 : 0] = depositGroupId;
		depositTypeGroup = (RadioGroup) findMethod.invoke(root, findArgs);

		View withdrawRoot = this.rootView;
		// Same lookup as for the deposit group, with the id chosen between R.id.group_noti_withdrw
		// and R.id.group_noti_nor by a different decoded value.
		int withdrawGroupId = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -136316257, 1257523745, 276784465, -757704990)) > 2131230911 ? R.id.group_noti_withdrw : R.id.group_noti_nor;
		Class<?> withdrawRootClass = withdrawRoot.getClass();
		String withdrawFindName = StringDecoder.decryptBytesTwisted(1016246219, 1318545596, new byte[]{}, 1741660922, -192631202);
		Class<?>[] withdrawFindTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesChained(-228932704, new byte[]{}, -768765845, -200740824, 1061427476)) > 0 ? 1 : 0];
		withdrawFindTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(630387883, 2108141060, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method withdrawFindMethod = withdrawRootClass.getMethod(withdrawFindName, withdrawFindTypes);
		Object[] withdrawFindArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-228932704, new byte[]{}, -768765845, -200740824, 1061427476)) > 0 ? 1 : 0];
		withdrawFindArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(630387883, 2108141060, new byte[]{})) > 1 ? 1 : 0] = withdrawGroupId;
		withdrawTypeGroup = (RadioGroup) withdrawFindMethod.invoke(withdrawRoot, withdrawFindArgs);

		View financeRoot = this.rootView;
		// The remaining views use the same decoded one-int lookup with fixed ids, written here as
		// a single chained call per view.
		financeTypeGroup = (RadioGroup) financeRoot.getClass().getMethod(StringDecoder.decryptBytesTwisted(1016246219, 1318545596, new byte[]{}, 1741660922, -192631202), int.class).invoke(financeRoot, R.id.group_noti_nor);
		View badgeRoot = this.rootView;
		iconBadgeGroup = (RadioGroup) badgeRoot.getClass().getMethod(StringDecoder.decryptBytesTwisted(1016246219, 1318545596, new byte[]{}, 1741660922, -192631202), int.class).invoke(badgeRoot, R.id.group_badge);
		View displayRoot = this.rootView;
		displayTypeGroup = (RadioGroup) displayRoot.getClass().getMethod(StringDecoder.decryptBytesTwisted(1016246219, 1318545596, new byte[]{}, 1741660922, -192631202), int.class).invoke(displayRoot, R.id.group_popup);
		View badgeIconRoot = this.rootView;
		// The badge image is cast to ImageView; a view of another type at that id would fail the
		// cast and leave through rethrow.
		badgeIconView = (ImageView) badgeIconRoot.getClass().getMethod(StringDecoder.decryptBytesTwisted(1016246219, 1318545596, new byte[]{}, 1741660922, -192631202), int.class).invoke(badgeIconRoot, R.id.img_badge_show);

		View depositLayoutRoot = this.rootView;
		// Both row layouts are fetched whether or not they are hidden below, so the two fields are
		// set in either case.
		depositLayout = (LinearLayout) depositLayoutRoot.getClass().getMethod(StringDecoder.decryptBytesTwisted(1016246219, 1318545596, new byte[]{}, 1741660922, -192631202), int.class).invoke(depositLayoutRoot, R.id.layout_deposit);
		View withdrawLayoutRoot = this.rootView;
		withdrawLayout = (LinearLayout) withdrawLayoutRoot.getClass().getMethod(StringDecoder.decryptBytesTwisted(1016246219, 1318545596, new byte[]{}, 1741660922, -192631202), int.class).invoke(withdrawLayoutRoot, R.id.layout_withdraw);
		// When getHasAccount returns false, a decoded one-int method is invoked on each row with
		// View.GONE; with an account, both rows stay as inflated.
		if (!this.getHostActivity().getHasAccount()) {
			LinearLayout depositLayout = this.depositLayout;
			depositLayout.getClass().getMethod(StringDecoder.decryptBytesFolded(-2088671898, 1798739906, -1965446895, new byte[]{}), int.class).invoke(depositLayout, View.GONE);
			LinearLayout withdrawLayout = this.withdrawLayout;
			withdrawLayout.getClass().getMethod(StringDecoder.decryptBytesFolded(-2088671898, 1798739906, -1965446895, new byte[]{}), int.class).invoke(withdrawLayout, View.GONE);
		}
	
		// Each saved value may be null, and a null value leaves that group as inflated.
		String depositType = prefUtil.getString(PrefUtil.PREF_KEYS.DEPOSIT_NOTI_TYPE);
		String withdrawType = prefUtil.getString(PrefUtil.PREF_KEYS.WITHDRAW_NOTI_TYPE);
		String financeType = prefUtil.getString(PrefUtil.PREF_KEYS.FINANCE_NOTI_TYPE);
		String iconBadge = prefUtil.getString(PrefUtil.PREF_KEYS.ICON_BADGE_YN);
		String displayType = prefUtil.getString(PrefUtil.PREF_KEYS.NOTI_DISPLAY_TYPE);
		
		// Restoring needs two checks: the value must be non-null, and a decoded one-Object method
		// on the string, called with a second decoded value, must return false. For example, a
		// null DEPOSIT_NOTI_TYPE skips the block, and a stored value for which that call returns
		// true also skips it.
		if (depositType != null) {
			String emptyValue = StringDecoder.decryptBytesPadded(1764251402, 1138576639, -1462149550, 1550933069, new byte[0]);
			if (!(Boolean) depositType.getClass().getMethod(StringDecoder.decryptBytesFolded(130005438, 1269932791, 217566150, new byte[]{}), Object.class).invoke(depositType, emptyValue)) {
				RadioGroup depositTypeGroup = this.depositTypeGroup;
				// The group is asked, through a decoded one-Object method, for the RadioButton
				// matching the stored string, and that button then receives true through a decoded
				// one-boolean method. If the lookup returns null, the following getClass call
				// throws NullPointerException, which rethrow carries out of onCreateView.
				RadioButton button = (RadioButton) depositTypeGroup.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 2108916869, 866543010, -947752153), Object.class).invoke(depositTypeGroup, depositType);
				button.getClass().getMethod(StringDecoder.decryptBytesLayered(-1893897140, 1152557854, new byte[]{}, 1913049708), boolean.class).invoke(button, true);
			}
		}
		// The withdraw and finance blocks repeat the deposit steps, each against its own group and
		// stored string.
		if (withdrawType != null) {
			String emptyValue = StringDecoder.decryptBytesPadded(1764251402, 1138576639, -1462149550, 1550933069, new byte[0]);
			if (!(Boolean) withdrawType.getClass().getMethod(StringDecoder.decryptBytesFolded(130005438, 1269932791, 217566150, new byte[]{}), Object.class).invoke(withdrawType, emptyValue)) {
				RadioGroup withdrawTypeGroup = this.withdrawTypeGroup;
				RadioButton button = (RadioButton) withdrawTypeGroup.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 2108916869, 866543010, -947752153), Object.class).invoke(withdrawTypeGroup, withdrawType);
				button.getClass().getMethod(StringDecoder.decryptBytesLayered(-1893897140, 1152557854, new byte[]{}, 1913049708), boolean.class).invoke(button, true);
			}
		}
		if (financeType != null) {
			String emptyValue = StringDecoder.decryptBytesPadded(1764251402, 1138576639, -1462149550, 1550933069, new byte[0]);
			if (!(Boolean) financeType.getClass().getMethod(StringDecoder.decryptBytesFolded(130005438, 1269932791, 217566150, new byte[]{}), Object.class).invoke(financeType, emptyValue)) {
				RadioGroup financeTypeGroup = this.financeTypeGroup;
				RadioButton button = (RadioButton) financeTypeGroup.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 2108916869, 866543010, -947752153), Object.class).invoke(financeTypeGroup, financeType);
				button.getClass().getMethod(StringDecoder.decryptBytesLayered(-1893897140, 1152557854, new byte[]{}, 1913049708), boolean.class).invoke(button, true);
			}
		}
		
		// The badge block restores its button like the others, then also picks the image.
		if (iconBadge != null) {
			String emptyValue = StringDecoder.decryptBytesPadded(1764251402, 1138576639, -1462149550, 1550933069, new byte[0]);
			if (!(Boolean) iconBadge.getClass().getMethod(StringDecoder.decryptBytesFolded(130005438, 1269932791, 217566150, new byte[]{}), Object.class).invoke(iconBadge, emptyValue)) {
				RadioGroup iconBadgeGroup = this.iconBadgeGroup;
				RadioButton button = (RadioButton) iconBadgeGroup.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 2108916869, 866543010, -947752153), Object.class).invoke(iconBadgeGroup, iconBadge);
				button.getClass().getMethod(StringDecoder.decryptBytesLayered(-1893897140, 1152557854, new byte[]{}, 1913049708), boolean.class).invoke(button, true);
				
				// The image choice compares the stored string with another decoded value through
				// the same one-Object method. True picks R.drawable.nt_icon_app and false picks
				// R.drawable.nt_icon_app_no, each applied through a decoded one-int method on
				// badgeIconView.
				String shownValue = StringDecoder.decryptBytesChained(-228932704, new byte[]{}, -768765845, -200740824, 1061427476);
				if ((Boolean) iconBadge.getClass().getMethod(StringDecoder.decryptBytesFolded(130005438, 1269932791, 217566150, new byte[]{}), Object.class).invoke(iconBadge, shownValue)) {
					ImageView badgeIconView = this.badgeIconView;
					badgeIconView.getClass().getMethod(StringDecoder.decryptBytesPadded(-1705495200, 794827627, 753924206, -1332107499, new byte[]{}), int.class).invoke(badgeIconView, R.drawable.nt_icon_app);
				} else {
					ImageView badgeIconView = this.badgeIconView;
					badgeIconView.getClass().getMethod(StringDecoder.decryptBytesPadded(-1705495200, 794827627, 753924206, -1332107499, new byte[]{}), int.class).invoke(badgeIconView, R.drawable.nt_icon_app_no);
				}
			}
		}
			
		// The display choice is restored by the same two checks and the same button lookup.
		if (displayType != null) {
			String emptyValue = StringDecoder.decryptBytesPadded(1764251402, 1138576639, -1462149550, 1550933069, new byte[0]);
			if (!(Boolean) displayType.getClass().getMethod(StringDecoder.decryptBytesFolded(130005438, 1269932791, 217566150, new byte[]{}), Object.class).invoke(displayType, emptyValue)) {
				RadioGroup displayTypeGroup = this.displayTypeGroup;
				RadioButton button = (RadioButton) displayTypeGroup.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 2108916869, 866543010, -947752153), Object.class).invoke(displayTypeGroup, displayType);
				button.getClass().getMethod(StringDecoder.decryptBytesLayered(-1893897140, 1152557854, new byte[]{}, 1913049708), boolean.class).invoke(button, true);
			}
		}
		
		// Listeners are attached only after the saved values are applied above, so the restoring
		// step runs while no group has a listener from this fragment.
		RadioGroup depositTypeGroup = this.depositTypeGroup;
		RadioGroup.OnCheckedChangeListener depositListener = new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				try {
					PrefUtil util = NotificationSettingNAccntFragment.this.prefUtil;
					PrefUtil.PREF_KEYS keys = PrefUtil.PREF_KEYS.DEPOSIT_NOTI_TYPE;
					View view = NotificationSettingNAccntFragment.this.rootView;
					// The parameter and argument arrays here take their length from a decoded
					// comparison, so the lookup and the call agree on how many arguments there
					// are.
					int checkedButtonId = (Integer) group.getClass().getMethod(StringDecoder.decryptBytesShifted(1181217866, new byte[]{}, -1890143719), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(636027169, 1196232379, new byte[]{}, -429674605, -495320103)) > 1 ? 1 : 0]).invoke(group, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(636027169, 1196232379, new byte[]{}, -429674605, -495320103)) > 1 ? 1 : 0]);
					Class<?> viewClass = view.getClass();
					String methodName = StringDecoder.decryptBytesPadded(-985542372, -932896266, 1268729653, 886898154, new byte[]{});
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(61320102, 1805103413, new byte[]{}, 698023203, -1915366413)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(636027169, 1196232379, new byte[]{}, -429674605, -495320103)) > 1 ? 1 : 0] = int.class;
					Method method = viewClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(61320102, 1805103413, new byte[]{}, 698023203, -1915366413)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decryptBytesTwisted(636027169, 1196232379, new byte[]{}, -429674605, -495320103)) > 1 ? 1 : 0] = checkedButtonId;
					RadioButton button = (RadioButton) method.invoke(view, args);
					Object text = button.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1004979385, -1673123037, 376217697, -1669578875), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(636027169, 1196232379, new byte[]{}, -429674605, -495320103)) > 1 ? 1 : 0]).invoke(button, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(636027169, 1196232379, new byte[]{}, -429674605, -495320103)) > 1 ? 1 : 0]);
					// The last argument array uses the inverse test, <= 1 ? 0 : 1, which yields
					// the same length as > 1 ? 1 : 0 for every input, so it matches the parameter
					// array built beside it.
					util.putString(keys, (String) text.getClass().getMethod(StringDecoder.decryptBytesShifted(1240654334, new byte[]{}, 375591190), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(636027169, 1196232379, new byte[]{}, -429674605, -495320103)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(636027169, 1196232379, new byte[]{}, -429674605, -495320103)) <= 1 ? 0 : 1]));
				} catch (Throwable t) {
					// Any failure, such as a ClassCastException on one of the casts, leaves
					// onCheckedChanged unchecked and unwrapped.
					throw rethrow(t);
				}
			}
		};
		// Registers the listener through a decoded method taking a
		// RadioGroup.OnCheckedChangeListener; all five groups use the same decoded name for this.
		depositTypeGroup.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 515687450, 650619052), RadioGroup.OnCheckedChangeListener.class).invoke(depositTypeGroup, depositListener);
	
		RadioGroup withdrawTypeGroup = this.withdrawTypeGroup;
		RadioGroup.OnCheckedChangeListener withdrawListener = new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				try {
					PrefUtil util = NotificationSettingNAccntFragment.this.prefUtil;
					PrefUtil.PREF_KEYS keys = PrefUtil.PREF_KEYS.WITHDRAW_NOTI_TYPE;
					View view = NotificationSettingNAccntFragment.this.rootView;
					int checkedButtonId = (Integer) group.getClass().getMethod(StringDecoder.decryptBytesFolded(-1561114045, -883306867, -296927051, new byte[]{}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 971073877, 1226518378, 1494244404)) > 1 ? 1 : 0]).invoke(group, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 971073877, 1226518378, 1494244404)) > 1 ? 1 : 0]);
					Class<?> viewClass = view.getClass();
					String methodName = StringDecoder.decryptBytesPadded(-1661039686, 394215224, 1707205134, -835677890, new byte[]{});
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1813434762, 211421346)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 971073877, 1226518378, 1494244404)) > 1 ? 1 : 0] = int.class;
					Method method = viewClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1813434762, 211421346)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 971073877, 1226518378, 1494244404)) > 1 ? 1 : 0] = checkedButtonId;
					RadioButton button = (RadioButton) method.invoke(view, args);
					Object text = button.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1456368675, -268384248, -1022681890, 73963940), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 971073877, 1226518378, 1494244404)) > 1 ? 1 : 0]).invoke(button, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 971073877, 1226518378, 1494244404)) > 1 ? 1 : 0]);
					util.putString(keys, (String) text.getClass().getMethod(StringDecoder.decryptBytesMixed(-1133783420, new byte[]{}, -1348733248, 1756606672), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 971073877, 1226518378, 1494244404)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 971073877, 1226518378, 1494244404)) <= 1 ? 0 : 1]));
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		};
		withdrawTypeGroup.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 515687450, 650619052), RadioGroup.OnCheckedChangeListener.class).invoke(withdrawTypeGroup, withdrawListener);
		
		RadioGroup financeTypeGroup = this.financeTypeGroup;
		RadioGroup.OnCheckedChangeListener financeListener = new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				try {
					PrefUtil util = NotificationSettingNAccntFragment.this.prefUtil;
					PrefUtil.PREF_KEYS keys = PrefUtil.PREF_KEYS.FINANCE_NOTI_TYPE;
					View view = NotificationSettingNAccntFragment.this.rootView;
					int checkedButtonId = (Integer) group.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 883509047, 424022864, -880126409), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(1188680082, 810079040, new byte[]{}, 1846674136)) > 1 ? 1 : 0]).invoke(group, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1188680082, 810079040, new byte[]{}, 1846674136)) > 1 ? 1 : 0]);
					Class<?> viewClass = view.getClass();
					String methodName = StringDecoder.decryptBytesBalanced(745578834, -650820920, -1544674836, new byte[]{}, -5838299);
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1390895233, -271025168, 140059607, -1659916924)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(1188680082, 810079040, new byte[]{}, 1846674136)) > 1 ? 1 : 0] = int.class;
					Method method = viewClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1390895233, -271025168, 140059607, -1659916924)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decryptBytesLayered(1188680082, 810079040, new byte[]{}, 1846674136)) > 1 ? 1 : 0] = checkedButtonId;
					RadioButton button = (RadioButton) method.invoke(view, args);
					Object text = button.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 942491869, 1998465474, 1208334001), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(1188680082, 810079040, new byte[]{}, 1846674136)) > 1 ? 1 : 0]).invoke(button, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1188680082, 810079040, new byte[]{}, 1846674136)) > 1 ? 1 : 0]);
					util.putString(keys, (String) text.getClass().getMethod(StringDecoder.decryptBytesShifted(87262600, new byte[]{}, 229929221), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(1188680082, 810079040, new byte[]{}, 1846674136)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1188680082, 810079040, new byte[]{}, 1846674136)) <= 1 ? 0 : 1]));
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		};
		financeTypeGroup.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 515687450, 650619052), RadioGroup.OnCheckedChangeListener.class).invoke(financeTypeGroup, financeListener);
		
		RadioGroup iconBadgeGroup = this.iconBadgeGroup;
		RadioGroup.OnCheckedChangeListener badgeListener = new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				try {
					int hiddenIcon = R.drawable.nt_icon_app_no;
					switch (checkedId) {
					// For R.id.radio_badge_show the icon is R.drawable.nt_icon_app or
					// nt_icon_app_no, chosen by a decoded comparison and set through a decoded
					// one-int method on badgeIconView.
					case R.id.radio_badge_show: {
						ImageView view = NotificationSettingNAccntFragment.this.badgeIconView;
						int iconId = Integer.parseInt(StringDecoder.decryptBytesBalanced(-1508314951, -298781201, -828007427, new byte[]{}, 1749653569)) <= 2131165620 ? R.drawable.nt_icon_app : hiddenIcon;
						Class<?> viewClass = view.getClass();
						String methodName = StringDecoder.decryptBytesFolded(-2090169989, 895336992, 82327291, new byte[]{});
						Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -333873193, 849976375, -439040017)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 704065926, -1150870398)) > 1 ? 1 : 0] = int.class;
						Method method = viewClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -333873193, 849976375, -439040017)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 704065926, -1150870398)) > 1 ? 1 : 0] = iconId;
						method.invoke(view, args);
						break;
					}
					
					// For R.id.radio_badge_nshow the icon is R.drawable.nt_img_normal or
					// nt_icon_app_no, chosen by another decoded comparison.
					case R.id.radio_badge_nshow: {
						ImageView view = NotificationSettingNAccntFragment.this.badgeIconView;
						int iconId = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1617820157, 73418566, -493807144, -1901206999)) > 2131165621 ? R.drawable.nt_img_normal : hiddenIcon;
						Class<?> viewClass = view.getClass();
						String methodName = StringDecoder.decryptBytesFolded(-2090169989, 895336992, 82327291, new byte[]{});
						Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -333873193, 849976375, -439040017)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 704065926, -1150870398)) > 1 ? 1 : 0] = int.class;
						Method method = viewClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -333873193, 849976375, -439040017)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 704065926, -1150870398)) > 1 ? 1 : 0] = iconId;
						method.invoke(view, args);
						break;
					}
					
					// Any other id changes no image but still reaches the storing step below; an
					// id matching neither case only writes ICON_BADGE_YN.
					default:
						break;
					}
				
					PrefUtil util = NotificationSettingNAccntFragment.this.prefUtil;
					PrefUtil.PREF_KEYS keys = PrefUtil.PREF_KEYS.ICON_BADGE_YN;
					View view = NotificationSettingNAccntFragment.this.rootView;
					// These calls use the varargs forms of getMethod and invoke with no parameters
					// instead of sized arrays; otherwise the chain matches the other listeners.
					int checkedButtonId = (Integer) group.getClass().getMethod(StringDecoder.decryptBytesChained(-1100947668, new byte[]{}, -1158055938, -272946205, -317435808)).invoke(group);
					RadioButton button = (RadioButton) view.getClass().getMethod(StringDecoder.decryptBytesHashed(1678573884, 2056595595, new byte[]{}), int.class).invoke(view, checkedButtonId);
					Object text = button.getClass().getMethod(StringDecoder.decryptBytesHashed(-1770086624, -1040005843, new byte[]{})).invoke(button);
					util.putString(keys, (String) text.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1203333592, 602291169)).invoke(text));
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		};
		iconBadgeGroup.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 515687450, 650619052), RadioGroup.OnCheckedChangeListener.class).invoke(iconBadgeGroup, badgeListener);
		
		RadioGroup displayTypeGroup = this.displayTypeGroup;
		RadioGroup.OnCheckedChangeListener displayListener = new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				try {
					PrefUtil util = NotificationSettingNAccntFragment.this.prefUtil;
					PrefUtil.PREF_KEYS keys = PrefUtil.PREF_KEYS.NOTI_DISPLAY_TYPE;
					View view = NotificationSettingNAccntFragment.this.rootView;
					int checkedButtonId = (Integer) group.getClass().getMethod(StringDecoder.decryptBytesPadded(295296581, -1003875862, 1180942448, 1632446244, new byte[]{}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(2056935295, -1862247748, 1121873381, new byte[]{}, 945832310)) > 1 ? 1 : 0]).invoke(group, new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(2056935295, -1862247748, 1121873381, new byte[]{}, 945832310)) > 1 ? 1 : 0]);
					Class<?> viewClass = view.getClass();
					String methodName = StringDecoder.decryptBytesShifted(-900302100, new byte[]{}, -612545428);
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1562094688, 443008202, -2110028752, -1604685691)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(2056935295, -1862247748, 1121873381, new byte[]{}, 945832310)) > 1 ? 1 : 0] = int.class;
					Method method = viewClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1562094688, 443008202, -2110028752, -1604685691)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decryptBytesBalanced(2056935295, -1862247748, 1121873381, new byte[]{}, 945832310)) > 1 ? 1 : 0] = checkedButtonId;
					RadioButton button = (RadioButton) method.invoke(view, args);
					Object text = button.getClass().getMethod(StringDecoder.decryptBytesFolded(54746133, 1858342882, -1158384253, new byte[]{}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(2056935295, -1862247748, 1121873381, new byte[]{}, 945832310)) > 1 ? 1 : 0]).invoke(button, new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(2056935295, -1862247748, 1121873381, new byte[]{}, 945832310)) > 1 ? 1 : 0]);
					util.putString(keys, (String) text.getClass().getMethod(StringDecoder.decryptBytesTwisted(-426808752, 1519752878, new byte[]{}, 1763546778, 30111491), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(2056935295, -1862247748, 1121873381, new byte[]{}, 945832310)) > 1 ? 1 : 0]).invoke(text, new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(2056935295, -1862247748, 1121873381, new byte[]{}, 945832310)) <= 1 ? 0 : 1]));
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		};
		// The order of registration among the groups has no effect, since each listener writes
		// only its own preference key.
		displayTypeGroup.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 515687450, 650619052), RadioGroup.OnCheckedChangeListener.class).invoke(displayTypeGroup, displayListener);
	}

	// Rethrows any throwable unchecked, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is checked at runtime. Callers infer T
		// as RuntimeException, which lets checked exceptions such as InvocationTargetException
		// pass through without a throws clause. The declared RuntimeException return value is
		// never produced.
		throw (T) thrown;
	}
}
