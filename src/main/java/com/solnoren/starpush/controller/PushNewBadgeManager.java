/*
 * Stores and reads per-tab new-notification badge flags as strings in PrefUtil, keyed by the TAB
 * identifiers of EPage.BOTTOM_MENU. A shared instance from getInstance holds a Context. Each badge
 * method builds and caches a PrefUtil from an object it gets by reflectively invoking a method on
 * that context. Reads compare the stored string with a decoded reference string through a
 * reflectively looked-up String method, and writes store either that reference string or a second
 * decoded string. All badge methods except hasUpdateBadge, which has a null-context fallback, need
 * a context first; checked reflection exceptions propagate everywhere except clearAllBadges.
 */
package com.solnoren.starpush.controller;

import android.content.Context;

import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.base.constant.EPage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import unnamed.StringDecoder;

/**
 * 푸시 새 알림 배지 관리 클래스
 * - PrefUtil을 사용하여 배지 상태 저장
 * - 탭별로 각각의 배지 상태 관리
 */
public class PushNewBadgeManager {
    
    /**
     * Set only by getInstance on its first call; it is public and non-final, so other code can
     * replace or clear it.
     */
    public static PushNewBadgeManager instance;
    /**
     * Stays null until the first badge method creates it, and is then reused for the life of this
     * object.
     */
    public PrefUtil prefUtil;
    /**
     * Only used as the source of the PrefUtil; once prefUtil exists, changing this field no longer
     * affects which preferences are read or written.
     */
    public Context context;
    
    // 페이지별 탭 이름 매핑
    public static LinkedHashMap<String, String> pageTabNames = new LinkedHashMap<String, String>();
    static {
        // Keys come from decoder calls and values are the bottom-menu TAB strings; LinkedHashMap
        // keeps these five entries in insertion order.
        pageTabNames.put(StringDecoder.decryptBytesScrambled(2096614820,new byte[]{},  467631118, -1388305817), EPage.BOTTOM_MENU.TAB1.toString());
        pageTabNames.put(StringDecoder.decryptBytesShifted(1996122826,new byte[]{},  -781809261), EPage.BOTTOM_MENU.TAB2.toString());
        pageTabNames.put(StringDecoder.decryptBytesHashed( 1287779318, -961477779,new byte[]{}), EPage.BOTTOM_MENU.TAB3.toString());
        pageTabNames.put(StringDecoder.decryptBytesPadded(1741853555, -928336014,  1116232605,2022176720,new byte[]{}), EPage.BOTTOM_MENU.TAB4.toString());
        pageTabNames.put(StringDecoder.decryptBytesMasked(new byte[]{},  1776407679, -1076216785, 580284846), EPage.BOTTOM_MENU.TAB5.toString());
    }
    
    // 탭별 배지 키 매핑
    public static LinkedHashMap<String, PrefUtil.PREF_KEYS> tabBadgeKeys = new LinkedHashMap<String, PrefUtil.PREF_KEYS>();
    static {
        // Keys are the same TAB strings used as values in pageTabNames, so a pageName passed to
        // the tab methods must be one of these TAB strings for its preference key to be reached.
        tabBadgeKeys.put(EPage.BOTTOM_MENU.TAB1.toString(), PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_PAYMENT_YN);      // 결제
        tabBadgeKeys.put(EPage.BOTTOM_MENU.TAB2.toString(), PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_FINANCE_YN);      // 금융
        tabBadgeKeys.put(EPage.BOTTOM_MENU.TAB3.toString(), PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_INVESTMENT_YN);   // 투자
        tabBadgeKeys.put(EPage.BOTTOM_MENU.TAB4.toString(), PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_SECURITY_YN);     // 보안
        tabBadgeKeys.put(EPage.BOTTOM_MENU.TAB5.toString(), PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_MY_NOTI_YN);        // 내알림
    }

