package com.solnoren.kbbank.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.view.FragmentBaseInterface;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.PopupHybridFragment;
import com.solnoren.kbbank.base.view.WebFragmentBase;
import com.solnoren.starpush.R;

import java.util.Locale;

/**
 * The phone's main screen: the bank's pages in a web view, with the page history.
 */
public class HandMainActivity extends CommonActivity {
    public static final String TAG = "HandMainActivity";

    public HybridFragment hybridFragment;
    public View menuView;
    public boolean needsReload = false;
    public String pendingTarget;
    public String pendingExtra;
    public boolean skipPageErrorOnce = false;
    public WebFragmentBase.WebObserver pendingWebObserver;
    public WebFragmentBase pendingErrorFragment;
    public String pendingErrorDescription;
    public boolean pendingErrorIsMainFrame;
    public String pendingErrorFailingUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_main);
        menuView = findViewById(R.id.menu_frame);
        isMainRunning = true;
        hybridFragment = new HybridFragment();
        hybridFragment.setWebObserver(new HandMainActivityWebObserver(this));
        fragmentManager.beginTransaction().replace(R.id.mainview_container, hybridFragment, HybridFragment.TAG).commitNow();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(EXTRA_PAGE_URL)) {
            goHybridPage(extras);
        } else {
            startPage(CommonUtil.getCurrentStartPage(this), extras, null, null);
        }
    }

    /**
     * Shows the page (its url and id in the extras) in a web view: the first page in the screen's own, the next ones
     * in a new web view (a popup one while the screen shows popups) with the page before in the history, unless the
     * request asked for no history, or for a new history.
     */
    @Override
    public void goHybridPage(Bundle extras) {
        String url = extras.getString(EXTRA_PAGE_URL);
        String pageId = extras.getString(EXTRA_PAGE_ID, url);
        Bundle options = currentPageInfo == null || currentPageInfo.getOptionBundle() == null ? new Bundle()
                : currentPageInfo.getOptionBundle();
        if (hybridFragment.getPageId() == null) {
            hybridFragment.loadHybridWebPage(url, pageId, true, extras);
            return;
        }
        if (options.getBoolean(EXTRA_HISTORY_CLEAR)) {
            clearContainerFragmentStack();
        }
        HybridFragment current = (HybridFragment) getActiveContainerFragment();
        HybridFragment next = isPopupHybrid() ? new PopupHybridFragment() : new HybridFragment();
        next.setWebObserver(new HandMainActivityWebObserver(this));
        next.loadHybridWebPage(url, pageId, false, extras);
        if (options.getBoolean(EXTRA_NO_HISTORY)) {
            containerFragmentManager.beginTransaction().replace(R.id.mainview_container, next, HybridFragment.TAG).commitNow();
        } else {
            replaceContainerFragment(next, pageId, current.getPageId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingWebObserver != null) {
            WebFragmentBase.WebObserver observer = pendingWebObserver;
            pendingWebObserver = null;
            observer.onPageError(pendingErrorFragment, pendingErrorDescription, pendingErrorIsMainFrame, pendingErrorFailingUrl);
        }
        if (needsReload) {
            needsReload = false;
            goHome();
        }
    }

    @Override
    public void onDestroy() {
        isMainRunning = false;
        super.onDestroy();
    }

    /** Shows the fragment in the content area; the page before it goes into the page history. */
    public void replaceContainerFragment(Fragment fragment, String pageId, String prevPageId) {
        showInContainer(fragment, prevPageId);
        setPopupHybrid(fragment instanceof PopupHybridFragment);
    }

    public void closeMainMenu() {
        menuView.setVisibility(View.GONE);
    }

    @Override
    public void closeMenu() {
        closeMainMenu();
    }

    /** Shows the app in the language (a language code) from now on. */
    public void changeLocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        recreate();
    }

    @Override
    public void goHome() {
        clearContainerFragmentStack();
    }

    @Override
    public void afterLogoutGoHome() {
        goHome();
    }

    @Override
    public void handlePush(String action, Bundle extras) {
    }

    @Override
    public void refrashNetworkReceive(Bundle extras) {
    }

    @Override
    public void onUpdateActivity(String pageId, boolean isPopup, View view) {
    }

    @Override
    public void onBackPressed() {
        FragmentBaseInterface active = getActiveContainerFragment();
        try {
            if (active != null && active.handleBackStack(fragmentManager)) {
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (getHistoryBackPageId(1) != null) {
            historyGoBack(1);
            return;
        }
        super.onBackPressed();
    }
}
