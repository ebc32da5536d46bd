package com.solnoren.starpush.view.totalmenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.StringDecoder;

public class PushMainMenuNAccountFragment extends NativeFragmentBase {
    
    public LinearLayout gridContainer;
    public CommonActivity activity;
    
    private void createGridEtcView(ArrayList<MainMenu> etcList) {
        try {
            // 列数で割り切れるまで空のメニューを追加する
            while (true) {
                Class listClass = etcList.getClass();
                String countMethodName = StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{});
                int slot = 1;
                if (((Integer) listClass.getMethod(countMethodName,
                        new Class[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(etcList,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])).intValue()
                        % (Integer.parseInt(StringDecoder.decryptBytesSplit(1036197706, new byte[]{-91}, -675441632, -289661101)) > 3 ? 3 : 2)
                        == 0) {
                    break;
                }
                MainMenu emptyMenu = new MainMenu();
                Class addClass = etcList.getClass();
                String addMethodName = StringDecoder.decryptBytesTrailing(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShort(1566821361, new byte[]{107}, -1754368422)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
                Method addMethod = addClass.getMethod(addMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShort(1566821361, new byte[]{107}, -1754368422)) > 0 ? 1 : 0];
                if (Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) <= 1) {
                    slot = 0;
                }
                args[slot] = emptyMenu;
                ((Boolean) addMethod.invoke(etcList, args)).booleanValue();
            }

            int index;
            if (Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                index = 1;
            } else {
                index = 0;
            }

            int numColumns = 2;
            gridContainer.getClass().getMethod(StringDecoder.decryptBytesHashed(-955018940, 690332837, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0])
                    .invoke(gridContainer,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0]);
            
            for (; index < (Integer) etcList.getClass().getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(etcList); index += numColumns) {
                LinearLayout rowLayout = new LinearLayout(activity);
                
                for (int column = 0; column < numColumns; column++) {
                    int realIndex = index + column;
                    if (realIndex == (Integer) etcList.getClass().getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(etcList)) break;
                    
                    View gridItem = createGridEtcIcon(index, (MainMenu) etcList.getClass().getMethod(StringDecoder.decryptBytesBalanced(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class).invoke(etcList,realIndex));
                    // サイズを等分に (weight=1)
                    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                    MainMenu mainMenu = (MainMenu) etcList.getClass().getMethod(StringDecoder.decryptBytesBalanced(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class).invoke(etcList,realIndex);
                    rowLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(rowLayout,gridItem, itemParams);
                    
                    // 最初の列の後に幅2の縦線
                    if (column == 0) {
                        ImageView vDiv = new ImageView(activity);
                        PImageUtil.setImage(activity, vDiv, StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039, -1980722701));
                        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(2, -1);
                        rowLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(rowLayout,vDiv, vParams);
                    }
                }
                
                // 各行の前に高さ2の横線
                ImageView hDiv = new ImageView(activity);
                PImageUtil.setImage(activity, hDiv, StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039, -1980722701));
                LinearLayout.LayoutParams hParams = new LinearLayout.LayoutParams(-1, 2);
                gridContainer.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(gridContainer,hDiv, hParams);
                
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                gridContainer.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(gridContainer,rowLayout, rowParams);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