    /**
     * Stores the context only; prefUtil is left null and is filled in lazily.
     */
    public PushNewBadgeManager(Context _context) {
        this.context = _context;
    }

    /**
     * 싱글톤 인스턴스 반환
     */
    public static PushNewBadgeManager getInstance(Context context) {
        // The context argument is used only when the instance is first created; later calls return
        // the same object and ignore their argument, so setContext is the way to change it.
        if (instance == null) {
            instance = new PushNewBadgeManager(context);
        }
        return instance;
    }
    
    /**
     * Context 설정
     */
    public void setContext(Context _context) {
        // Does not reset prefUtil, so a PrefUtil built from the earlier context keeps being used.
        this.context = _context;
    }
    
    /**
     * 새 업데이트 여부 확인
     * @return 새 업데이트 여부
     */
    public boolean hasUpdateBadge() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Without a context, it returns the same parsed expression used as the no-match result at
        // the end of this method.
        if (context == null) {
            // Context가 없는 경우 기본값
            return Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1;
        }
        
        if (prefUtil == null) {
            // The method name comes from a decoder call, and the parameter-type array has length 1
            // or 0 depending on whether the parsed decoded number exceeds 1; getMethod throws
            // NoSuchMethodException when no public method matches.
            Method method = context.getClass().getMethod(StringDecoder.decryptBytesLayered( 66142164, -1726064134,new byte[]{}, -377479004), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]);
            // The argument array is sized by the same rule; the invoked method's result is cast to
            // Context and handed to PrefUtil.getInstance, and the result is cached in prefUtil.
            prefUtil = PrefUtil.getInstance((Context)method.invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]));
        }
        
        String updatePush = prefUtil.getString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_UPDATE_YN);
        // 저장된 값을 기준 문자열과 반사 호출로 비교
        if (updatePush != null) {
            // The reference string that setTabBadge and showAllBadges write when a badge is on.
            String expected = StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558);
            String compareName = StringDecoder.decryptBytesBalanced( -701925987, 1225601899, 883211432,new byte[]{}, 1296170184);
            // Sized by the Folded expression: a parsed number above 0 gives length 1, otherwise 0.
            // The next line indexes it with the Masked expression, so the index must be below this
            // length or the store throws ArrayIndexOutOfBoundsException.
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = String.class;
            // Looks up a public String method by the decoded name with the prepared parameter
            // types; its invoke result is cast to Boolean, so the method must return boolean.
            Method compare = expected.getClass().getMethod(compareName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = updatePush;
            if ((Boolean) compare.invoke(expected, args)) {
                // A matching comparison returns the Folded expression, the same one that sizes the
                // arrays above.
                return Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0;
            }
        }
        // A null stored value or a failed comparison both fall through to the Masked expression.
        return Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1;
    }
    
    /**
     * 탭별 새 알림 배지 활성화 여부 확인
     * @param tabName 탭 이름 (사용되지 않음)
     * @param pageName 페이지 이름
     * @return 배지 활성화 여부
     */
    public boolean isTabBadgeEnabled(String tabName, String pageName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same lazy PrefUtil setup as hasUpdateBadge, but with no null-context guard: a null
        // context makes getClass throw NullPointerException.
        if (prefUtil == null) {
            prefUtil = PrefUtil.getInstance((Context)context.getClass().getMethod(StringDecoder.decryptBytesLayered( 66142164, -1726064134,new byte[]{}, -377479004), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]));
        }
        
        // 기본값으로 시작하고, 탭 키 매핑 조회 결과가 있으면 저장된 값으로 교체
        String prefValue = StringDecoder.decryptBytesTwisted(1811009510, 816566055,new byte[]{}, 168348531, 1242358142);
        // If the map lookup below yields null, prefValue keeps the decoded default above, so the
        // result then depends only on decoded constants and not on any stored preference.
        String lookupName = StringDecoder.decryptBytesScrambled( -1559729462, new byte[]{}, -1193328922, -1108906414);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = Object.class;
        // Looks up a LinkedHashMap method by decoded name taking one Object parameter; it is
        // invoked on tabBadgeKeys with pageName, and only a non-null result leads to a
        // stored-value read.
        Method lookup = tabBadgeKeys.getClass().getMethod(lookupName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = pageName;
        // The prefUtil check matters only if PrefUtil.getInstance returned null above.
        if (lookup.invoke(tabBadgeKeys, args) != null && prefUtil != null) {
            String keyLookupName = StringDecoder.decryptBytesScrambled( -1559729462, new byte[]{}, -1193328922, -1108906414);
            Class<?>[] keyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
            keyParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = Object.class;
            // A second reflective call with the same name and argument; its result is cast to
            // PREF_KEYS, so any other non-null return type throws ClassCastException.
            Method keyLookup = tabBadgeKeys.getClass().getMethod(keyLookupName, keyParamTypes);
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = pageName;
            // getString may give null, in which case the comparison is skipped and false is
            // returned.
            prefValue = prefUtil.getString((PrefUtil.PREF_KEYS) keyLookup.invoke(tabBadgeKeys, keyArgs));
        }
        
        // 저장된 값을 기준 문자열과 반사 호출로 비교
        if (prefValue != null) {
            String expected = StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558);
            // The same reflective comparison as in hasUpdateBadge, written in one line using
            // getMethod's varargs form with String.class.
            if ((Boolean) expected.getClass().getMethod(StringDecoder.decryptBytesBalanced( -701925987, 1225601899, 883211432,new byte[]{}, 1296170184), String.class).invoke(expected, prefValue)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 탭별 새 알림 배지 상태 설정
     * @param tabName 탭 이름 (사용되지 않음)
     * @param pageName 페이지 이름
     * @param enabled 배지 활성화 여부
     */
    public void setTabBadge(String tabName, String pageName, boolean enabled) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (prefUtil == null) {
            prefUtil = PrefUtil.getInstance((Context)context.getClass().getMethod(StringDecoder.decryptBytesLayered( 66142164, -1726064134,new byte[]{}, -377479004), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]));
        }
        
        // The key is resolved exactly as in isTabBadgeEnabled. For example, pageName
        // EPage.BOTTOM_MENU.TAB2.toString() would reach PUSH_NEW_BADGE_FINANCE_YN through the map
        // entry for TAB2.
        String lookupName = StringDecoder.decryptBytesScrambled( -1559729462, new byte[]{}, -1193328922, -1108906414);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = Object.class;
        Method lookup = tabBadgeKeys.getClass().getMethod(lookupName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = pageName;
        // When the lookup gives null, nothing is written and no error is raised.
        if (lookup.invoke(tabBadgeKeys, args) != null && prefUtil != null){
            String keyLookupName = StringDecoder.decryptBytesScrambled( -1559729462, new byte[]{}, -1193328922, -1108906414);
            Class<?>[] keyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
            keyParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = Object.class;
            Method keyLookup = tabBadgeKeys.getClass().getMethod(keyLookupName, keyParamTypes);
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = pageName;
            // true writes the reference string that the read methods compare against; false writes
            // the same decoded value that clearAllBadges stores.
            prefUtil.putString((PrefUtil.PREF_KEYS) keyLookup.invoke(tabBadgeKeys, keyArgs),  enabled ? StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558) : StringDecoder.decryptBytesHashed(813729411, -1885908192,new byte[]{}));
        }
    }
    
    /**
     * 푸터메뉴 새 알림 배지 활성화 여부 확인
     * @return 배지 활성화 여부
     */
    public boolean hasFooterMenuBadge() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (prefUtil == null) {
            // Needs a non-null context, as in the other badge methods.
            prefUtil = PrefUtil.getInstance((Context)context.getClass().getMethod(StringDecoder.decryptBytesLayered( 66142164, -1726064134,new byte[]{}, -377479004), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]));
        }
        
        // The reference here comes from the Folded decoder call, not from the string that the
        // setters write.
        String expected = StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67});
        // ICON_FOOTER_MENU_BADGE_YN is written by none of this class's methods, including
        // clearAllBadges and showAllBadges.
        String prefValue = prefUtil.getString(PrefUtil.PREF_KEYS.ICON_FOOTER_MENU_BADGE_YN);
        
        // 기준 문자열과 저장된 값을 반사 호출로 비교
        String compareName = StringDecoder.decryptBytesBalanced( -701925987, 1225601899, 883211432,new byte[]{}, 1296170184);
        // Unlike the other reads, there is no null check first, so a null stored value is passed
        // as the argument to the compare method.
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = String.class;
        Method compare = expected.getClass().getMethod(compareName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0] = prefValue;
        if ((Boolean) compare.invoke(expected, args)) {
            // The match and no-match results use the same two parsed expressions as
            // hasUpdateBadge.
            return Integer.parseInt(StringDecoder.decryptBytesFolded( -546160759, 391596066, 1185640427,new byte[]{67})) > 0;
        }
        return Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1;
    }

    /**
     * Catching Throwable lets this method declare no checked exceptions even though the reflective
     * PrefUtil setup can throw them.
     */
    public void clearAllBadges() {
        try {
            if (prefUtil == null) {
                prefUtil = PrefUtil.getInstance((Context)context.getClass().getMethod(StringDecoder.decryptBytesLayered( 66142164, -1726064134,new byte[]{}, -377479004), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]));
            }

            // Skips all writes if PrefUtil.getInstance returned null.
            if (prefUtil != null) {
                // Six keys are cleared: the update flag plus the five tab keys held in
                // tabBadgeKeys, each set to the off value that setTabBadge writes for false.
                prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_UPDATE_YN, StringDecoder.decryptBytesHashed(813729411, -1885908192,new byte[]{}));
                prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_PAYMENT_YN, StringDecoder.decryptBytesHashed(813729411, -1885908192,new byte[]{}));
                prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_FINANCE_YN, StringDecoder.decryptBytesHashed(813729411, -1885908192,new byte[]{}));
                prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_INVESTMENT_YN, StringDecoder.decryptBytesHashed(813729411, -1885908192,new byte[]{}));
                prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_SECURITY_YN, StringDecoder.decryptBytesHashed(813729411, -1885908192,new byte[]{}));
                prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_MY_NOTI_YN, StringDecoder.decryptBytesHashed(813729411, -1885908192,new byte[]{}));
            }
        } catch (Throwable e) {
            // 검사 예외를 감싸지 않고 그대로 다시 던짐
            throw sneakyThrow(e);
        }

    }

    /**
     * The counterpart of clearAllBadges: the same six keys get the reference value, but reflection
     * exceptions are declared instead of caught.
     */
    public void showAllBadges() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (prefUtil == null) {
            prefUtil = PrefUtil.getInstance((Context)context.getClass().getMethod(StringDecoder.decryptBytesLayered( 66142164, -1726064134,new byte[]{}, -377479004), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 419903727, -1901221589, 947078026)) > 1 ? 1 : 0]));
        }

        // There is no null check on prefUtil before these writes, unlike clearAllBadges.
        prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_UPDATE_YN, StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558));
        prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_PAYMENT_YN, StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558));
        prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_FINANCE_YN, StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558));
        prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_INVESTMENT_YN, StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558));
        prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_SECURITY_YN, StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558));
        prefUtil.putString(PrefUtil.PREF_KEYS.PUSH_NEW_BADGE_MY_NOTI_YN, StringDecoder.decryptBytesBalanced(-1223517048,-923356147,-150782749,new byte[]{}, -125894558));
    }

    /**
     * Because of erasure, the cast to T is not checked at runtime, so the original throwable is
     * thrown unchanged. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
