package com.solnoren.starpush.model;

import android.content.Context;

import com.solnoren.kbbank.base.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class MainMenu {
    public String colorCode;
    public String description;
    public String extraInfo;
    public int index;
    public String linkUrl;
    public String menuCode;
    public String menuName;
    public String subtitle;
    public ArrayList<MainMenu> subMenus;
    public String iconName;
    public String imageUrl;
    public ArrayList<String> keywords;
    public ArrayList<String> tags;

    public MainMenu() {
    }

    public MainMenu(Context context, int index, JSONObject jSONObject) throws JSONException {
        this.index = index;
        String decryptBytesPadded = StringDecoder.decryptBytesPadded(-143074495, -1258757958, 174075342, 1197739332, new byte[]{});
        String decryptBytesBalanced = StringDecoder.decryptBytesBalanced(-80888525, 1641531091, 2004582855, new byte[0], 455709752);
        this.menuCode = jSONObject.optString(decryptBytesPadded, decryptBytesBalanced);
        this.menuName = jSONObject.getString(StringDecoder.decryptBytesScrambled(1225351035, new byte[]{}, 1769673555, 2118500241));
        this.tags = new ArrayList<>();
        if (jSONObject.optJSONArray(StringDecoder.decryptBytesScrambled(-1330865813, new byte[]{}, 487618239, -2143537300)) != null) {
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decryptBytesScrambled(-1330865813, new byte[]{}, 487618239, -2143537300));
            for (int i = 0; i < optJSONArray.length(); i++) {
                this.tags.add(optJSONArray.getString(i));
            }
        }
        this.linkUrl = jSONObject.optString(StringDecoder.decryptBytesBlended(new byte[]{}, -1196662359, -1299333320, 1937241578, 647556731));
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decryptBytesLayered(194504274, 1681497981, new byte[]{}, -864759186));
        jSONObject.optString(StringDecoder.decryptBytesMasked(new byte[]{}, -357744289, 1404104619, -6913846), decryptBytesBalanced);
        // Codes of sub menus that are left out
        HashMap hashMap = new HashMap();
        if (jSONObject.optJSONArray(StringDecoder.decryptBytesLayered(655194116, 1639558674, new byte[]{}, -418537617)) != null) {
            JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decryptBytesLayered(655194116, 1639558674, new byte[]{}, -418537617));
            for (int i2 = 0; i2 < optJSONArray3.length(); i2++) {
                hashMap.put(optJSONArray3.getString(i2), true);
            }
        }
        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
            ArrayList<MainMenu> arrayList = new ArrayList<>();
            this.subMenus = arrayList;
            for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                MainMenu mainMenu = new MainMenu(context, i3, optJSONArray2.getJSONObject(i3));
                if (!CommonUtil.shouldShowUpdateDialog(context, null, mainMenu.linkUrl) && hashMap.get(mainMenu.menuCode) == null) {
                    arrayList.add(mainMenu);
                }
            }
        }
        this.iconName = jSONObject.optString(StringDecoder.decryptBytesMasked(new byte[]{}, -357744289, 1404104619, -6913846), decryptBytesBalanced);
        this.imageUrl = jSONObject.optString(StringDecoder.decryptBytesBlended(new byte[]{}, 1628557320, -1442549845, -1533991420, -176149128), decryptBytesBalanced);
        this.colorCode = jSONObject.optString(StringDecoder.decryptBytesPadded(-416044974, -2092143829, 1495470158, -1858204217, new byte[]{}), decryptBytesBalanced);
        this.subtitle = jSONObject.optString(StringDecoder.decryptBytesHashed(-1672261385, 1415202224, new byte[]{}), decryptBytesBalanced);
        this.keywords = new ArrayList<>();
        if (jSONObject.optJSONArray(StringDecoder.decryptBytesRotated(new byte[]{}, -808606869, 1858618522)) != null) {
            JSONArray optJSONArray4 = jSONObject.optJSONArray(StringDecoder.decryptBytesRotated(new byte[]{}, -808606869, 1858618522));
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                this.keywords.add(optJSONArray4.getString(i4));
            }
        }
        this.description = jSONObject.optString(StringDecoder.decryptBytesMasked(new byte[]{}, -1179074558, 1385543960, -1288305310), decryptBytesBalanced);
        this.extraInfo = jSONObject.optString(StringDecoder.decryptBytesLayered(1706462779, 419234063, new byte[]{}, 1397384934), decryptBytesBalanced);
    }
}
