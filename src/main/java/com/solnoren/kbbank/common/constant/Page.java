package com.solnoren.kbbank.common.constant;

import com.solnoren.kbbank.base.activity.CommonActivity;

import java.util.HashMap;

/**
 * Pages that open in a screen of their own: page id or url to the screen that shows it.
 */
public class Page {

    public static class PageInfo {
        public final String title;
        public final Class<? extends CommonActivity> targetActivity;

        public PageInfo(String title, Class<? extends CommonActivity> targetActivity) {
            this.title = title;
            this.targetActivity = targetActivity;
        }
    }

    public static final HashMap<String, PageInfo> pages = new HashMap<String, PageInfo>();

    public static void putPageInfo(String page, PageInfo pageInfo) {
        pages.put(page, pageInfo);
    }

    public static Class<? extends CommonActivity> resolvePage(String page) {
        PageInfo pageInfo = pages.get(page);
        return pageInfo == null ? null : pageInfo.targetActivity;
    }
}
