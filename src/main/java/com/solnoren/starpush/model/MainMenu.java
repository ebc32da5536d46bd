/*
 * Builds one menu entry, and recursively its tree of sub menus, from a JSON object. Keys are
 * looked up through StringDecoder, and most text fields fall back to one shared default when
 * absent. Child entries are parsed first and then filtered: an entry is dropped when
 * CommonUtil.shouldShowUpdateDialog returns true for its link, or when its code is listed in the
 * parent's exclusion array. The no-argument constructor leaves every field at its Java default.
 */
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

    /**
     * index is the entry's position in the parent's array, for example 2 for the third child, and
     * it is 0 for a top-level entry only if the caller passes 0.
     */
    public MainMenu(Context context, int index, JSONObject json) throws JSONException {
        this.index = index;
        String codeKey = StringDecoder.decryptBytesPadded(-143074495, -1258757958, 174075342, 1197739332, new byte[]{});
        // Shared fallback for the optString calls below that give an explicit default.
        String defaultValue = StringDecoder.decryptBytesBalanced(-80888525, 1641531091, 2004582855, new byte[0], 455709752);
        this.menuCode = json.optString(codeKey, defaultValue);
        // getString throws JSONException when this key is missing, and that aborts the whole tree,
        // because each nested constructor propagates the exception.
        this.menuName = json.getString(StringDecoder.decryptBytesScrambled(1225351035, new byte[]{}, 1769673555, 2118500241));
        // Always a non-null list after this constructor, and it stays empty when the array is
        // absent.
        this.tags = new ArrayList<>();
        if (json.optJSONArray(StringDecoder.decryptBytesScrambled(-1330865813, new byte[]{}, 487618239, -2143537300)) != null) {
            JSONArray tagArray = json.optJSONArray(StringDecoder.decryptBytesScrambled(-1330865813, new byte[]{}, 487618239, -2143537300));
            for (int i = 0; i < tagArray.length(); i++) {
                this.tags.add(tagArray.getString(i));
            }
        }
        // optString without a default yields an empty string, not null, when the key is absent.
        this.linkUrl = json.optString(StringDecoder.decryptBytesBlended(new byte[]{}, -1196662359, -1299333320, 1937241578, 647556731));
        JSONArray subMenuArray = json.optJSONArray(StringDecoder.decryptBytesLayered(194504274, 1681497981, new byte[]{}, -864759186));
        json.optString(StringDecoder.decryptBytesMasked(new byte[]{}, -357744289, 1404104619, -6913846), defaultValue);
        // Codes of sub menus that are left out
        HashMap excludedCodes = new HashMap();
        // Repeated codes just overwrite the same map entry, and the list applies only to this
        // entry's direct children.
        if (json.optJSONArray(StringDecoder.decryptBytesLayered(655194116, 1639558674, new byte[]{}, -418537617)) != null) {
            JSONArray excludedCodeArray = json.optJSONArray(StringDecoder.decryptBytesLayered(655194116, 1639558674, new byte[]{}, -418537617));
            for (int i = 0; i < excludedCodeArray.length(); i++) {
                excludedCodes.put(excludedCodeArray.getString(i), true);
            }
        }
        // subMenus stays null when the array is missing or empty, but becomes an empty list when
        // every child is filtered out.
        if (subMenuArray != null && subMenuArray.length() > 0) {
            ArrayList<MainMenu> subMenuList = new ArrayList<>();
            this.subMenus = subMenuList;
            for (int i = 0; i < subMenuArray.length(); i++) {
                // Recursion, so each child builds its own children and applies its own exclusion
                // list.
                MainMenu mainMenu = new MainMenu(context, i, subMenuArray.getJSONObject(i));
                // A child is kept only when both tests pass, so for example a child whose code
                // appears in the exclusion array is dropped even though it parsed without error.
                if (!CommonUtil.shouldShowUpdateDialog(context, null, mainMenu.linkUrl) && excludedCodes.get(mainMenu.menuCode) == null) {
                    subMenuList.add(mainMenu);
                }
            }
        }
        this.iconName = json.optString(StringDecoder.decryptBytesMasked(new byte[]{}, -357744289, 1404104619, -6913846), defaultValue);
        this.imageUrl = json.optString(StringDecoder.decryptBytesBlended(new byte[]{}, 1628557320, -1442549845, -1533991420, -176149128), defaultValue);
        this.colorCode = json.optString(StringDecoder.decryptBytesPadded(-416044974, -2092143829, 1495470158, -1858204217, new byte[]{}), defaultValue);
        this.subtitle = json.optString(StringDecoder.decryptBytesHashed(-1672261385, 1415202224, new byte[]{}), defaultValue);
        // Filled in the same way as tags: non-null, and empty when the array is absent.
        this.keywords = new ArrayList<>();
        if (json.optJSONArray(StringDecoder.decryptBytesRotated(new byte[]{}, -808606869, 1858618522)) != null) {
            JSONArray keywordArray = json.optJSONArray(StringDecoder.decryptBytesRotated(new byte[]{}, -808606869, 1858618522));
            for (int i = 0; i < keywordArray.length(); i++) {
                this.keywords.add(keywordArray.getString(i));
            }
        }
        this.description = json.optString(StringDecoder.decryptBytesMasked(new byte[]{}, -1179074558, 1385543960, -1288305310), defaultValue);
        this.extraInfo = json.optString(StringDecoder.decryptBytesLayered(1706462779, 419234063, new byte[]{}, 1397384934), defaultValue);
    }
}
