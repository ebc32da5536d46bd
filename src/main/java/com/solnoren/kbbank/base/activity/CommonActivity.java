package com.solnoren.kbbank.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.navigation.NavigationController;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.view.FragmentBaseInterface;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.kbbank.common.constant.Page;
import com.solnoren.kbbank.model.RequestPageInfo;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.view.HandMainActivity;
import com.solnoren.kbbank.view.TabletMainActivity;
import com.solnoren.kbbank.view.customview.CustomNfilterActivity;
import com.solnoren.kbbank.view.customview.CustomAlertDialog;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.customDialog.PopupMemoDialog;
import com.solnoren.starpush.view.customDialog.PopupShareDialog;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * Base of the app's screens: the app's dialogs and progress, page requests and the page history, login and logout.
 */
public abstract class CommonActivity extends FragmentActivity {

    public enum SCENARIO {
        SCENARIO_ACCOUNT,
        SCENARIO_NACCOUNT,
        SCENARIO_JOINUS
    }

    /** Answer of the error dialog's link (the command the link names). */
    public interface ErrorLinkDialogCallback {
        void call(String command);
    }

    /** Retries a network request that failed while the app was in the background. */
    public interface HttpRetryListener {
        void onRetry();
    }

    public static final String EXTRA_HISTORY_CLEAR = "historyClear";
    public static final String EXTRA_NO_HISTORY = "noHistory";
    public static final String EXTRA_MENU = "menu";
    public static final String EXTRA_LINK_MESSAGE = "message";
    public static final String EXTRA_LINK_TARGET = "link";
    public static final String EXTRA_LAUNCH_PAGE = "launchPage";
    public static final String PAGE_RESULT_SCRIPT = "onPageResult";
    public static final String EXTRA_NATIVE_PAGE = "nativePage";
    public static final String EXTRA_PAGE_URL = "pageUrl";
    public static final String EXTRA_PAGE_ID = "pageId";
    public static final String EXTRA_KEYPAD_TITLE = "keypadTitle";
    public static final String EXTRA_KEYPAD_LENGTH = "keypadLength";
    public static final String EXTRA_KEYPAD_TYPE = "keypadType";
    public static final String EXTRA_KEYPAD_RANDOM = "keypadRandom";
    public static final String EXTRA_KEYPAD_FINISH = "keypadFinish";
    public static final String EXTRA_KEYPAD_MODE = "keypadMode";
    public static final int REQUEST_CUSTOM_KEYPAD = 3001;

    public static CommonActivity currentActivity;
    public static SCENARIO currentScenario = SCENARIO.SCENARIO_NACCOUNT;
    public static boolean isAppRunning = false;
    public static boolean isForeground = false;
    public static boolean isMainRunning = false;
    public static boolean isNormalStart = true;
    public static boolean isPushStart = false;
    public static boolean moveTaskToBackOnFinish = false;
    public static boolean useBackgroundImage = false;
    public static boolean useImageBackground = false;
    public static boolean processLogout = false;
    public static boolean hasAccount = false;

    public Context context = null;
    public FragmentManager fragmentManager;
    public FragmentManager containerFragmentManager;
    public RequestPageInfo currentPageInfo;
    public final ArrayList<String> pageHistory = new ArrayList<String>();
    public HttpRetryListener retryListener;
    public boolean skipV3Check = false;
    /** The V3 mobile security check that the server calls run past (HttpCore). */
    public com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl v3MobilePlusCtl;
    public boolean skipNextLaunch = false;
    public boolean moveToBackOnClose = false;
    public boolean menuLoadPending = false;
    public boolean resumeFlag = false;
    public boolean backFlag = false;
    public boolean popupHybrid = false;
    public String popupHybridData;
    public String responseData;
    public Dialog progressDialog;
    public Dialog activeDialog;
    /** The memo dialog last shown (showMemoSaveDialog, showMemoChangeDialog). */
    public PopupMemoDialog memoDialog;
    public PrefUtil prefUtil;

    // ---------------------------------------- screens of the app

    public abstract void goHome();

    public abstract void afterLogoutGoHome();

    public abstract void handlePush(String action, Bundle extras) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;

    public abstract void refrashNetworkReceive(Bundle extras) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;

