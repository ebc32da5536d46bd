package com.solnoren.kbbank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.view.GenerateLayoutFragment;
import com.solnoren.kbbank.base.view.HeaderGenLayoutFragment;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.PopupHybridFragment;
import com.solnoren.kbbank.model.RequestPageInfo;
import com.solnoren.kbbank.view.customview.ImageButtonBadge;
import com.solnoren.starpush.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 2: page navigation and the back history of the main screen, the popup web view, the header and bottom layouts. */
@RunWith(RobolectricTestRunner.class)
public class AppstartNavigationTest {
    private HandMainActivity main;

    @Before
    public void createMainScreen() {
        main = Robolectric.buildActivity(HandMainActivity.class, pageIntent("/home.html", "HOME")).create().start().get();
    }

    private static Intent pageIntent(String url, String pageId) {
        return new Intent(RuntimeEnvironment.getApplication(), HandMainActivity.class)
                .putExtras(page(url, pageId));
    }

    private static Bundle page(String url, String pageId) {
        Bundle extras = new Bundle();
        extras.putString(CommonActivity.EXTRA_PAGE_URL, url);
        extras.putString(CommonActivity.EXTRA_PAGE_ID, pageId);
        return extras;
    }

    /** The server's answer for a request with these options: the page goes to the main screen. */
    private void serverSends(String url, String pageId, Bundle options) {
        main.currentPageInfo = new RequestPageInfo(pageId, null, null, null, options);
        main.goHybridPage(page(url, pageId));
    }

