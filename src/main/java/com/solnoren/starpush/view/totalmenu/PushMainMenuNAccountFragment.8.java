package com.solnoren.starpush.view.totalmenu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.IXULDef;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;

import unnamed.StringDecoder;

public class PushMainMenuNAccountFragment extends NativeFragmentBase {
    public View rootView;
    public CommonActivity activity;
    public ScrollView scrollView;
    public String accountCode;
    public ArrayList<MainMenu> menuList;

    public ArrayList<MainMenu> loadMenus(String fileName) {
        try {
            byte[] bytes = CachingUtil.loadResourceBytes(getActivity(), fileName);
            if (bytes == null || new String(bytes).contains(IXULDef.ERROR_MARKER)){
                activity.startPageForMenu(EPage.COMMON.TOTAL_MENU_NON_ACCNT.toString(), null, null,null);
                return null;
            }
            else {

                JSONArray array = new JSONArray(new String(bytes));

                activity.menuFlag = Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1;
                LogUtil.logTagged(tag,unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 1586544979, 2146029260) + array.toString());

                return jsonToMenus(array);
            }
        }
        catch (Exception e) {
            activity.menuFlag = Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0;
            LogUtil.logException(tag,unnamed.StringDecoder.decryptBytesPadded(1852088473, -528840753, -1822916312, -47518211, new byte[]{}), e);
        }
        return null;
    }

    public void mainMenuScrollUp()
    {
        try
        {
            ScrollView scrollView = this.scrollView;
            int scrollX = Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0;
            int scrollY = Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0;
            // Reflective call on the scroll view with two int arguments
            Class scrollViewClass = scrollView.getClass();
            String methodName = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1044025908, 1380081838, 1995204902);
            Class[] paramTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(1036197706, new byte[]{-91}, -675441632, -289661101)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = int.class;
            Method method = scrollViewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(1036197706, new byte[]{-91}, -675441632, -289661101)) > 1 ? 2 : 1];
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = scrollX;
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) <= 0 ? 0 : 1] = scrollY;
            method.invoke(scrollView, args);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = getHostActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            activity = getHostActivity();
            int layoutId = Integer.parseInt(unnamed.StringDecoder.decryptBytesInterleaved(-1259484219, 426221698,
                    new byte[]{}, 1130643583, -404219980)) > 2131427431
                    ? R.layout.push_main_menu_naccount : R.layout.push_main_menu_account;
            boolean attachToRoot = Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1;
            // Reflective inflate call with (int, ViewGroup, boolean)
            Class inflaterClass = inflater.getClass();
            String methodName = unnamed.StringDecoder.decryptBytesShifted(1739329998, new byte[]{}, 964012450);
            Class[] paramTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(276189207, new byte[]{37}, 90390680, -1865745588)) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(1036197706, new byte[]{-91}, -675441632, -289661101)) > 3 ? 3 : 2] = boolean.class;
            Method method = inflaterClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(276189207, new byte[]{37}, 90390680, -1865745588)) <= 2 ? 2 : 3];
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(1036197706, new byte[]{-91}, -675441632, -289661101)) > 1 ? 2 : 1] = attachToRoot;
            rootView = (View) method.invoke(inflater, args);
            initView();
            return rootView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setNewNoticeYN(String accountCode) {
        try
        {
            int zeroIndex = 0;
            String compareValue = unnamed.StringDecoder.decryptBytesBalanced(-1111374792, -1263669234, -1758694028, new byte[0], -1481001679);
            // Reflective single-argument comparison on the given code
            Class codeClass = accountCode.getClass();
            String compareMethodName = unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, -1555800289, -1046426145);
            Class[] paramTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = codeClass.getMethod(compareMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = compareValue;
            if(!(Boolean) compareMethod.invoke(accountCode, args) && accountCode != null)
            {
                this.accountCode = accountCode;
                ArrayList<MainMenu> menus = this.menuList;
                if(menus != null)
                {
                    int menuIndex = Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0;
                    // Reflective lookup of one menu entry by index
                    Class listClass = menus.getClass();
                    String getMethodName = unnamed.StringDecoder.decryptBytesBalanced(1384972422, 338725535, -775064325, new byte[]{}, 257637300);
                    Class[] getParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                    getParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
                    Method getMethod = listClass.getMethod(getMethodName, getParamTypes);
                    Object[] getArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : zeroIndex] = menuIndex;
                    createGridMenuView(((MainMenu) getMethod.invoke(menus, getArgs)).subMenus);

                }
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