    public abstract void onUpdateActivity(String pageId, boolean isPopup, View view) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /** Shows the native page in the screen's content area (prevPageId: the page to go back to). */
    public void replaceNativeFragment(NativeFragmentBase fragment, String pageId, String prevPageId)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        showInContainer(fragment, prevPageId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        fragmentManager = getSupportFragmentManager();
        containerFragmentManager = fragmentManager;
        isAppRunning = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        currentActivity = this;
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    public CommonApplication getCApplication() {
        return (CommonApplication) getApplication();
    }

    public void prefUtilInit() {
        prefUtil = PrefUtil.getInstance(this);
    }

    public void exit() {
        moveTaskToBack(true);
        finish();
    }

    public void appExit() {
        isAppRunning = false;
        isMainRunning = false;
        finishAffinity();
    }

    public void closeMenu() {
    }

    public void checkDisplayNewBadge() {
    }

    public void onUpdatePersonalization() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    }

    public void afterLoadNative(String loadStatus) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
    }

    public boolean getHasAccount() {
        return hasAccount;
    }

    public void setHasAccount(boolean hasAccount) {
        CommonActivity.hasAccount = hasAccount;
    }

    public boolean isBackFlag() {
        return backFlag;
    }

    public void setBackFlag(boolean backFlag) {
        this.backFlag = backFlag;
    }

    public boolean isPopupHybrid() {
        return popupHybrid;
    }

    public void setPopupHybrid(boolean popupHybrid) {
        this.popupHybrid = popupHybrid;
    }

    public String getPopupHybridData() {
        return popupHybridData;
    }

    public void setPopupHybridData(String popupHybridData) {
        this.popupHybridData = popupHybridData;
    }

    /** The data (a query) that the popup page was opened with, for the page pageId. */
    public Bundle getPopupPageData(String pageId) {
        return popupHybrid && popupHybridData != null ? CachingUtil.parseQuery(popupHybridData) : null;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public void processPushAgree(String agree) {
        PrefUtil.getInstance(this).putString(PrefUtil.PREF_KEYS.PUSH_SETTING_TYPE, agree);
    }

    // ---------------------------------------- progress and dialogs

    public void showProgressBar() {
        showProgressBar(false, getString(R.string.progress_normal));
    }

    public void showProgressBar(boolean cancelable) {
        showProgressBar(cancelable, getString(R.string.progress_normal));
    }

    public void showProgressBar(boolean cancelable, String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.progress_dialog);
        }
        progressDialog.setCancelable(cancelable);
        ((TextView) progressDialog.findViewById(R.id.progress_text)).setText(message);
        progressDialog.show();
    }

    public void updateProgressBar(int current, int total, String message) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            showProgressBar(false, message);
        }
        if (progressDialog == null) {
            return;
        }
        ProgressBar bar = progressDialog.findViewById(R.id.progress_bar);
        bar.setIndeterminate(total <= 0);
        bar.setMax(Math.max(total, 0));
        bar.setProgress(current);
        ((TextView) progressDialog.findViewById(R.id.progress_text)).setText(message);
    }

    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onShowDebugToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public CustomAlertDialog newAlertDialog(String title, String message) {
        closeDialog();
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setTitleText(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        activeDialog = dialog;
        return dialog;
    }

    public void closeDialog() {
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
        activeDialog = null;
    }

    public void showConfirmDialog(String message) {
        CustomAlertDialog dialog = newAlertDialog(null, message);
        dialog.setCloseButton(getString(R.string.confirm));
        dialog.show();
    }

    public void showConfirmDialog(String message, String buttonText, DialogInterface.OnClickListener listener) {
        CustomAlertDialog dialog = newAlertDialog(null, message);
        dialog.setRightButton(buttonText, listener);
        dialog.show();
    }

    public void showConfirmDialog(String message, String okText, String cancelText, DialogInterface.OnClickListener okListener) {
        showConfirmDialog(null, message, okText, cancelText, okListener, null);
    }

    public void showConfirmDialog(String message, String okText, String cancelText, DialogInterface.OnClickListener okListener,
            DialogInterface.OnClickListener cancelListener) {
        showConfirmDialog(null, message, okText, cancelText, okListener, cancelListener);
    }

    public void showConfirmDialog(String title, String message, String okText, String cancelText,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        CustomAlertDialog dialog = newAlertDialog(title, message);
        dialog.setLeftButton(cancelText, cancelListener);
        dialog.setRightButton(okText, okListener);
        dialog.show();
    }

    public void showErrorDialog(String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        CustomAlertDialog dialog = newAlertDialog(title, message);
        if (listener == null) {
            dialog.setCloseButton(buttonText);
        } else {
            dialog.setRightButton(buttonText, listener);
        }
        dialog.show();
    }

    /**
     * An error dialog for the error data in the bundle: its message, and its link (a page to open as a new history)
     * when it has one; the dialog holds the bundle.
     */
    public void showErrorLinkDialog(Bundle data, String buttonText, DialogInterface.OnClickListener listener) {
        CustomAlertDialog dialog = newAlertDialog(null, data == null ? null : data.getString(EXTRA_LINK_MESSAGE));
        dialog.setBundle(data);
        if (data != null && data.getString(EXTRA_LINK_TARGET) != null) {
            dialog.setLinkButton(getString(R.string.app_move), data.getString(EXTRA_LINK_TARGET));
        }
        dialog.setRightButton(buttonText, listener);
        dialog.show();
    }

    /** An error dialog whose button hands the link's command to the callback. */
    public void showErrorLinkDialog(Bundle data, String buttonText, final ErrorLinkDialogCallback callback) {
        final String command = data == null ? null : data.getString(EXTRA_LINK_TARGET);
        showErrorLinkDialog(data, buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.call(command);
            }
        });
    }

    public void showLogoutTimeSuccessDialog(String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        CustomAlertDialog dialog = newAlertDialog(title, message);
        dialog.setRightButton(buttonText, listener);
        dialog.show();
    }

    public void onResponseError(String errorData, JSONObject errorDetail, String pageId) {
        showErrorDialog(null, errorData, getString(R.string.confirm), null);
    }

    /** The dialog that shares the text: its share and close buttons hand the dialog to the listeners. */
    public void showShareDialog(String text, PopupShareDialog.OnClickListener shareListener,
            PopupShareDialog.OnClickListener closeListener) {
        PopupShareDialog dialog = PopupShareDialog.create(this, text);
        dialog.setShareListener(shareListener);
        dialog.setCloseListener(closeListener);
        dialog.show();
    }

    /** The memo dialog of a push message: save or close. */
    public void showMemoSaveDialog(PopupMemoDialog.OnClickListener saveListener, PopupMemoDialog.OnClickListener closeListener) {
        memoDialog = PopupMemoDialog.create(this, saveListener, closeListener);
        memoDialog.show();
    }

    /** The memo dialog for a saved memo: change, delete or close. */
    public void showMemoChangeDialog(String memo, PopupMemoDialog.OnClickListener changeListener,
            PopupMemoDialog.OnClickListener deleteListener, PopupMemoDialog.OnClickListener closeListener) {
        memoDialog = PopupMemoDialog.createChange(this, memo, changeListener, deleteListener, closeListener);
        memoDialog.show();
    }

    /** The memo typed in the memo dialog last shown. */
    public String getMemoMsg() {
        if (memoDialog == null) {
            return null;
        }
        return memoDialog.changeMode ? PopupMemoDialog.getInputText(memoDialog) : PopupMemoDialog.getMemo(memoDialog);
    }

    // ---------------------------------------- login and logout

    /** Starts the V3 mobile security check for this screen. */
    public void setV3Component() {
        v3MobilePlusCtl = com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl.getInstance(this);
    }

    public static boolean getProcessLogout() {
        return processLogout;
    }

    public void setProcessLogout(boolean processLogout) {
        CommonActivity.processLogout = processLogout;
    }

    public void processLogout(Bundle extras) {
        processLogout(extras, true);
    }

    /** Logs out: the login state, the logout timer, then the home page when goHome is set. */
    public void processLogout(Bundle extras, boolean goHome) {
        setProcessLogout(true);
        CommonApplication application = getCApplication();
        application.setLoginStateValueOfLogout();
        application.stopLogoutTimer(this, true);
        if (goHome) {
            afterLogout(extras);
        }
    }

    public void processAutoLogout() {
        processLogout(null, true);
    }

    public void afterLogout(Bundle extras) {
        afterLogoutGoHome();
    }

    // ---------------------------------------- page requests

    public void openMenu() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    }

    /** Loads the screen's menu (a screen without a menu has none to load). */
    public void loadMenu(String pageId, Bundle extras) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
    }

    public void startPage(String page, Bundle extras, String query, Bundle options) {
        startPage(page, extras, query, options, true);
    }

    /** Requests the page (a page id or url) from the bank's server; history: whether it goes into the page history. */
    public void startPage(String page, Bundle extras, String query, Bundle options, boolean history) {
        if (options == null) {
            options = new Bundle();
        }
        if (!history) {
            options.putBoolean(EXTRA_NO_HISTORY, true);
        }
        currentPageInfo = new RequestPageInfo(page, Page.resolvePage(page), extras, query, options);
        NavigationController.getInstance().navigateToScreen(this, page, query, extras);
    }

    public void startPageForHistoryClear(String page, Bundle extras, String query, Bundle options) {
        if (options == null) {
            options = new Bundle();
        }
        options.putBoolean(EXTRA_HISTORY_CLEAR, true);
        startPage(page, extras, query, options);
    }

    public void startPageForMenu(String page, Bundle extras, String query, Bundle options) {
        closeMenu();
        if (options == null) {
            options = new Bundle();
        }
        options.putBoolean(EXTRA_MENU, true);
        startPage(page, extras, query, options);
    }

    public void startPageForNoHistoryCurrent(String page, Bundle extras, String query, Bundle options) {
        startPage(page, extras, query, options, false);
    }

    public void startPageForBanner(String page, Bundle extras, String query, Bundle options) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        startPage(page, extras, query, options);
    }

    public void startPageForHome(String page, Bundle extras, String query, Bundle options) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        startPageForHistoryClear(page, extras, query, options);
    }

    public void startPageForGenLayout(String genLayoutJson) {
        startPageForHistoryClear(genLayoutJson, null, null, null);
    }

    public void updatePage(String page, Bundle extras) {
        updatePage(page, null, null, extras);
    }

    public void updatePage(String page, String query, String prevPageId) {
        updatePage(page, query, prevPageId, null);
    }

    /** Requests the page in place of the current one (prevPageId: the page to go back to). */
    public void updatePage(String page, String query, String prevPageId, Bundle extras) {
        Bundle options = new Bundle();
        if (prevPageId != null) {
            pageHistory.add(prevPageId);
        }
        startPage(page, extras, query, options, false);
    }

    /** Continues the session quietly (the logout timer starts over) with the page's request. */
    public void quiteContinuation(String page, Bundle extras, String query, Bundle options) {
        getCApplication().resetLogoutTimer(this);
        startPageForNoHistoryCurrent(page, extras, query, options);
    }

    /** Shows a page the server sent: the main screen loads it in its web view. */
    public void goHybridPage(Bundle extras) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Intent intent = new Intent(this, DeviceUtil.isTablet(this) ? TabletMainActivity.class : HandMainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /** Opens the native screen (an activity of the app) that the extras name. */
    public void goNativePage(Bundle extras) {
        String target = extras.getString(EXTRA_NATIVE_PAGE);
        if (target != null) {
            startActivity(new Intent().setClassName(this, target).putExtras(extras));
        }
    }

    public void processExternLauncher(Bundle extras) {
        if (extras == null) {
            return;
        }
        String page = extras.getString(EXTRA_LAUNCH_PAGE);
        if (page != null) {
            startPage(page, extras, null, null);
        }
    }

    /**
     * Opens the custom keypad screen for the page's field: its title, the length of the input, the keypad's type,
     * whether the keys are shuffled, whether the screen closes when the input is complete, and the keypad mode.
     */
    public void showCustomKeypad(CommonActivity activity, String fieldName, int inputLength, long keypadType, boolean randomKeypad,
            boolean finishOnComplete, int keypadMode) {
        Intent intent = new Intent(activity, CustomNfilterActivity.class);
        intent.putExtra(EXTRA_KEYPAD_TITLE, fieldName);
        intent.putExtra(EXTRA_KEYPAD_LENGTH, inputLength);
        intent.putExtra(EXTRA_KEYPAD_TYPE, keypadType);
        intent.putExtra(EXTRA_KEYPAD_RANDOM, randomKeypad);
        intent.putExtra(EXTRA_KEYPAD_FINISH, finishOnComplete);
        intent.putExtra(EXTRA_KEYPAD_MODE, keypadMode);
        activity.startActivityForResult(intent, REQUEST_CUSTOM_KEYPAD);
    }

    /** Opens the secure keypad of the type inside the page's view, for the page's field. */
    public void onShowKeypadByKBSecurityKeypad(View view, String fieldName, int inputLength, long keypadType, boolean randomKeypad,
            int keypadMode) {
        NFilterViewTO to = new NFilterViewTO();
        to.setFieldName(fieldName.getBytes());
        to.setMaxLength(inputLength);
        to.setKeypadType(keypadType);
        to.setKeyMode(keypadMode);
        new NFilter(this).show(keypadType, (ViewGroup) view, to);
    }

    public String getLayoutKey(String pageId, boolean flag) {
        return pageId;
    }

    public void getDisplayArea(String genLayoutJson) {
    }

    public boolean checkLockSendNetwork(String url) {
        return false;
    }

    public boolean processQRedirect(JSONObject content, Bundle extras) {
        return false;
    }

    // ---------------------------------------- the page history

    /** Shows the fragment in the content area; the page before it (prevPageId, else the shown one's) goes into the history. */
    public void showInContainer(Fragment fragment, String prevPageId) {
        FragmentBaseInterface active = getActiveContainerFragment();
        FragmentTransaction transaction = containerFragmentManager.beginTransaction();
        transaction.replace(R.id.mainview_container, fragment, fragment.getClass().getSimpleName());
        if (active != null && active != fragment) {
            pushContainerFragmentStack(transaction, prevPageId != null ? prevPageId : active.getScreenName());
        }
        transaction.commit();
        containerFragmentManager.executePendingTransactions();
    }

    public void pushContainerFragmentStack(FragmentTransaction transaction, String prevPageId) {
        transaction.addToBackStack(prevPageId);
        pageHistory.add(prevPageId);
    }

    public void clearContainerFragmentStack() {
        containerFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        pageHistory.clear();
    }

    public FragmentBaseInterface getActiveContainerFragment() {
        return (FragmentBaseInterface) containerFragmentManager.findFragmentById(R.id.mainview_container);
    }

    /** The page id count steps back in the history, or null. */
    public String getHistoryBackPageId(int count) {
        int index = pageHistory.size() - count;
        return index >= 0 && count > 0 ? pageHistory.get(index) : null;
    }

    public void popBackStackImmediate(String pageId) {
        popBackStackImmediate(pageId, true);
    }

    /** Back to the entry of the page id (and before it when inclusive). */
    public void popBackStackImmediate(String pageId, boolean inclusive) {
        int index = pageHistory.lastIndexOf(pageId);
        if (index < 0) {
            return;
        }
        containerFragmentManager.popBackStackImmediate(pageId, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        while (pageHistory.size() > (inclusive ? index : index + 1)) {
            pageHistory.remove(pageHistory.size() - 1);
        }
    }

    /** The page id of the fragment in the content area. */
    public String getActivityContainerFragmentPageId() {
        FragmentBaseInterface fragment = getActiveContainerFragment();
        return fragment == null ? null : fragment.getScreenName();
    }

    public String getHybridFragmentPageId() {
        return getActivityContainerFragmentPageId();
    }

    /** The page under the current one in the page history. */
    public String getTopPageIdExceptPopupHybrid() {
        return pageHistory.isEmpty() ? null : pageHistory.get(pageHistory.size() - 1);
    }

    /** Closes the page pageId back to topPageId and hands its result to the page there (its onPageResult script). */
    public void finishPageForResult(String pageId, JSONObject result, String topPageId) {
        popBackStackImmediate(topPageId, true);
        FragmentBaseInterface fragment = getActiveContainerFragment();
        if (fragment != null) {
            try {
                fragment.callScript(PAGE_RESULT_SCRIPT, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void historyGoBack() {
        historyGoBack(1);
    }

    /** Goes count pages back in the history; with no history left, to the home page. */
    public void historyGoBack(int count) {
        String pageId = getHistoryBackPageId(count);
        if (pageId == null) {
            goHome();
            return;
        }
        popBackStackImmediate(pageId, true);
    }
}