    @Test
    public void aPageRequestGoesThroughTheNavigationControllerAndStopsAtItsHiddenFormat() {
        try {
            main.startPage("ACCOUNT", null, null, null);
            fail("the page request went on");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "NavigationController.java", 1900);
        }
        assertEquals("ACCOUNT", main.currentPageInfo.getEvent());
    }

    @Test
    public void aPagesPluginCallGoesThroughTheBridgeAndStopsMakingThePluginMap() {
        HybridFragment page = main.hybridFragment;
        assertFalse(page.processBridgeUrl(page.webView, "http://127.0.0.1/next.html"));
        try {
            page.processBridgeUrl(page.webView, "kbbank://call?service=AppManager&action=info&data={}&callback=cb1");
            fail("the plug-in map was made");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "WebinterfaceMapBase.java", 22);
        }
    }

    @Test
    public void nextPageGoesIntoTheHistoryAndBackShowsThePagesBeforeItAgain() {
        serverSends("/account.html", "ACCOUNT", null);
        HybridFragment shown = (HybridFragment) main.getActiveContainerFragment();
        assertEquals("ACCOUNT", shown.getPageId());
        assertEquals("http://127.0.0.1/account.html", shadowOf(shown.webView).getLastLoadedUrl());
        serverSends("/fx/rates.html", "FX", null);
        assertEquals("ACCOUNT", main.getHistoryBackPageId(1));
        assertEquals("HOME", main.getHistoryBackPageId(2));

        main.onBackPressed();
        shown = (HybridFragment) main.getActiveContainerFragment();
        assertEquals("ACCOUNT", shown.getPageId());
        assertEquals("http://127.0.0.1/account.html", shadowOf(shown.webView).getLastLoadedUrl());
        main.historyGoBack(1);
        assertSame(main.hybridFragment, main.getActiveContainerFragment());
        assertEquals("http://127.0.0.1/home.html", shadowOf(main.hybridFragment.webView).getLastLoadedUrl());
        assertNull(main.getHistoryBackPageId(1));
    }

    @Test
    public void aPagesResultGoesToThePageBeneathItWhichIsShownAgain() throws Exception {
        serverSends("/a.html", "A", null);
        serverSends("/b.html", "B", null);
        main.finishPageForResult("B", new JSONObject().put("ok", 1), main.getTopPageIdExceptPopupHybrid());
        HybridFragment shown = (HybridFragment) main.getActiveContainerFragment();
        assertEquals("A", shown.getPageId());
        assertEquals("onPageResult({\"ok\":1});", shadowOf(shown.webView).getLastEvaluatedJavascript());
        assertEquals(1, main.pageHistory.size());
    }

    @Test
    public void aDownloadsProgressWhileTheScreenFinishesOpensNoDialog() {
        main.finish();
        main.updateProgressBar(1, 2, "loading");
        assertNull(main.progressDialog);
    }

    @Test
    public void popupNoHistoryAndNewHistoryRequests() {
        main.setPopupHybrid(true);
        serverSends("/popup.html", "POPUP", null);
        assertTrue(main.getActiveContainerFragment() instanceof PopupHybridFragment);
        assertEquals("HOME", main.getTopPageIdExceptPopupHybrid());

        main.setPopupHybrid(false);
        Bundle noHistory = new Bundle();
        noHistory.putBoolean(CommonActivity.EXTRA_NO_HISTORY, true);
        serverSends("/notice.html", "NOTICE", noHistory);
        assertEquals("NOTICE", main.getActivityContainerFragmentPageId());
        assertEquals(1, main.pageHistory.size());

        Bundle newHistory = new Bundle();
        newHistory.putBoolean(CommonActivity.EXTRA_HISTORY_CLEAR, true);
        serverSends("/menu.html", "MENU", newHistory);
        assertEquals("HOME", main.getHistoryBackPageId(1));
        assertEquals(1, main.pageHistory.size());
    }

    @Test
    public void goingBackFurtherThanTheHistoryGoesHomeAndPoppingAnUnknownPageKeepsTheHistory() {
        serverSends("/a.html", "A", null);
        serverSends("/b.html", "B", null);
        main.popBackStackImmediate("UNKNOWN", true);
        assertEquals(2, main.pageHistory.size());

        main.popBackStackImmediate("HOME", false);
        assertEquals("A", main.getActivityContainerFragmentPageId());
        assertEquals(1, main.pageHistory.size());
        main.historyGoBack(5);
        assertEquals(0, main.pageHistory.size());
        assertSame(main.hybridFragment, main.getActiveContainerFragment());
    }

    @Test
    public void layoutItemsAreMadeFromTheDescriptionAndAnswerTheirClicks() {
        final String[] clicked = new String[2];
        final ViewGroup[] ready = new ViewGroup[1];
        GenerateLayoutFragment bottom = new GenerateLayoutFragment();
        bottom.initialize("BOTTOM_LAYOUT", "bottom");
        Bundle arguments = new Bundle();
        arguments.putString(GenerateLayoutFragment.ARG_LAYOUT,
                "{items:[{name:'TAB1',title:'Home',value:'HOME',image:'tab1.png'},{name:'TAB2',title:'Menu',value:'MENU'}]}");
        bottom.setArguments(arguments);
        bottom.setCustomListener(new GenerateLayoutFragment.CustomListener() {
            @Override
            public void onContentReady(ViewGroup group, String pageId) {
                ready[0] = group;
            }

            @Override
            public LinearLayout.LayoutParams createLayoutParams(int position, int count) {
                return new LinearLayout.LayoutParams(0, -2, 1.0F);
            }

            @Override
            public boolean onItemClick(View view, String name, String value) {
                clicked[0] = name;
                clicked[1] = value;
                return true;
            }
        });
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_bottom, bottom).commitNow();

        assertSame(bottom.rootLayout, ready[0]);
        assertEquals(2, bottom.rootLayout.getChildCount());
        assertTrue(bottom.rootLayout.findViewWithTag("TAB1") instanceof ImageButtonBadge);
        bottom.rootLayout.findViewWithTag("TAB2").performClick();
        assertEquals("TAB2", clicked[0]);
        assertEquals("MENU", clicked[1]);
        assertEquals("BOTTOM_LAYOUT", bottom.getKey());
    }

    @Test
    public void headerButtonsAreLookedUpUnderAHiddenTag() {
        HeaderGenLayoutFragment header = new HeaderGenLayoutFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_header, header).commitNow();
        try {
            header.hasPrevButton();
            fail("the header's tag was found");
        } catch (Exception e) {
            AppstartHost.assertStopsAt(e, "HeaderGenLayoutFragment.java", 47);
        }
    }
}
