package com.solnoren.kbbank.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.view.HeaderGenLayoutFragment;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.view.quickMenu.QuickMenuController;

import de.greenrobot.event.EventBus;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback {

	public PrefUtil prefUtil;
	public EventBus eventBus = EventBus.getDefault();
	public String lastNoticeDate;
	public Context context = null;
	public FrameLayout containerLayout2;
	public String newNoticeYn;
	public View fallbackView;

	@Override
	public void handlePush(String pushKey, Bundle bundle) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		resumeFlag = Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1;

		String pageKey = unnamed.StringDecoder.decryptBytesScrambled(33891737, new byte[]{}, 270597378, -1272353480);
		Class pageClass = bundle.getClass();
		String pageGetterName = unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
		Class[] pageParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		pageParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method pageGetter = pageClass.getMethod(pageGetterName, pageParamTypes);
		Object[] pageArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		pageArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = pageKey;
		String targetPage = (String) pageGetter.invoke(bundle, pageArgs);

		String custNoKey = unnamed.StringDecoder.decryptBytesLayered(-889757182, -464427876, new byte[]{}, 1022401548);
		Class custNoClass = bundle.getClass();
		String custNoGetterName = unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
		Class[] custNoParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		custNoParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method custNoGetter = custNoClass.getMethod(custNoGetterName, custNoParamTypes);
		Object[] custNoArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		custNoArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = custNoKey;
		String pushCustNo = (String) custNoGetter.invoke(bundle, custNoArgs);

		String typeKey = unnamed.StringDecoder.decryptBytesScrambled(1700677250, new byte[]{}, -292307854, 1046823414);
		Class typeClass = bundle.getClass();
		String typeGetterName = unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
		Class[] typeParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		typeParamTypes[0] = String.class;
		String pushType = (String) typeClass.getMethod(typeGetterName, typeParamTypes).invoke(bundle, typeKey);

		String authKeyName = unnamed.StringDecoder.decryptBytesChained(1849376370, new byte[]{}, -1139209888, 1978618116, -2117741389);
		String custAuthKey = (String) bundle.getClass()
				.getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{}), String.class)
				.invoke(bundle, authKeyName);

		String extraKey = unnamed.StringDecoder.decryptBytesHashed(1422452288, -867767183, new byte[]{});
		String extraValue = (String) bundle.getClass()
				.getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{}), String.class)
				.invoke(bundle, extraKey);

		String savedCustNo = PrefUtil.getInstance(getBaseContext())
				.getString(unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, -1395618234, -688677728, -2140494517, 534883902));
		String firstType = unnamed.StringDecoder.decryptBytesPadded(-801073994, 178937174, -782659914, 1264566616, new byte[]{});
		Bundle subPageBundle;
		String query;
		if ((Boolean) firstType.getClass()
				.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
				.invoke(firstType, pushType)) {
			if ((Boolean) savedCustNo.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
					.invoke(savedCustNo, pushCustNo)) {
				if (StringUtil.isBlankOrNullString(targetPage)) {
					return;
				}

				subPageBundle = new Bundle();
				String custNoParam = unnamed.StringDecoder.decryptBytesChained(901968944, new byte[]{}, 1081714366, -701685691, 380659343);
				subPageBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(subPageBundle, custNoParam, pushCustNo);
				String authKeyParam = unnamed.StringDecoder.decryptBytesBalanced(-1875190269, 1180220804, 1711222549, new byte[]{}, 742664356);
				subPageBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(subPageBundle, authKeyParam, custAuthKey);
				query = NetDataParseUtil.bundleToQueryString(subPageBundle);
				startPage(targetPage, null, query, null);
				return;
			}
		} else {
			String secondType = unnamed.StringDecoder.decryptBytesTwisted(-781012818, 2059147645, new byte[]{}, -915459966, 95366208);
			if ((Boolean) secondType.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
					.invoke(secondType, pushType)) {
				Bundle fullBundle = new Bundle();
				String custNoParam = unnamed.StringDecoder.decryptBytesChained(901968944, new byte[]{}, 1081714366, -701685691, 380659343);
				fullBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(fullBundle, custNoParam, pushCustNo);
				String authKeyParam = unnamed.StringDecoder.decryptBytesBalanced(-1875190269, 1180220804, 1711222549, new byte[]{}, 742664356);
				fullBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(fullBundle, authKeyParam, custAuthKey);
				String savedCustNoParam = unnamed.StringDecoder.decryptBytesBalanced(-51192757, 1099075006, -872971442, new byte[]{}, -1713042179);
				fullBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(fullBundle, savedCustNoParam, savedCustNo);
				query = NetDataParseUtil.bundleToQueryString(fullBundle);
				startPage(targetPage, null, query, null);
				return;
			}
			if ((Boolean) savedCustNo.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
					.invoke(savedCustNo, pushCustNo)) {
				if (StringUtil.isBlankOrNullString(targetPage)) {
					return;
				}

				subPageBundle = new Bundle();
				String custNoParam = unnamed.StringDecoder.decryptBytesChained(901968944, new byte[]{}, 1081714366, -701685691, 380659343);
				subPageBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(subPageBundle, custNoParam, pushCustNo);
				String authKeyParam = unnamed.StringDecoder.decryptBytesBalanced(-1875190269, 1180220804, 1711222549, new byte[]{}, 742664356);
				subPageBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(subPageBundle, authKeyParam, custAuthKey);
				String thirdType = unnamed.StringDecoder.decryptBytesBalanced(250362133, 107091378, 1812165045, new byte[]{}, -1930155776);
				((Boolean) thirdType.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
						.invoke(thirdType, pushType)).booleanValue();
				query = NetDataParseUtil.bundleToQueryString(subPageBundle);
				startPage(targetPage, null, query, null);
				return;
			}
		}
		showConfirmDialog(getString(R.string.user_info_illegal_message));
	}

	@Override
	public void loadMenu(String pageId, Bundle bundle) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		createMainMenu();

		Bundle nonDenialBundle = new Bundle();
		String firstKey = unnamed.StringDecoder.decryptBytesPadded(-1830078146, -1792724461, 1147817865, -1464357423, new byte[]{});
		String firstValue = unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, 1736705009, 940831355, -1391118858, -1055181300);
		Class firstClass = nonDenialBundle.getClass();
		String firstPutName = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
		Class[] firstParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2];
		firstParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
		firstParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method firstPut = firstClass.getMethod(firstPutName, firstParamTypes);
		Object[] firstArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
		firstArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = firstKey;
		firstArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = firstValue;
		firstPut.invoke(nonDenialBundle, firstArgs);

		String secondKey = unnamed.StringDecoder.decryptBytesScrambled(1627781789, new byte[]{}, 1301978899, 1531838303);
		String secondValue = unnamed.StringDecoder.decryptBytesTwisted(517854147, -1201250253, new byte[]{}, 1423492136, 2130966884);
		Class secondClass = nonDenialBundle.getClass();
		String secondPutName = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
		Class[] secondParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
		secondParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
		secondParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method secondPut = secondClass.getMethod(secondPutName, secondParamTypes);
		Object[] secondArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
		secondArgs[0] = secondKey;
		secondArgs[1] = secondValue;
		secondPut.invoke(nonDenialBundle, secondArgs);

		updatePage(CommonUtil.getCurrentStartPage(context), unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, -1354575008, -1533322702), NetDataParseUtil.bundleToQueryString(nonDenialBundle), null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		resumeFlag = Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1;

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		try {
			if (isMenuOpen()) {
				closeMenu();
			} else if (QuickMenuController.getInstance()
					.isOpen()) {
				QuickMenuController.getInstance()
						.open();
			} else if (isMainPage()) {
				// 최초 시작 페이지 일 경우
				appExit();
			} else {
				FragmentManager fragmentManager = this.fragmentManager;
				int fragmentId;
				if (!(Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1287062588, 1814035979, 508207977)) > 2131230917)) {
					fragmentId = R.id.home_layout;
				} else {
					fragmentId = R.id.home_title;
				}
				Class managerClass = fragmentManager.getClass();
				String finderName = unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 663983783, 1934422791);
				Class[] finderParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
				finderParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method finder = managerClass.getMethod(finderName, finderParamTypes);
				Object[] finderArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
				finderArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1] = fragmentId;
				HeaderGenLayoutFragment headerGenLayoutFragment = (HeaderGenLayoutFragment) finder.invoke(fragmentManager, finderArgs);

				if (headerGenLayoutFragment != null && !headerGenLayoutFragment.hasPrevButton()) {
					// 닫기 버튼도 없고 앱 종료 대상도 아니면 메인 계좌 화면으로 이동
					if (!headerGenLayoutFragment.hasCloseButton() && !isCheckAppClose()) {
						startPage(EPage.COMMON.MAIN_ACCOUNT.toString(), null, null, null);
					}
				} else {
					super.onBackPressed();
				}
			}
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			EventBus eventBus = this.eventBus;
			Class busClass = eventBus.getClass();
			String busMethodName = unnamed.StringDecoder.decryptBytesTwisted(-1439100769, 47852737, new byte[]{}, -1749233281, -430621615);
			Class[] busParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
			busParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			Method busMethod = busClass.getMethod(busMethodName, busParamTypes);
			Object[] busArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
			busArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = this;
			busMethod.invoke(eventBus, busArgs);
			context = this;
			setContentView(Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, 1251346572, -1064369715, 1225114724, -1854211455)) <= 2131427442 ? R.layout.tablet_main : R.layout.test_edit_dialog);

			prefUtil = PrefUtil.getInstance(this);
			lastNoticeDate = prefUtil.getValue(PrefUtil.PREF_KEYS.LAST_NOTICE_DATE);
			String noticeYn = prefUtil.getValue(PrefUtil.PREF_KEYS.NEW_NOTICE_YN);
			newNoticeYn = noticeYn;
			String noticeCompare = unnamed.StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
			Class noticeClass = noticeYn.getClass();
			String compareName = unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
			Class[] compareParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
			compareParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = noticeClass.getMethod(compareName, compareParamTypes);
			Object[] compareArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = noticeCompare;
			if ((Boolean) compareMethod.invoke(noticeYn, compareArgs)) {
				newNoticeYn = unnamed.StringDecoder.decryptBytesFolded(876789603, -163612988, 1691994487, new byte[]{});
				prefUtil.putString(unnamed.StringDecoder.decryptBytesLayered(-1009839436, -2051778013, new byte[]{}, -1824038976), newNoticeYn);
			}
			String mId = prefUtil.getString(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 2013502375, -468442618, -1438660848));
			String mPw = prefUtil.getString(unnamed.StringDecoder.decryptBytesHashed(1254579285, -789243948, new byte[]{}));
			if (!(Boolean) mId.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesScrambled(-2067461368, new byte[]{}, -565800843, 424996380),
							new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
					.invoke(mId) && (Boolean) mPw.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesScrambled(-2067461368, new byte[]{}, -565800843, 424996380))
					.invoke(mPw)) {
				setHasAccount(true);
			} else if ((Boolean) mId.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesScrambled(-2067461368, new byte[]{}, -565800843, 424996380))
					.invoke(mId) && !(Boolean) mPw.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesScrambled(-2067461368, new byte[]{}, -565800843, 424996380))
					.invoke(mPw)) {
				setHasAccount(false);
			}

			// 로컬 스토리지 data check
			localStorageCheck();

			// resource key init
			initRes();
			initHybridFragment();

			Intent intent = getIntent();
			Bundle extras = (Bundle) intent.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesFolded(-1489335005, 1310727733, 1455440601, new byte[]{}))
					.invoke(intent);
			if (extras != null) {
				String actionKey = unnamed.StringDecoder.decryptBytesTwisted(-1282205933, -524763060, new byte[]{}, 1241088502, -2112893159);
				if ((Boolean) extras.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesTwisted(835599695, 416082963, new byte[]{}, 1092863189, -1036491287), String.class)
						.invoke(extras, actionKey)) {
					String actionKeyAgain = unnamed.StringDecoder.decryptBytesTwisted(-1282205933, -524763060, new byte[]{}, 1241088502, -2112893159);
					String action = (String) extras.getClass()
							.getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{}), String.class)
							.invoke(extras, actionKeyAgain);
					onUpdateActivity(action, isPopupHybrid(), fallbackView);
				}
			}
			this.containerLayout2 = findViewById(R.id.quick_menu_container);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

}
