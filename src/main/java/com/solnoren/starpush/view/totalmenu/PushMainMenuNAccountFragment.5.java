package com.solnoren.starpush.view.totalmenu;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class PushMainMenuNAccountFragment extends NativeFragmentBase {
    public CommonActivity activity;
    public LinearLayout mainLayoutMenu;

    private void createGridMenuView(ArrayList<MainMenu> list) {
        try {
            while (true) {
                Class listClass = list.getClass();
                String countMethodName = StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{});
                int argIndex = 1;
                if (((Integer) listClass.getMethod(countMethodName,
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(list,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])).intValue()
                        % (Integer.parseInt(StringDecoder.decryptBytesScrambled(1036197706, new byte[]{}, -675441632, -289661101)) > 3 ? 3 : 2)
                        == 0) {
                    break;
                }
                MainMenu menu = new MainMenu();
                Class addClass = list.getClass();
                String addMethodName = StringDecoder.decryptBytesFolded(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
                Method method = addClass.getMethod(addMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) <= 1) {
                    argIndex = 0;
                }
                args[argIndex] = menu;
                ((Boolean) method.invoke(list, args)).booleanValue();
            }
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            LinearLayout mainLayoutMenu = this.mainLayoutMenu;
            mainLayoutMenu.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-955018940, 690332837,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])
                    .invoke(mainLayoutMenu,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0]);
            // Two menu icons per row, with divider images between icons and rows
            for (; i < ((Integer) list.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(list)).intValue(); i += 2) {
                LinearLayout layout = new LinearLayout(activity);
                for (int column = 0; column < 2; column++) {
                    int position = i + column;
                    if (position == ((Integer) list.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(list))
                            .intValue()) {
                        break;
                    }
                    View view = createGridIcon(i,
                            (MainMenu) list.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                            int.class).invoke(list, position));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                    MainMenu menu = (MainMenu) list.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                            int.class).invoke(list, position);
                    layout.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                            -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class)
                            .invoke(layout, view, params);
                    if (column == 0) {
                        ImageView divider = new ImageView(activity);
                        PImageUtil.setImageByName(activity, divider,
                                StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039,
                                -1980722701));
                        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(2, -1);
                        layout.getClass()
                                .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                                -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class)
                                .invoke(layout, divider, dividerParams);
                    }
                }
                ImageView view = new ImageView(activity);
                PImageUtil.setImageByName(activity, view,
                        StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039, -1980722701));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 2);
                LinearLayout dividerParent = this.mainLayoutMenu;
                dividerParent.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                        -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(dividerParent, view, params);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                LinearLayout rowParent = this.mainLayoutMenu;
                rowParent.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                        -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(rowParent, layout, rowParams);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private ArrayList<MainMenu> jsonToMenus(JSONArray arr) throws JSONException {
        try {
            ArrayList<MainMenu> list = new ArrayList<>();
            int menuIndex;
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                menuIndex = 1;
            } else {
                menuIndex = 0;
            }
            int index;
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < ((Integer) arr.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2030464744, -1347300821, -1702391528),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])
                    .invoke(arr,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])).intValue(); index++) {
                Class arrayClass = arr.getClass();
                String itemMethodName = StringDecoder.decryptBytesHashed(-931867978, -1145538994,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
                Method method = arrayClass.getMethod(itemMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = index;
                JSONObject object = (JSONObject) method.invoke(arr, args);
                MainMenu menu = new MainMenu(getActivity(), menuIndex, object);
                Class listClass = list.getClass();
                String addMethodName = StringDecoder.decryptBytesFolded(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] addParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                addParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1
                        : 0] = Object.class;
                ((Boolean) listClass.getMethod(addMethodName, addParamTypes).invoke(list, menu)).booleanValue();
                menuIndex++;
            }
            return list;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void openWebView(final MainMenu mainMenu) {
        try {
            String string = getString(Integer.parseInt(StringDecoder.decryptBytesChained(-1472274938,
                    new byte[]{}, -1651746902, 1630633325, -455199327))
                    <= 2131494053 ? R.string.kb_web_link_start : R.string.solnoren);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = mainMenu.menuName;
            Class<?> formatClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1016263446, -554854073, 1972657162, 20798047));
            String formatMethodName = StringDecoder.decryptBytesShifted(-1809524173, new byte[]{}, 536177423);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1036197706, new byte[]{}, -675441632, -289661101)) > 3 ? 3
                    : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = Object[].class;
            Method formatMethod = formatClass.getMethod(formatMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1036197706, new byte[]{}, -675441632, -289661101)) <= 3
                    ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = string;
            args[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) <= 0 ? 0 : 1] = formatArgs;
            String message = (String) formatMethod.invoke(null, args);
            activity.showConfirmDialog(message,
                    getString(Integer.parseInt(StringDecoder.decryptBytesHashed(545263022, -1614236370,
                    new byte[]{})) <= 2131493616 ? R.string.confirm
                    : R.string.confirm_pass), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    try {
                        String link = mainMenu.menuCode;
                        String action = StringDecoder.decryptBytesShifted(532915022,
                                new byte[]{}, 676784752);
                        Class<?> uriClass = Class.forName(StringDecoder.decryptBytesScrambled(1216376889,
                                new byte[]{},
                                2053592611, 12779824));
                        String parseMethodName = StringDecoder.decryptBytesChained(-967412298, new byte[]{}, 938334589, -301937229,
                                -809211774);
                        int argCount = 1;
                        Class[] parseParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        parseParamTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = String.class;
                        Method parseMethod = uriClass.getMethod(parseMethodName, parseParamTypes);
                        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        parseArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = link;
                        Uri uri = (Uri) parseMethod.invoke(null, parseArgs);
                        Intent intent = new Intent(action, uri);
                        String intentArg = StringDecoder.decryptBytesMasked(new byte[]{}, 1224102352, -960710790, -1557008347);
                        Class intentClass = intent.getClass();
                        String intentMethodName = StringDecoder.decryptBytesBlended(new byte[]{}, -1515523911,
                                -1873428722, 528160508, -830950323);
                        Class[] intentParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        intentParamTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = String.class;
                        Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
                        Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        intentArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = intentArg;
                        Intent returnedIntent = (Intent) intentMethod.invoke(intent, intentArgs);
                        PushMainMenuNAccountFragment.this.startActivity(intent);
                        dialogInterface.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1810001246, 984585515,
                                -2024276586, -1119046057),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233,
                                new byte[]{109})) > 1 ? 1 : 0])
                                .invoke(dialogInterface,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233,
                                new byte[]{109})) <= 1 ? 0 : argCount]);
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
                    throw (T) x;
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.getClass()
                                .getMethod(StringDecoder.decryptBytesShifted(934790143, new byte[]{}, 849611005),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -383107318, 1226235264, -416391284,
                                1178252462)) > 1 ? 1 : 0])
                                .invoke(dialog,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -383107318, 1226235264, -416391284,
                                1178252462)) <= 1 ? 0 : 1]);
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
                    throw (T) x;
                }
            });
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private boolean packageCheck(String packageNameStr) {
        try {
            boolean result = false;
            try {
                activity.getPackageManager()
                        .getApplicationInfo(packageNameStr,
                        Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1
                        ? 1 : 0);
                return Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? true : result;
            } catch (PackageManager.NameNotFoundException e) {
                e.getClass()
                        .getMethod(StringDecoder.decryptBytesSpliced(1372335243, 643420070,
                        new byte[]{}, 1791873256,
                        -747100066),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0]);
                return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1
                        ? true : result;
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
