/*
 * Shows a received push message full screen, either as HTML built from a cached template or from
 * an asset, or as a page loaded from a URL, chosen in afterLoadNative and again in onResume by the
 * message's action type. onCreate must run first: it inflates the layout, finds the four views,
 * wires both buttons to onClick and calls setupWebViewValue, which installs CustomWebViewClient.
 * That client intercepts every navigation, consumes most of them, and routes some of them through
 * confirm dialogs that launch other apps or the browser. The firstLoad flag is shared between the
 * two dispatch calls, so that a signed template goes to updatePage only once. Checked failures
 * from the reflective calls leave every callback unchanged through rethrow.
 */
package com.solnoren.starpush.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.Util;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.IXULDef;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.starpush.PushManager;
import com.solnoren.starpush.R;
import com.solnoren.starpush.model.CategoryParam;
import com.solnoren.starpushlib.model.KBPushMessage;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * KBPush & WebView Activity
 */

public class PushMsgWebviewActivity extends PushMsgActivity implements View.OnClickListener {
	/**
	 * Tag passed to LogUtil.debug in afterLoadNative.
	 */
	public static final String logTag = "PushMsgWebviewActivity";
	
	/**
	 * Root container of the layout, found in onCreate; on tablets its layout params are replaced
	 * with a fixed width and height taken from dimension resources.
	 */
	public FrameLayout rootLayout;
	/**
	 * Button whose click either posts a CategoryParam on the event bus or restarts the app through
	 * Intro, and then finishes this activity; see onClick.
	 */
	public Button openButton;
	/**
	 * WebView that both content paths write into: procWebView loads HTML data into it and
	 * procWebUrl loads a URL into it. It is configured once by setupWebViewValue in onCreate.
	 */
	public WebView webView;
	/**
	 * Button that finishes the activity, but only when its id matches R.id.btn_close in onClick.
	 */
	public Button closeButton;
	/**
	 * Marker text in the template or asset HTML; procWebView replaces every occurrence of it with
	 * the message content returned by getContent.
	 */
	public final String contentPlaceholder = StringDecoder.decode(-1039677325, -1821049344, new byte[] {}, -919018690, -2029734733);
	/**
	 * Bus that onClick posts the CategoryParam on when the app is already running and the user is
	 * logged in.
	 */
	public EventBus eventBus = EventBus.getDefault();
	
	/**
	 * True until procWebView first finds a template that starts with the XUL signature. After
	 * that, the same template is no longer sent to updatePage, and the bundled asset is shown
	 * instead.
	 */
	public boolean firstLoad = true;
	/**
	 * Set together with firstLoad, just before updatePage is called for a signed template.
	 */
	public boolean pageUpdateRequested = false;
	
	/**
	 * Decides for each navigation whether the WebView loads it itself or whether this activity
	 * handles it. It also ties page-load progress to the progress bar and shows a dialog for SSL
	 * errors.
	 */
	public class CustomWebViewClient extends WebViewClient {
		
        /**
         * Returning true stops the WebView from loading the URL, and returning false lets it load
         * normally. Every path below except the two early helper returns ends in true, so URLs are
         * never loaded in place from here. Reflective failures are rethrown unchanged by the catch
         * at the end.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url){
            try {
                // The first check belongs to HybridFragment.processNormalUrl; when it accepts the
                // URL, the result returned is a parsed comparison rather than a fixed value.
                if(HybridFragment.processNormalUrl(url)){
                    return Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1;
                }
                // The second check goes to HybridFragment.processCommonUrl with this activity as
                // context; it runs only if the first check declined the URL.
                if(HybridFragment.processCommonUrl(PushMsgWebviewActivity.this, url)){
                    return Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0;
                }
                // Command URLs are recognised by testing the URL against this marker with a
                // one-String-argument boolean method found by reflection on String.
                String commandMarker = StringDecoder.decode(1334137407, 867569756, -351879346, new byte[] {}, -1188319128);
                String markerTestName = StringDecoder.decode(-1574732818, -105945103, 417511548, 1409230091, new byte[] {});
                // The parameter-type array is sized by one parsed comparison and indexed by
                // another. getMethod can find a one-String overload only when the size comes out
                // as 1 and the index as 0; other outcomes throw ArrayIndexOutOfBoundsException
                // here, or NoSuchMethodException at the lookup.
                Class[] markerTypes = new Class[Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0 ? 1 : 0];
                markerTypes[Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1 ? 1 : 0] = String.class;
                Method markerTest = url.getClass().getMethod(markerTestName, markerTypes);
                Object[] markerArgs = new Object[Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0 ? 1 : 0];
                markerArgs[Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1 ? 1 : 0] = commandMarker;
                if((Boolean) markerTest.invoke(url, markerArgs)){
                    // CachingUtil.parseKbUrl turns the command URL into a Bundle of parameters;
                    // every branch below reads or adds entries in this same Bundle before passing
                    // it on.
                    final Bundle oBundle = CachingUtil.parseKbUrl(url, StringDecoder.decode(883386656, -2142485713, new byte[] {}));
                    // Key of the Bundle entry whose value selects the target branch: bank, loan,
                    // land, card or browser.
                    String bankMarkKey = StringDecoder.decode(-173920817, new byte[] {}, -344973452);
                    String stringGetterName = StringDecoder.decode(new byte[] {}, -1427053228, 2126710283, -1928612493);
                    Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0 ? 1 : 0];
                    getterTypes[Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1 ? 1 : 0] = String.class;
                    Method stringGetter = oBundle.getClass().getMethod(stringGetterName, getterTypes);
                    Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0 ? 1 : 0];
                    getterArgs[Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1 ? 1 : 0] = bankMarkKey;
                    // The selector value; it is compared to each mark below with a reflective
                    // one-Object-argument method that returns Boolean.
                    String sBankMark = (String) stringGetter.invoke(oBundle, getterArgs);
                    String bankMark = StringDecoder.decode(198630391, 799596555, 1361603640, new byte[] {}, -1656559609);
                    // Bank branch: if checkInstallKbBank reports the app missing, the URL is
                    // consumed and its install dialog is left showing. Otherwise control skips the
                    // else block and reaches kbpushCallCmdExecKBBank with the Bundle unchanged.
                    if((Boolean) sBankMark.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1452028800, 1009076819, 888028801, -529293989), Object.class).invoke(sBankMark, bankMark)){
                        if(!checkInstallKbBank()) return true;
                    } else {
                        String loanMark = StringDecoder.decode(729306349, 534359372, 2053405626, new byte[] {});
                        // Any selector other than the loan mark is tried against land, card and
                        // browser in turn. The loan mark skips those and builds a loan URL further
                        // down.
                        if(!(Boolean) sBankMark.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1452028800, 1009076819, 888028801, -529293989), Object.class).invoke(sBankMark, loanMark)){
                            String landMark = StringDecoder.decode(-329088078, 706567497, 954403375, -1283053282, new byte[] {});
                            if((Boolean) sBankMark.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1452028800, 1009076819, 888028801, -529293989), Object.class).invoke(sBankMark, landMark)){
                                // The land command runs only when the app is present; either way
                                // the URL is consumed, so a missing app leaves just the install
                                // dialog from checkInstallKbLand.
                                if(checkInstallKbLand()){
                                    String sLoanParam = StringDecoder.decode(1667366623, 312396748, new byte[] {}, -1726492883, 570424277);
                                    String paramKey = StringDecoder.decode(new byte[] {}, -920580031, -1430726606, 379109424, 1816285748);
                                    // Stores a fixed parameter string in the Bundle under paramKey
                                    // through a reflective two-String setter, before
                                    // kbpushCallCmdExecKBLand reads the Bundle.
                                    oBundle.getClass().getMethod(StringDecoder.decode(-1114645506, 2064692767, new byte[] {}, 249600173), String.class, String.class).invoke(oBundle, paramKey, sLoanParam);
                                    kbpushCallCmdExecKBLand(oBundle);
                                }
                                return true;
                            }
                            String cardMark = StringDecoder.decode(1003123030, 1565104219, -2096264011, -47978942, new byte[] {});
                            if((Boolean) sBankMark.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1452028800, 1009076819, 888028801, -529293989), Object.class).invoke(sBankMark, cardMark)){
                                // Card branch, the same shape as the land branch: a fixed
                                // parameter is stored under the shared paramKey, and the card
                                // command runs only after checkInstallKbCard succeeds.
                                if(checkInstallKbCard()){
                                    String sLoanParam = StringDecoder.decode(-973401017, 841118313, -534022882, new byte[] {}, 1313079925);
                                    String paramKey = StringDecoder.decode(new byte[] {}, -920580031, -1430726606, 379109424, 1816285748);
                                    oBundle.getClass().getMethod(StringDecoder.decode(-1114645506, 2064692767, new byte[] {}, 249600173), String.class, String.class).invoke(oBundle, paramKey, sLoanParam);
                                    kbpushCallCmdExecKBCard(oBundle);
                                }
                                return true;
                            }
                            // Browser branch: asks the user first, and on confirmation opens a URL
                            // taken from the Bundle outside the app.
                            String browserMark = StringDecoder.decode(new byte[] {}, 1732157726, 2001142376);
                            if((Boolean) sBankMark.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1452028800, 1009076819, 888028801, -529293989), Object.class).invoke(sBankMark, browserMark)){
                                showConfirmDialog(
                                    StringDecoder.decode(-1125879013, 1008400609, 1127369653, new byte[] {}, 1015700122),
                                    getString(R.string.confirm),
                                    getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                try {
                                                    // The target URL is carried in the Bundle
                                                    // percent-encoded, so it is decoded with URLDecoder
                                                    // and the charset name from StringDecoder before it
                                                    // is parsed into a Uri.
                                                    String sURL = oBundle.getString(StringDecoder.decode(-356903808, -1641270422, -1322807358, new byte[] {}, -2124579294));
                                                    String sResultURL = URLDecoder.decode(sURL, StringDecoder.decode(-2075066285, 272638294, -677531351, new byte[] {}, 325373194));
                                                    // The Intent action comes from StringDecoder;
                                                    // startActivity throws ActivityNotFoundException
                                                    // when no app resolves it, and that exception is
                                                    // caught below.
                                                    Intent intent = new Intent(StringDecoder.decode(1412261089, new byte[] {}, 1316615979));
                                                    intent.setData(Uri.parse(sResultURL));
                                                    startActivity(intent);
                                                } catch (UnsupportedEncodingException UE) {
                                                    // Both expected failures are only passed to a
                                                    // no-argument method on the exception object; the
                                                    // dialog is still acted on afterwards in either
                                                    // case.
                                                    UE.getClass().getMethod(StringDecoder.decode(-916398539, 680973015, new byte[] {}, 475723868), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1849839202, 582047729, -1648087167)) > 1 ? 1 : 0]).invoke(UE, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1849839202, 582047729, -1648087167)) > 1 ? 1 : 0]);
                                                } catch (ActivityNotFoundException e) {
                                                    e.getClass().getMethod(StringDecoder.decode(-916398539, 680973015, new byte[] {}, 475723868), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1849839202, 582047729, -1648087167)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1849839202, 582047729, -1648087167)) > 1 ? 1 : 0]);
                                                }
                                                // Runs after the launch attempt whether or not it
                                                // succeeded, calling a no-argument method on the
                                                // dialog.
                                                dialog.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1339419674, 1303833904, 847461279, 1018731830), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1849839202, 582047729, -1648087167)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1849839202, 582047729, -1648087167)) > 1 ? 1 : 0]);
                                            } catch (Throwable throwable) {
                                                throw rethrow(throwable);
                                            }
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                // The cancel button only calls a no-argument method
                                                // on the dialog; the Bundle is dropped.
                                                dialog.getClass().getMethod(StringDecoder.decode(-815495542, -1627522949, 694377384, 1173411209, new byte[] {}), new Class[Integer.parseInt(StringDecoder.decode(-1631394940, 1510591536, new byte[] {})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(-1631394940, 1510591536, new byte[] {})) <= 1 ? 0 : 1]);
                                            } catch (Throwable throwable) {
                                                throw rethrow(throwable);
                                            }
                                        }
                                    });
                            }
                            // Selectors that match none of the land, card or browser marks end
                            // here. The URL is consumed and no action is taken.
                            return true;
                        }
                        // Loan branch: it needs the same app as the bank branch and is consumed
                        // with no action when checkInstallKbBank fails.
                        if(!checkInstallKbBank()) return true;
                        // Loan data and referer are optional Bundle entries; either can be null
                        // when the command URL lacks them.
                        String loanDataKey = StringDecoder.decode(635221808, 678497907, -588695915, -573729388, new byte[] {});
                        String sLoanData = (String) oBundle.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1427053228, 2126710283, -1928612493), String.class).invoke(oBundle, loanDataKey);
                        String refererKey = StringDecoder.decode(107297173, -1523145358, 271743795, new byte[] {}, 2069347678);
                        String sReferer = (String) oBundle.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1427053228, 2126710283, -1928612493), String.class).invoke(oBundle, refererKey);
                        // Default loan URL. It is used unchanged when there is no loan data, or
                        // when the reflective no-argument check on the loan data returns true.
                        String sKBLoanUrl = StringDecoder.decode(1229798501, 902526115, new byte[] {});
                        // With loan data present, the URL is built as base + separator + loan data
                        // + second separator + referer. For example, base B, separators S1 and S2,
                        // data D and referer R give B S1 D S2 R. The referer is appended even when
                        // it is null.
                        if(sLoanData != null && !(Boolean) sLoanData.getClass().getMethod(StringDecoder.decode(842454509, -363373350, new byte[] {})).invoke(sLoanData)){
                            String appendName = StringDecoder.decode(new byte[] {}, 915417237, 1005813057, 1251307154, -1951571825);
                            StringBuilder builder = new StringBuilder();
                            builder = (StringBuilder) builder.getClass().getMethod(appendName, String.class).invoke(builder, sKBLoanUrl);
                            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decode(new byte[] {}, 915417237, 1005813057, 1251307154, -1951571825), String.class).invoke(builder, StringDecoder.decode(-231389900, new byte[] {}, -402389781, -943808390, -2084751503));
                            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decode(new byte[] {}, 915417237, 1005813057, 1251307154, -1951571825), String.class).invoke(builder, sLoanData);
                            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decode(new byte[] {}, 915417237, 1005813057, 1251307154, -1951571825), String.class).invoke(builder, StringDecoder.decode(1827181667, 606823996, -602773844, new byte[] {}, -740644195));
                            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decode(new byte[] {}, 915417237, 1005813057, 1251307154, -1951571825), String.class).invoke(builder, sReferer);
                            // A reflective no-argument method on the builder produces the final
                            // URL string that replaces sKBLoanUrl.
                            sKBLoanUrl = (String) builder.getClass().getMethod(StringDecoder.decode(new byte[] {}, 601733884, 1783731187, -35364485)).invoke(builder);
                        }
                        String paramKey = StringDecoder.decode(new byte[] {}, -920580031, -1430726606, 379109424, 1816285748);
                        // Writes the loan URL, either the default or the built one, under the same
                        // paramKey the land and card branches use. kbpushCallCmdExecKBBank is
                        // reached right after this line.
                        oBundle.getClass().getMethod(StringDecoder.decode(-1114645506, 2064692767, new byte[] {}, 249600173), String.class, String.class).invoke(oBundle, paramKey, sKBLoanUrl);
                    }
                    // Reached by the installed bank branch and by the loan branch; it only shows a
                    // confirm dialog, and the launch happens in that dialog's button.
                    kbpushCallCmdExecKBBank(oBundle);
                    return true;
                }
                // A URL that is neither handled by a helper nor a command is offered to an outside
                // app only if it contains this marker, tested with a one-CharSequence-argument
                // method.
                String externalMarker = StringDecoder.decode(-572262008, 1689465730, -1961186102, -993210301, new byte[] {});
                if(!(Boolean) url.getClass().getMethod(StringDecoder.decode(-440033655, -641221223, new byte[] {}, -1509897734), CharSequence.class).invoke(url, externalMarker)){
                    // URLs without the external marker are swallowed: the WebView does not load
                    // them, and no dialog is shown.
                    return true;
                }
                // Uses the same title text as the browser branch; here the URL itself is launched,
                // without any percent-decoding.
                showConfirmDialog(
                    StringDecoder.decode(-1125879013, 1008400609, 1127369653, new byte[] {}, 1015700122),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                int which) {
                            try {
                                try{
                                    // The Intent action here is a different StringDecoder string
                                    // from the one used in the browser branch.
                                    Intent intent = new Intent(StringDecoder.decode(-529306153, -842335191, new byte[] {}));
                                    intent.setData(Uri.parse(url));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // A missing handler app is caught, and the dialog is still
                                    // acted on below.
                                    e.getClass().getMethod(StringDecoder.decode(268663290, -197093922, -648453754, new byte[] {}), new Class[Integer.parseInt(StringDecoder.decode(257909672, -768465057, new byte[] {}, -237942769)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decode(257909672, -768465057, new byte[] {}, -237942769)) > 1 ? 1 : 0]);
                                }
                                // Runs after the launch attempt, whether or not it succeeded.
                                dialog.getClass().getMethod(StringDecoder.decode(697366264, 1680901832, -1109602148, new byte[] {}, -1450053397), new Class[Integer.parseInt(StringDecoder.decode(257909672, -768465057, new byte[] {}, -237942769)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(257909672, -768465057, new byte[] {}, -237942769)) > 1 ? 1 : 0]);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.getClass().getMethod(StringDecoder.decode(-2001333704, 2068357874, 25739299, new byte[] {}, 1865098183), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, 845273403, -736673087, -376638156)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 845273403, -736673087, -376638156)) <= 1 ? 0 : 1]);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        }
                    });
                // The URL is consumed even while the dialog is still open, so the WebView keeps
                // the current page whatever the user picks.
                return true;
            } catch (Throwable throwable) {
                // Reflection wraps failures in checked exceptions; rethrow sends them up without
                // this override having to declare them.
                throw rethrow(throwable);
            }
        }
        
		/**
		 * Shows the progress bar on every page start, including pages that
		 * shouldOverrideUrlLoading lets through.
		 */
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			showProgressBar();
		}
		
		/**
		 * Hides the progress bar again when the page finishes; the show and hide calls are paired
		 * per load.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			hideProgressBar();
		}
		
		/**
		 * When Conf.primaryFlag is false, the user is asked how to handle the certificate error.
		 * Otherwise the base WebViewClient handling runs. The handler is final, so the dialog
		 * listeners can still act on it after this method has returned.
		 */
		@Override
	    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			try {
				// Only this branch builds a dialog. The else branch delegates to super, which
				// decides the request without asking the user.
				if(!Conf.primaryFlag){
					PushMsgWebviewActivity activity = PushMsgWebviewActivity.this;
					Resources resources = activity.getResources();
					// The title resource is chosen between two string ids by a parsed comparison.
					// It is then read through a reflective one-int getter on Resources.
					int titleId = Integer.parseInt(StringDecoder.decode(-216575402, 1494122606, -1384198899, new byte[] {})) > 2131494646 ? R.string.ssl_error : R.string.sponsor_organization;
					String stringGetterName = StringDecoder.decode(new byte[] {}, -1427053228, 2126710283, -1928612493);
					Class[] titleTypes = new Class[Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0 ? 1 : 0];
					titleTypes[Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1 ? 1 : 0] = int.class;
					Method titleGetter = resources.getClass().getMethod(stringGetterName, titleTypes);
					Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0 ? 1 : 0];
					titleArgs[Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1 ? 1 : 0] = titleId;
					// The title string returned by the reflective Resources getter.
					String title = (String) titleGetter.invoke(resources, titleArgs);
					Resources positiveResources = PushMsgWebviewActivity.this.getResources();
					// The positive label is chosen the same way, between R.string.agree and
					// R.string.agreement_state.
					int positiveId = Integer.parseInt(StringDecoder.decode(-1303729896, new byte[] {}, -1930253687, 1237532619, -1212108632)) <= 2131493137 ? R.string.agree : R.string.agreement_state;
					String positiveGetterName = StringDecoder.decode(new byte[] {}, -1427053228, 2126710283, -1928612493);
					Class[] positiveTypes = new Class[Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0 ? 1 : 0];
					positiveTypes[Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1 ? 1 : 0] = int.class;
					Method positiveGetter = positiveResources.getClass().getMethod(positiveGetterName, positiveTypes);
					Object[] positiveArgs = new Object[Integer.parseInt(StringDecoder.decode(-325321590, -2058544601, new byte[] {})) > 0 ? 1 : 0];
					positiveArgs[Integer.parseInt(StringDecoder.decode(2045215940, -1611185452, 101008234, new byte[] {})) > 1 ? 1 : 0] = positiveId;
					String positive = (String) positiveGetter.invoke(positiveResources, positiveArgs);
					Resources negativeResources = PushMsgWebviewActivity.this.getResources();
					// The negative label is always R.string.cancel. The ids are boxed with
					// Integer.valueOf, because reflective invoke takes Object arguments and
					// unboxes them for the int parameter.
					activity.showConfirmDialog(
							title,
							positive,
							(String) negativeResources.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1427053228, 2126710283, -1928612493), int.class).invoke(negativeResources, Integer.valueOf(R.string.cancel)),
							new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										// The positive button first calls a no-argument method on
										// the dialog, then a no-argument method on the SSL
										// handler. The handler call is what settles the pending
										// request.
										dialog.getClass().getMethod(StringDecoder.decode(-889280807, new byte[] {}, -767259673, 1888224001, -1828668804), new Class[Integer.parseInt(StringDecoder.decode(-1779868424, -1581274255, new byte[] {})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(-1779868424, -1581274255, new byte[] {})) > 1 ? 1 : 0]);
										// The argument array is sized by a parsed comparison;
										// invoke matches it only if the size is zero, because the
										// method was looked up with no parameters.
										handler.getClass().getMethod(StringDecoder.decode(813697572, -207355334, 274678252, new byte[] {}), new Class[Integer.parseInt(StringDecoder.decode(-1779868424, -1581274255, new byte[] {})) > 1 ? 1 : 0]).invoke(handler, new Object[Integer.parseInt(StringDecoder.decode(-1779868424, -1581274255, new byte[] {})) <= 1 ? 0 : 1]);
									} catch (Throwable throwable) {
										throw rethrow(throwable);
									}
								}
							},
							new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										// The negative button follows the same order as the
										// positive one, dialog first and then handler, but with
										// different methods looked up by name.
										dialog.getClass().getMethod(StringDecoder.decode(-50154862, new byte[] {}, -1020967569), new Class[Integer.parseInt(StringDecoder.decode(1993277754, 1125593577, -983029970, new byte[] {})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(1993277754, 1125593577, -983029970, new byte[] {})) > 1 ? 1 : 0]);
										handler.getClass().getMethod(StringDecoder.decode(421415077, 1878375228, 922073306, new byte[] {}), new Class[Integer.parseInt(StringDecoder.decode(1993277754, 1125593577, -983029970, new byte[] {})) > 1 ? 1 : 0]).invoke(handler, new Object[Integer.parseInt(StringDecoder.decode(1993277754, 1125593577, -983029970, new byte[] {})) <= 1 ? 0 : 1]);
									} catch (Throwable throwable) {
										throw rethrow(throwable);
									}
								}
							});
			    }else{
			    	// Delegation happens only when Conf.primaryFlag is true.
			    	super.onReceivedSslError(view, handler, error);
			    }
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
	    }
	}
	
	/**
	 * Configures the view once from onCreate. It reads its WebSettings, applies fixed flags, and
	 * then installs CustomWebViewClient. Until that client is set, navigations are not routed
	 * through shouldOverrideUrlLoading.
	 */
	private void setupWebViewValue(WebView targetView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The boxed true passed to every setter below that takes enabled; invoke unboxes it for
		// the boolean parameter.
		Boolean enabled = true;
		// The settings object comes from a reflective no-argument method on the WebView; the cast
		// requires it to return WebSettings.
		WebSettings settings = (WebSettings) targetView.getClass().getMethod(StringDecoder.decode(-476372556, 1986940391, new byte[] {}), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(targetView, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]);
		// bFlag is the first value, from a parsed comparison. It is reassigned below from a
		// different comparison before the second setter.
		boolean bFlag = Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0;
		String firstSetterName = StringDecoder.decode(new byte[] {}, 225440414, 1279011321, 1267561273, 1492702830);
		Class[] firstTypes = new Class[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0];
		firstTypes[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = boolean.class;
		Method firstSetter = settings.getClass().getMethod(firstSetterName, firstTypes);
		Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0];
		firstArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = bFlag;
		// The first boolean setter receives bFlag as computed on the line above.
		firstSetter.invoke(settings, firstArgs);
		// bFlag is replaced here, so the second setter can receive a value different from the
		// first.
		bFlag = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1;
		String secondSetterName = StringDecoder.decode(-392107746, new byte[] {}, -175253574, -1408682175);
		Class[] secondTypes = new Class[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0];
		secondTypes[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = boolean.class;
		settings.getClass().getMethod(secondSetterName, secondTypes).invoke(settings, bFlag);
		// An int setter on the settings receives -1.
		settings.getClass().getMethod(StringDecoder.decode(-90709648, new byte[] {}, 569713006), int.class).invoke(settings, -1);
		// A boolean setter on the settings receives enabled, which is true.
		settings.getClass().getMethod(StringDecoder.decode(new byte[] {}, -296143409, 1771164087), boolean.class).invoke(settings, enabled);
		// This setter is applied only on API level 16 and above.
		if(Build.VERSION.SDK_INT>=16){
			settings.getClass().getMethod(StringDecoder.decode(-409256131, -1516167041, new byte[] {}, 1241111195), boolean.class).invoke(settings, enabled);
		}
		// A fresh client per call; it is an inner class, so its callbacks reach this activity's
		// dialogs, progress bar and startActivity.
		CustomWebViewClient client = new CustomWebViewClient();
		// Installs the client through a reflective method taking WebViewClient.
		targetView.getClass().getMethod(StringDecoder.decode(new byte[] {}, 890821644, 1704223319), WebViewClient.class).invoke(targetView, client);
		// One WebView boolean setter receives false, and the next two receive true.
		targetView.getClass().getMethod(StringDecoder.decode(802707400, -2061446862, new byte[] {}, 1653014437), boolean.class).invoke(targetView, false);
		targetView.getClass().getMethod(StringDecoder.decode(new byte[] {}, -254686578, 1216337714, 1260347645), boolean.class).invoke(targetView, enabled);
		targetView.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1477160410, -96621373, 2019787960, 1220992386), boolean.class).invoke(targetView, enabled);
	}
	
	/**
	 * Returns whether the package named by StringDecoder is installed. If it is not, the method
	 * also shows a dialog whose confirm button opens a link through CommonUtil.openUrl. The dialog
	 * does not block, so false is returned while it is still open. Callers then consume the URL
	 * and wait for no answer.
	 */
	private boolean checkInstallKbBank() {
		// DeviceUtil.isPackageInstalled checks the package with this activity as context.
		boolean bResult = DeviceUtil.isPackageInstalled(this, StringDecoder.decode(-984228393, new byte[] {}, 1877169054, -1779043988, 975638925));
		// The dialog is shown only when the package is missing; an installed package returns true
		// at once, with no UI.
		if(!bResult){
			showConfirmDialog(
					StringDecoder.decode(2028408034, new byte[] {}, -444495245, -946964039),
					getString(Integer.parseInt(StringDecoder.decode(-1199309490, 164807234, 1387680479, new byte[] {})) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
					getString(Integer.parseInt(StringDecoder.decode(1743320510, new byte[] {}, -2006671231)) > 2131493354 ? R.string.cancel : R.string.calendar_year),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								// Confirm opens the link first and then calls a no-argument method
								// on the dialog; cancel only calls a no-argument dialog method.
								CommonUtil.openUrl(PushMsgWebviewActivity.this, StringDecoder.decode(-240521017, 1624889848, -1314774212, 767008886, new byte[] {}));
								dialog.getClass().getMethod(StringDecoder.decode(new byte[] {}, 2059127048, -915826729, -21385650), new Class[Integer.parseInt(StringDecoder.decode(1019321526, new byte[] {}, -1964560250)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(1019321526, new byte[] {}, -1964560250)) <= 1 ? 0 : 1]);
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
						}
					},
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								dialog.getClass().getMethod(StringDecoder.decode(new byte[] {}, -819977869, 1967697699), new Class[Integer.parseInt(StringDecoder.decode(-1791396945, new byte[] {}, 867821491)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(-1791396945, new byte[] {}, 867821491)) <= 1 ? 0 : 1]);
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
						}
					});
		}
		// The caller acts on this value at once; the user's choice in the dialog never changes it.
		return bResult;
	}
	
	/**
	 * Same contract as checkInstallKbBank, but for the card package, its own message and its own
	 * link. The cancel label here is picked by the same comparison as in checkInstallKbBank.
	 */
	private boolean checkInstallKbCard() {
		// The package name differs from the one in checkInstallKbBank; only the outcome of
		// isPackageInstalled matters to the caller.
		boolean bResult = DeviceUtil.isPackageInstalled(this, StringDecoder.decode(857004430, 1514131344, -2115492059, -638944629, new byte[] {}));
		if(!bResult){
			showConfirmDialog(
					StringDecoder.decode(-1288865106, 1401540935, new byte[] {}, -562059353, 1071110128),
					getString(Integer.parseInt(StringDecoder.decode(-1199309490, 164807234, 1387680479, new byte[] {})) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
					getString(Integer.parseInt(StringDecoder.decode(1743320510, new byte[] {}, -2006671231)) > 2131493354 ? R.string.cancel : R.string.calendar_year),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								CommonUtil.openUrl(PushMsgWebviewActivity.this, StringDecoder.decode(new byte[] {}, -432262122, -1137835228));
								dialog.getClass().getMethod(StringDecoder.decode(1918877868, new byte[] {}, -1652725764, -1868776999, -1426234540), new Class[Integer.parseInt(StringDecoder.decode(520536254, 966156253, -993847857, 1114370301, new byte[] {})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(520536254, 966156253, -993847857, 1114370301, new byte[] {})) <= 1 ? 0 : 1]);
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
						}
					},
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								dialog.getClass().getMethod(StringDecoder.decode(-1609515659, 874728810, 1074450450, new byte[] {}, 1610846370), new Class[Integer.parseInt(StringDecoder.decode(-1979260318, new byte[] {}, -1359309071, -864530527, -846692275)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(-1979260318, new byte[] {}, -1359309071, -864530527, -846692275)) <= 1 ? 0 : 1]);
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
						}
					});
		}
		return bResult;
	}
	
	/**
	 * Same contract as checkInstallKbBank, for the land package. Its button labels are chosen from
	 * a different pair of string resources: confirm or completion, and cancel or cancel_alert.
	 */
	private boolean checkInstallKbLand() {
		// The result decides whether the land branch in shouldOverrideUrlLoading calls
		// kbpushCallCmdExecKBLand.
		boolean bResult = DeviceUtil.isPackageInstalled(this, StringDecoder.decode(-525332345, new byte[] {}, 391591122, 1235702906));
		if(!bResult){
			showConfirmDialog(
					StringDecoder.decode(-6467716, 1448327134, new byte[] {}),
					getString(Integer.parseInt(StringDecoder.decode(-1199309490, 164807234, 1387680479, new byte[] {})) > 2131493614 ? R.string.confirm : R.string.completion),
					getString(Integer.parseInt(StringDecoder.decode(1743320510, new byte[] {}, -2006671231)) <= 2131493356 ? R.string.cancel : R.string.cancel_alert),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								CommonUtil.openUrl(PushMsgWebviewActivity.this, StringDecoder.decode(-522416946, 369238429, new byte[] {}));
								dialog.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1063037233, 375191708, 243095741), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1024953621, 762681503, -433899839)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1024953621, 762681503, -433899839)) <= 1 ? 0 : 1]);
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
						}
					},
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								dialog.getClass().getMethod(StringDecoder.decode(-1261720886, -444404035, new byte[] {}, 1370559445, -1554271552), new Class[Integer.parseInt(StringDecoder.decode(1267437817, 1305455075, new byte[] {}, 1793255673)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(1267437817, 1305455075, new byte[] {}, 1793255673)) <= 1 ? 0 : 1]);
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
						}
					});
		}
		return bResult;
	}
	
	/**
	 * Asks for confirmation and then launches another app from a value in the Bundle. Nothing
	 * happens until the user presses confirm, and the Bundle is captured as final for the
	 * listener. Callers have already stored their parameter in the Bundle under paramKey.
	 */
	private void kbpushCallCmdExecKBBank(final Bundle bundle){
		showConfirmDialog(
				StringDecoder.decode(967862775, 1670861711, -1413928274, -1188108633, new byte[] {}),
				getString(Integer.parseInt(StringDecoder.decode(-1199309490, 164807234, 1387680479, new byte[] {})) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
				getString(Integer.parseInt(StringDecoder.decode(1743320510, new byte[] {}, -2006671231)) > 2131493354 ? R.string.cancel : R.string.calendar_year),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// The value is read from the Bundle with a one-String getter, using
							// this key.
							String valueKey = StringDecoder.decode(2010668120, -1901915646, new byte[] {});
							String valueGetterName = StringDecoder.decode(new byte[] {}, 1028464833, 865120609, 723542443, 1793202108);
							Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decode(949492934, 1410366345, new byte[] {})) > 0 ? 1 : 0];
							getterTypes[Integer.parseInt(StringDecoder.decode(1060567480, 939928018, 1717643094, 348462194, new byte[] {})) > 1 ? 1 : 0] = String.class;
							// The getter is looked up by name on the Bundle's runtime class, with
							// one String parameter.
							Method valueGetter = bundle.getClass().getMethod(valueGetterName, getterTypes);
							Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decode(949492934, 1410366345, new byte[] {})) > 0 ? 1 : 0];
							getterArgs[Integer.parseInt(StringDecoder.decode(1060567480, 939928018, 1717643094, 348462194, new byte[] {})) > 1 ? 1 : 0] = valueKey;
							String sMessage = (String) valueGetter.invoke(bundle, getterArgs);
							Intent intent = new Intent();
							String intentValue = StringDecoder.decode(new byte[] {}, -1107881190, 1903068396, -139117073, -1150101448);
							// A one-String setter on the new Intent receives a fixed value from
							// StringDecoder before the data Uri is attached.
							String intentSetterName = StringDecoder.decode(-832411437, -571313857, new byte[] {}, 752803605, -649846336);
							Class[] setterTypes = new Class[Integer.parseInt(StringDecoder.decode(949492934, 1410366345, new byte[] {})) > 0 ? 1 : 0];
							setterTypes[Integer.parseInt(StringDecoder.decode(1060567480, 939928018, 1717643094, 348462194, new byte[] {})) > 1 ? 1 : 0] = String.class;
							Method intentSetter = intent.getClass().getMethod(intentSetterName, setterTypes);
							Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decode(949492934, 1410366345, new byte[] {})) > 0 ? 1 : 0];
							setterArgs[Integer.parseInt(StringDecoder.decode(1060567480, 939928018, 1717643094, 348462194, new byte[] {})) > 1 ? 1 : 0] = intentValue;
							intentSetter.invoke(intent, setterArgs);
							// The class is loaded by a name from StringDecoder, and its static
							// one-String factory turns sMessage into a Uri. The receiver is passed
							// as null to invoke because the method is static.
							Class<?> uriClass = Class.forName(StringDecoder.decode(-1923318229, new byte[] {}, 1172656585));
							String uriFactoryName = StringDecoder.decode(new byte[] {}, 494457194, 251308603, 2003378701, 662766149);
							Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decode(949492934, 1410366345, new byte[] {})) > 0 ? 1 : 0];
							factoryTypes[Integer.parseInt(StringDecoder.decode(1060567480, 939928018, 1717643094, 348462194, new byte[] {})) > 1 ? 1 : 0] = String.class;
							// The factory result must be a Uri, or this cast throws
							// ClassCastException inside the listener, and rethrow passes that on.
							Uri oUri = (Uri) uriClass.getMethod(uriFactoryName, factoryTypes).invoke(null, sMessage);
							intent.getClass().getMethod(StringDecoder.decode(new byte[] {}, 1139338364, 1610917993, -1219709960, 1794461689), Uri.class).invoke(intent, oUri);
							// Starts the target app with the Intent built above. An
							// ActivityNotFoundException here is not caught locally and goes to
							// rethrow.
							startActivity(intent);
							// The dialog is acted on only after a successful startActivity; a
							// failure rethrows before this line.
							dialog.getClass().getMethod(StringDecoder.decode(2030434790, new byte[] {}, 261129692)).invoke(dialog);
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}
				},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							dialog.getClass().getMethod(StringDecoder.decode(1374134619, -350770938, new byte[] {}, -922173538), new Class[Integer.parseInt(StringDecoder.decode(153437819, new byte[] {}, 770827571, 1801238222, -1776925731)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(153437819, new byte[] {}, 770827571, 1801238222, -1776925731)) <= 1 ? 0 : 1]);
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}
				});
	}
	
	/**
	 * The card version of kbpushCallCmdExecKBBank: the same confirm, Bundle read, Intent setter
	 * and Uri steps, with its own key, values and dialog labels.
	 */
	private void kbpushCallCmdExecKBCard(final Bundle bundle){
		showConfirmDialog(
				StringDecoder.decode(new byte[] {}, 1610922948, -1555097948),
				getString(Integer.parseInt(StringDecoder.decode(-1199309490, 164807234, 1387680479, new byte[] {})) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
				getString(Integer.parseInt(StringDecoder.decode(1743320510, new byte[] {}, -2006671231)) <= 2131493356 ? R.string.cancel : R.string.cancel_alert),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// The key here is the card command's own StringDecoder string.
							String valueKey = StringDecoder.decode(new byte[] {}, 2116609250, 943525629, 1156809054);
							String valueGetterName = StringDecoder.decode(-1122166823, new byte[] {}, -42154907);
							Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decode(-599560005, new byte[] {}, 739967631, -1210473591)) > 0 ? 1 : 0];
							getterTypes[Integer.parseInt(StringDecoder.decode(-1549354381, -477810609, new byte[] {})) > 1 ? 1 : 0] = String.class;
							Method valueGetter = bundle.getClass().getMethod(valueGetterName, getterTypes);
							Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decode(-599560005, new byte[] {}, 739967631, -1210473591)) > 0 ? 1 : 0];
							getterArgs[Integer.parseInt(StringDecoder.decode(-1549354381, -477810609, new byte[] {})) > 1 ? 1 : 0] = valueKey;
							String sMessage = (String) valueGetter.invoke(bundle, getterArgs);
							Intent intent = new Intent();
							String intentValue = StringDecoder.decode(306625207, -1240942663, 248224211, new byte[] {});
							String intentSetterName = StringDecoder.decode(new byte[] {}, -1406173548, -792993384, 182446494, -1405339019);
							Class[] setterTypes = new Class[Integer.parseInt(StringDecoder.decode(-599560005, new byte[] {}, 739967631, -1210473591)) > 0 ? 1 : 0];
							setterTypes[Integer.parseInt(StringDecoder.decode(-1549354381, -477810609, new byte[] {})) > 1 ? 1 : 0] = String.class;
							Method intentSetter = intent.getClass().getMethod(intentSetterName, setterTypes);
							Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decode(-599560005, new byte[] {}, 739967631, -1210473591)) > 0 ? 1 : 0];
							setterArgs[Integer.parseInt(StringDecoder.decode(-1549354381, -477810609, new byte[] {})) > 1 ? 1 : 0] = intentValue;
							intentSetter.invoke(intent, setterArgs);
							Class<?> uriClass = Class.forName(StringDecoder.decode(892719344, -830528856, new byte[] {}, 1739532773));
							String uriFactoryName = StringDecoder.decode(1595908200, 203197760, new byte[] {}, -1054343321);
							Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decode(-599560005, new byte[] {}, 739967631, -1210473591)) > 0 ? 1 : 0];
							factoryTypes[Integer.parseInt(StringDecoder.decode(-1549354381, -477810609, new byte[] {})) > 1 ? 1 : 0] = String.class;
							Uri oUri = (Uri) uriClass.getMethod(uriFactoryName, factoryTypes).invoke(null, sMessage);
							intent.getClass().getMethod(StringDecoder.decode(new byte[] {}, 1907751330, 1402211886), Uri.class).invoke(intent, oUri);
							startActivity(intent);
							dialog.getClass().getMethod(StringDecoder.decode(new byte[] {}, -523850870, -1862254159)).invoke(dialog);
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}
				},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							dialog.getClass().getMethod(StringDecoder.decode(-526209726, 271406851, new byte[] {}), new Class[Integer.parseInt(StringDecoder.decode(1020009161, new byte[] {}, -93712192)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(1020009161, new byte[] {}, -93712192)) <= 1 ? 0 : 1]);
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}
				});
	}
	
	/**
	 * The land version of kbpushCallCmdExecKBBank. Its confirm label uses the same choice as
	 * checkInstallKbLand, and its cancel label the same choice as the bank dialogs.
	 */
	private void kbpushCallCmdExecKBLand(final Bundle bundle){
		showConfirmDialog(
				StringDecoder.decode(829958933, new byte[] {}, -47024664, -2111444896),
				getString(Integer.parseInt(StringDecoder.decode(-1199309490, 164807234, 1387680479, new byte[] {})) > 2131493614 ? R.string.confirm : R.string.completion),
				getString(Integer.parseInt(StringDecoder.decode(1743320510, new byte[] {}, -2006671231)) > 2131493354 ? R.string.cancel : R.string.calendar_year),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// The key here is the land command's own StringDecoder string.
							String valueKey = StringDecoder.decode(765063559, 1793339197, new byte[] {}, -808089214);
							String valueGetterName = StringDecoder.decode(62153409, -1375195382, new byte[] {});
							Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decode(36180835, 271392812, 1454053041, new byte[] {}, -31097180)) > 0 ? 1 : 0];
							getterTypes[Integer.parseInt(StringDecoder.decode(147905021, 588112288, new byte[] {}, 1093293864, -1758280341)) > 1 ? 1 : 0] = String.class;
							Method valueGetter = bundle.getClass().getMethod(valueGetterName, getterTypes);
							Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decode(36180835, 271392812, 1454053041, new byte[] {}, -31097180)) > 0 ? 1 : 0];
							getterArgs[Integer.parseInt(StringDecoder.decode(147905021, 588112288, new byte[] {}, 1093293864, -1758280341)) > 1 ? 1 : 0] = valueKey;
							String sMessage = (String) valueGetter.invoke(bundle, getterArgs);
							Intent intent = new Intent();
							String intentValue = StringDecoder.decode(new byte[] {}, -714056695, 644095989, 2064259208, -444323215);
							String intentSetterName = StringDecoder.decode(1984746536, new byte[] {}, -657366915, 249491246);
							Class[] setterTypes = new Class[Integer.parseInt(StringDecoder.decode(36180835, 271392812, 1454053041, new byte[] {}, -31097180)) > 0 ? 1 : 0];
							setterTypes[Integer.parseInt(StringDecoder.decode(147905021, 588112288, new byte[] {}, 1093293864, -1758280341)) > 1 ? 1 : 0] = String.class;
							Method intentSetter = intent.getClass().getMethod(intentSetterName, setterTypes);
							Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decode(36180835, 271392812, 1454053041, new byte[] {}, -31097180)) > 0 ? 1 : 0];
							setterArgs[Integer.parseInt(StringDecoder.decode(147905021, 588112288, new byte[] {}, 1093293864, -1758280341)) > 1 ? 1 : 0] = intentValue;
							intentSetter.invoke(intent, setterArgs);
							Class<?> uriClass = Class.forName(StringDecoder.decode(new byte[] {}, 1534092705, 1117469206));
							String uriFactoryName = StringDecoder.decode(new byte[] {}, -584094956, -1852179191, 1438088928);
							Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decode(36180835, 271392812, 1454053041, new byte[] {}, -31097180)) > 0 ? 1 : 0];
							factoryTypes[Integer.parseInt(StringDecoder.decode(147905021, 588112288, new byte[] {}, 1093293864, -1758280341)) > 1 ? 1 : 0] = String.class;
							Uri oUri = (Uri) uriClass.getMethod(uriFactoryName, factoryTypes).invoke(null, sMessage);
							intent.getClass().getMethod(StringDecoder.decode(-243040567, 793163286, new byte[] {}), Uri.class).invoke(intent, oUri);
							startActivity(intent);
							dialog.getClass().getMethod(StringDecoder.decode(-271180632, 957988354, new byte[] {}, -1848550387, 695402766)).invoke(dialog);
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}
				},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							dialog.getClass().getMethod(StringDecoder.decode(new byte[] {}, 197355856, -145609834), new Class[Integer.parseInt(StringDecoder.decode(-979793941, new byte[] {}, 1410982717, 353429661)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(-979793941, new byte[] {}, 1410982717, 353429661)) <= 1 ? 0 : 1]);
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}
				});
	}
	
	/**
	 * Builds the HTML for a webview-type message. A template found by the message's template
	 * getter takes one of two paths: if it starts with the XUL signature it goes to updatePage,
	 * but only on the first pass; otherwise it is filled and loaded. If there is no template, or
	 * on later passes of a signed one, an asset file is used, with the message content put in
	 * place of contentPlaceholder.
	 */
	private void procWebView(KBPushMessage oMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
			
		/*XUL 리소스로 설정*/
		String templateGetterName = StringDecoder.decode(-259524165, 1723831826, -579554931, -1428038736, new byte[] {});
		// CachingUtil.loadResourceBytes returns the cached template bytes for the getter's value;
		// null means there is no cached template, and the method falls through to the asset
		// branch.
		byte[] realTemplate = CachingUtil.loadResourceBytes(this, (String) oMsg.getClass().getMethod(templateGetterName, new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(oMsg, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]));
		// The signature test runs only on real bytes; a null template goes straight to the asset
		// branch.
		if(realTemplate != null) {
			int templateOffset = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0;
			String signature = IXULDef.XUL_SIGNATURE;
			byte[] signatureBytes = (byte[]) signature.getClass().getMethod(StringDecoder.decode(-874400916, 398382201, -1514118525, new byte[] {}, -944374130), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(signature, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]);
			int signatureOffset = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0;
			// The signature bytes are built twice: once for the comparison and once to supply its
			// length. The comparison covers only that many leading bytes and counts as a match
			// when Util.compareBytesReflective returns 0.
			String signatureAgain = IXULDef.XUL_SIGNATURE;
			// a template starting with the XUL signature is loaded through updatePage on the first pass only
			if (Util.compareBytesReflective(realTemplate, templateOffset, signatureBytes, signatureOffset, ((byte[]) signatureAgain.getClass().getMethod(StringDecoder.decode(-874400916, 398382201, -1514118525, new byte[] {}, -944374130), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(signatureAgain, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0])).length) == 0) {
				// Only the first signed pass calls updatePage and returns. Later passes, for
				// example a second dispatch from onResume, clear realTemplate and load the asset
				// instead.
				if (firstLoad){
					// Both flags are set from parsed comparisons before updatePage, so that a
					// re-entrant dispatch during updatePage already sees the new state.
					firstLoad = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1;
					pageUpdateRequested = Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) <= 0 ? false : true;
					// updatePage gets the same template getter value used to load the bytes, plus
					// two nulls, and the method returns without touching the WebView.
					updatePage((String) oMsg.getClass().getMethod(StringDecoder.decode(-259524165, 1723831826, -579554931, -1428038736, new byte[] {})).invoke(oMsg), null, null);
					return;
				}
				// Clearing the bytes routes this pass to the asset branch below.
				realTemplate = null;
			}
		} 
		// Reached with unsigned template bytes. The bytes are decoded with the platform default
		// charset and filled through CachingUtil.replaceHtmlData.
		if (realTemplate != null) {
			String sXul = new String(realTemplate, 0, realTemplate.length);
			try {
				// replaceHtmlData receives the registry value for this template id under
				// CachingUtil.TYPE_FIELD, two nulls, and the template id again.
				String sViewContent = CachingUtil.replaceHtmlData(this, sXul, CachingUtil.lookupRegistryValue(oMsg.getTemplateID(), CachingUtil.TYPE_FIELD), null, null, oMsg.getTemplateID());
				// The message content is inserted last, so the content text is not itself run
				// through replaceHtmlData.
				sViewContent = sViewContent.replace(contentPlaceholder, oMsg.getContent());
				
				// The base URL is a format string filled with CachingUtil.getCacheDir. That lets
				// relative links in the template resolve against the cache directory.
				String baseUrl = String.format(StringDecoder.decode(-202987472, -862263228, -1602266925, new byte[] {}), CachingUtil.getCacheDir(this));
				// The MIME type and encoding strings from StringDecoder are the same values the
				// asset branch uses.
				webView.loadDataWithBaseURL(baseUrl , sViewContent, StringDecoder.decode(-1659448077, -400068020, new byte[] {}, 1249819173, -388677723), StringDecoder.decode(-1368642620, 802783178, new byte[] {}, -1975270703, -1132722283), null);
			} catch (Exception e) {
				// A failure in filling or loading is only passed to a no-argument method on the
				// exception; the WebView keeps whatever it showed before.
				e.getClass().getMethod(StringDecoder.decode(699955622, 558099284, new byte[] {}, 356791321, 2021161876)).invoke(e);
			}
		} else {
			// Asset branch: used when there is no cached template, or on later passes of a signed
			// one.
			AssetManager assetManager = getAssets();
		    String sViewContent = null;
		    try {
		      // The asset file name comes from StringDecoder.
		      InputStream inputStream = assetManager.open(StringDecoder.decode(534736286, new byte[] {}, -2138834593, -1106551435, 815271464));
		      // The buffer is sized by available() and filled by one read call; the String is then
		      // built from that buffer with the platform default charset.
		      byte[] buffer = new byte[inputStream.available()];
		      inputStream.read(buffer);
		      inputStream.close();
		      
				// Content substitution happens only when the asset was read without an
				// IOException. On failure sViewContent stays null, and null is what is passed to
				// the load below.
				sViewContent = new String(buffer);
				sViewContent = sViewContent.replace(contentPlaceholder, oMsg.getContent());
				
		    } catch (IOException e) {
		      e.getClass().getMethod(StringDecoder.decode(699955622, 558099284, new byte[] {}, 356791321, 2021161876)).invoke(e);
		    }
			// The asset branch uses a fixed base URL from StringDecoder instead of the cache
			// directory.
			String baseUrl = StringDecoder.decode(-672819968, -1606104930, 35513928, new byte[] {});
			String mimeType = StringDecoder.decode(-1659448077, -400068020, new byte[] {}, 1249819173, -388677723);
			String encoding = StringDecoder.decode(-1368642620, 802783178, new byte[] {}, -1975270703, -1132722283);
			// The load goes through a reflective method with five String parameters; the last
			// argument is null.
			webView.getClass().getMethod(StringDecoder.decode(new byte[] {}, 1314569124, 1098280391), String.class, String.class, String.class, String.class, String.class).invoke(webView, baseUrl, sViewContent, mimeType, encoding, null);
		}
	}
	
	/**
	 * Loads a URL for non-webview messages. The URL is taken either from a JSON field of the
	 * message content or from a message getter, depending on a type check. A relative value is
	 * turned into a full URL with the application's domain, and an empty result shows a toast
	 * instead of loading.
	 */
	private void procWebUrl(KBPushMessage oMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		// The value from this getter only selects how sUrl is found; null makes it come from the
		// getter used at the end of the labeled block.
		String tmp = (String) oMsg.getClass().getMethod(StringDecoder.decode(-1439650520, new byte[] {}, -389483372, 2049346512, 253801352), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(oMsg, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]);
		String sUrl;
		// Both JSON outcomes break out of resolveUrl and so skip the default lookup after the if;
		// every other case falls through to it.
		resolveUrl: {
			if (tmp != null) {
				// The getter value is compared with this marker through a reflective
				// one-Object-argument Boolean method.
				String jsonMarker = StringDecoder.decode(15178380, new byte[] {}, -1580940798);
				String markerTestName = StringDecoder.decode(-1056786318, new byte[] {}, 146576853, -1134345575, -1048371045);
				Class[] markerTypes = new Class[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0];
				markerTypes[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = Object.class;
				Method markerTest = tmp.getClass().getMethod(markerTestName, markerTypes);
				Object[] markerArgs = new Object[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0];
				markerArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = jsonMarker;
				// JSON mode: the message content is parsed as a JSON object and one named field
				// becomes the URL.
				if ((Boolean) markerTest.invoke(tmp, markerArgs)) {
					try {
						// JSONObject.getString throws JSONException when the content is not JSON
						// or the field is missing; the catch below handles both the same way.
						sUrl = new JSONObject(oMsg.getContent()).getString(StringDecoder.decode(375530387, 1215441286, -343196547, new byte[] {}, -48172102));
						break resolveUrl;
					} catch (JSONException e) {
						// Bad JSON shows a toast with an error text and leaves sUrl null. The null
						// then makes the later check fall to the empty-URL toast as well.
						e.getClass().getMethod(StringDecoder.decode(699955622, 558099284, new byte[] {}, 356791321, 2021161876), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]);
						Context applicationContext = getApplicationContext();
						String errorText = StringDecoder.decode(1930623856, 1647972383, new byte[] {}, 428303077);
						int duration = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0;
						// The class loaded here must offer a static three-parameter factory whose
						// result can be cast to Toast; the returned object is then shown through a
						// no-argument method.
						Class<?> toastClass = Class.forName(StringDecoder.decode(1047957756, new byte[] {}, 1969626764, -56232243));
						String makeTextName = StringDecoder.decode(new byte[] {}, -199757235, -1209770520, -758778987, -1590687857);
						// The type array gets 4 or 3 slots from a parsed comparison, but only the
						// first three are filled.
						Class[] makeTextTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -812284443, 1571273436, 807145325, 985480494)) > 4 ? 4 : 3];
						makeTextTypes[0] = Context.class;
						makeTextTypes[1] = CharSequence.class;
						makeTextTypes[2] = int.class;
						Toast toast = (Toast) toastClass.getMethod(makeTextName, makeTextTypes).invoke(null, applicationContext, errorText, duration);
						toast.getClass().getMethod(StringDecoder.decode(22642021, new byte[] {}, 791502496)).invoke(toast);
						// sUrl is null here, so the load step is skipped and the empty-URL toast
						// is shown as well.
						sUrl = null;
						break resolveUrl;
					}
				}
			}
			// Default URL: the value of the message getter that also supplies sContent below.
			sUrl = (String) oMsg.getClass().getMethod(StringDecoder.decode(-1171281960, 244638457, 555291273, new byte[] {}, -1295087468)).invoke(oMsg);
		}

		// A URL is loaded only when it is non-null and a reflective no-argument Integer method on
		// it returns non-zero. Otherwise control falls through to the toast at the end.
		if (sUrl != null && ((Integer) sUrl.getClass().getMethod(StringDecoder.decode(1265945739, 1925747974, new byte[] {})).invoke(sUrl)).intValue() != 0) {
			// The relative-path test reads the getter again rather than sUrl, so in JSON mode it
			// checks the getter value, not the JSON field.
			String sContent = (String) oMsg.getClass().getMethod(StringDecoder.decode(-1171281960, 244638457, 555291273, new byte[] {}, -1295087468)).invoke(oMsg);
			String relativeMarker = StringDecoder.decode(1144635808, new byte[] {}, -869502493);
			// When the getter value passes the one-String test against relativeMarker, sUrl is
			// rebuilt from urlFormat with the domain and the getter value. For example, domain D
			// and value P give the format applied to (D, P).
			if ((Boolean) sContent.getClass().getMethod(StringDecoder.decode(-821532773, new byte[] {}, -650248560, 145547301, 953921760), String.class).invoke(sContent, relativeMarker)) {
				String urlFormat = StringDecoder.decode(-1822863804, 814035817, -1912983901, new byte[] {}, 684763102);
				Object[] formatArgs = {getCApplication().getDomainUrl(), (String) oMsg.getClass().getMethod(StringDecoder.decode(-1171281960, 244638457, 555291273, new byte[] {}, -1295087468)).invoke(oMsg)};
		        // The formatter is a static method with a String and an Object[] parameter on a
		        // class named by StringDecoder. The receiver is null because the method is static.
		        sUrl = (String) Class.forName(StringDecoder.decode(900446544, 1713597860, new byte[] {}, 671101736)).getMethod(StringDecoder.decode(816843968, -2136671082, -1641793902, new byte[] {}), String.class, Object[].class).invoke(null, urlFormat, formatArgs);
			}
			// The URL goes into the WebView through a one-String method; navigations it starts
			// later pass through CustomWebViewClient.
			webView.getClass().getMethod(StringDecoder.decode(new byte[] {}, -2128707645, 632668915), String.class).invoke(webView, sUrl);
			return;
		}
		// Reached with a null URL, or one whose length-style check returned 0. It shows a toast,
		// passing 0 as the duration argument.
		Context applicationContext = getApplicationContext();
		String emptyText = StringDecoder.decode(-1959422168, new byte[] {}, -1799187299, -1522016506);
		Toast toast = (Toast) Class.forName(StringDecoder.decode(1047957756, new byte[] {}, 1969626764, -56232243)).getMethod(StringDecoder.decode(new byte[] {}, -199757235, -1209770520, -758778987, -1590687857), Context.class, CharSequence.class, int.class).invoke(null, applicationContext, emptyText, 0);
		toast.getClass().getMethod(StringDecoder.decode(22642021, new byte[] {}, 791502496)).invoke(toast);
	}
	
	/**
	 * Builds the screen and configures the WebView. Every Throwable is rethrown through rethrow,
	 * so a failing reflective lookup stops creation instead of leaving a half-built screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// The window feature must be requested after super.onCreate but before setContentView;
			// Android rejects requestWindowFeature once content has been added.
			super.onCreate(savedInstanceState);
			byte[] featureData = new byte[1];
			Integer unit = 0;
			featureData[0] = 27;
			// The single-byte array holding 27 is an input to StringDecoder, and the parsed result
			// chooses between FEATURE_NO_TITLE and FEATURE_OPTIONS_PANEL.
			requestWindowFeature(Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, featureData, -1055792622)) > 0 ? Window.FEATURE_NO_TITLE : Window.FEATURE_OPTIONS_PANEL);
			// Tablets are locked to sensor landscape before the layout is inflated.
			if (DeviceUtil.isTablet(getBaseContext())) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			}
			
			// The layout and each view id below are chosen between two resources by a parsed
			// comparison; the id chosen for openButton is compared again in onClick.
			setContentView(Integer.parseInt(StringDecoder.decode(1331615310, 1610452498, new byte[] {}, 2084040785, -1344216394)) > 2131427434 ? R.layout.push_webview_layout : R.layout.push_popup_layout);
			// The casts require the chosen views to be a FrameLayout, a WebView and two Buttons; a
			// wrong choice throws ClassCastException, and rethrow passes it on.
			rootLayout = (FrameLayout) findViewById(Integer.parseInt(StringDecoder.decode(1364450373, new byte[] {}, 909384873)) > 2131231225 ? R.id.root_layout : R.id.root_container);
			webView = (WebView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[] {}, 1098932667, 1525895868, -1479609222, 308789693)) > 2131231334 ? R.id.webview_contents : R.id.webview);
			openButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(2006552937, new byte[] {}, 489499808, 1847409188, 2098039569)) > 2131230831 ? R.id.btn_open : R.id.btn_next_year);
			closeButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(693384439, new byte[] {}, 577264191, -1341504927)) > 2131230818 ? R.id.btn_close : R.id.btn_change);

			// Both buttons get this activity as their click listener through a reflective
			// one-parameter setter taking View.OnClickListener.
			String listenerSetterName = StringDecoder.decode(2070282273, 719753369, -167136960, new byte[] {});
			Class[] listenerTypes = new Class[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0];
			listenerTypes[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method listenerSetter = openButton.getClass().getMethod(listenerSetterName, listenerTypes);
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = this;
			listenerSetter.invoke(openButton, listenerArgs);
			// The close button's listener is set the same way, with the method name and parameter
			// type given directly.
			closeButton.getClass().getMethod(StringDecoder.decode(2070282273, 719753369, -167136960, new byte[] {}), View.OnClickListener.class).invoke(closeButton, this);
			
			// On tablets the root layout is resized to fixed dimension resources, converted with
			// the display metrics.
			if (DeviceUtil.isTablet(getBaseContext())) {
				Resources resources = getResources();
				// The DisplayMetrics come from a reflective no-argument method on Resources and
				// are passed to the conversion below.
				DisplayMetrics metrics = (DisplayMetrics) resources.getClass().getMethod(StringDecoder.decode(1684911004, new byte[] {}, -138545410, 359650587, -1512171784)).invoke(resources);
				Resources widthResources = getResources();
				float widthValue = (Float) widthResources.getClass().getMethod(StringDecoder.decode(-1659658497, new byte[] {}, 1118211140, -1543572906), int.class).invoke(widthResources, R.dimen.tablet_webview_root_layout_width);
				// A static method taking (int, float, DisplayMetrics) converts the width
				// dimension, with unit set to 0. Its Float result is truncated to int, so a
				// fraction such as 600.7 becomes 600.
				int width = (int) ((Float) Class.forName(StringDecoder.decode(1350407383, new byte[] {}, 665285084)).getMethod(StringDecoder.decode(-1523456287, -1860968217, new byte[] {}, 792304655, 1804498807), int.class, float.class, DisplayMetrics.class).invoke(null, unit, widthValue, metrics)).floatValue();
				Resources heightResources = getResources();
				float heightValue = (Float) heightResources.getClass().getMethod(StringDecoder.decode(-1659658497, new byte[] {}, 1118211140, -1543572906), int.class).invoke(heightResources, R.dimen.tablet_webview_root_layout_height);
				int height = (int) ((Float) Class.forName(StringDecoder.decode(1350407383, new byte[] {}, 665285084)).getMethod(StringDecoder.decode(-1523456287, -1860968217, new byte[] {}, 792304655, 1804498807), int.class, float.class, DisplayMetrics.class).invoke(null, unit, heightValue, metrics)).floatValue();
				// The existing layout params are changed in place, and the setter call after the
				// change applies them.
				ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) rootLayout.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1067777636, -158603874, 1309900429)).invoke(rootLayout);
				params.width = width;
				params.height = height;
				// Setting the params again lets the new width and height take effect; changing the
				// fields alone does not trigger a new layout.
				rootLayout.getClass().getMethod(StringDecoder.decode(-254346084, 1463286022, new byte[] {}, 766128039, 1946595001), ViewGroup.LayoutParams.class).invoke(rootLayout, params);
			}
			// Runs last, once webView has been found; before this call the view has no
			// CustomWebViewClient.
			setupWebViewValue(webView);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	/**
	 * Called with a load status that this code does not read. A present push message is dispatched
	 * by action type, the same way onResume does it; with no message, a static String-pair method
	 * on a class named by StringDecoder is called instead.
	 */
	@Override
	public void afterLoadNative(String loadStatus) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Logs under logTag with a fixed text.
		LogUtil.debug(logTag, StringDecoder.decode(644537347, new byte[] {}, -381249796));
		// pushMessage is the field this activity inherits; it is not assigned anywhere in this
		// class.
		if(pushMessage != null){
			// Only PUSH_ACTION_WEBVIEW goes to procWebView; every other action type, including
			// null, goes to procWebUrl.
			if((KBPushMessage.PUSH_ACTION_TYPE) pushMessage.getClass().getMethod(StringDecoder.decode(1707988313, new byte[] {}, -1745817689), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(pushMessage, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0])
					== KBPushMessage.PUSH_ACTION_TYPE.PUSH_ACTION_WEBVIEW){
				procWebView(pushMessage);
			}else{
				procWebUrl(pushMessage);
			}
		}else{
			// Tag and text passed to the static call when there is no message; its Integer result
			// is unboxed and thrown away.
			String noticeTag = StringDecoder.decode(-657954334, new byte[] {}, 704399705);
			String noticeText = StringDecoder.decode(-233573837, -683900787, new byte[] {});
			// The class and method are found by StringDecoder names; the method must be static,
			// because invoke is given a null receiver.
			Class<?> noticeClass = Class.forName(StringDecoder.decode(-2030401214, -398138220, new byte[] {}));
			String noticeMethodName = StringDecoder.decode(-1049320459, -2029486005, new byte[] {}, 991228409);
			// The parameter types and arguments are sized 2 or 1 by one comparison, and filled at
			// two indices from two other comparisons. A two-String call needs size 2 and indices 0
			// and 1.
			Class[] noticeTypes = new Class[Integer.parseInt(StringDecoder.decode(-1384729436, new byte[] {}, -381135508, -221206532)) > 1 ? 2 : 1];
			noticeTypes[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = String.class;
			noticeTypes[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0] = String.class;
			Method noticeMethod = noticeClass.getMethod(noticeMethodName, noticeTypes);
			// The argument array must match the two-String parameter list found above, or invoke
			// throws IllegalArgumentException.
			Object[] noticeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1384729436, new byte[] {}, -381135508, -221206532)) > 1 ? 2 : 1];
			noticeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = noticeTag;
			noticeArgs[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0] = noticeText;
			((Integer) noticeMethod.invoke(null, noticeArgs)).intValue();
		}
	}
	
	
	/***
	 * onClick 이벤트 처리
	 */
	@Override
	public void onClick(View v) {
		try {
			// The clicked view's id comes from a reflective no-argument Integer method on the
			// view.
			int id = (Integer) v.getClass().getMethod(StringDecoder.decode(569049052, new byte[] {}, 127254446), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]);
			// This comparison must pick the same id as the openButton lookup in onCreate, or the
			// open button falls into the close test.
			if (id == (Integer.parseInt(StringDecoder.decode(2006552937, new byte[] {}, 489499808, 1847409188, 2098039569)) > 2131230831 ? R.id.btn_open : R.id.btn_next_year)) {
				// If the app is running and logged in, a CategoryParam is posted on the bus. If it
				// is running but not logged in, nothing is posted. Either way the activity
				// finishes below.
				if (CommonActivity.isAppRunning) {
					if (getCApplication().isLogin()) {
						// CategoryParam is built from the message's first- and second-depth codes,
						// read through reflective getters.
						CategoryParam param = new CategoryParam(
								(KBPushMessage.PUSH_1DEPTH_CODE) pushMessage.getClass().getMethod(StringDecoder.decode(1759005496, 679781457, -78637179, new byte[] {}, -1819110141), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(pushMessage, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]),
								(KBPushMessage.PUSH_2DEPTH_CODE) pushMessage.getClass().getMethod(StringDecoder.decode(-1098293605, -317459299, 2035317710, new byte[] {}), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(pushMessage, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0])
						);
						// The bus method has one Object parameter. The argument array is sized by
						// a comparison but always written at index 0, so a size of 0 would throw.
						String postName = StringDecoder.decode(191264217, 1117098371, new byte[] {}, -2070692579);
						Class[] postTypes = new Class[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0];
						postTypes[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = Object.class;
						Method postMethod = eventBus.getClass().getMethod(postName, postTypes);
						Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) <= 0 ? 0 : 1];
						postArgs[0] = param;
						postMethod.invoke(eventBus, postArgs);
					}
				} else {
					// The app is not running: the message, and the string forms of both depth
					// codes, are packed into a Bundle under PushManager keys. That Bundle goes to
					// Intro.
					Bundle bundle = new Bundle();
					String messageValue = (String) pushMessage.getClass().getMethod(StringDecoder.decode(-450408061, 26077980, -1011352761, -172142784, new byte[] {})).invoke(pushMessage);
					// The message value is stored under PushManager.KEY_PUSH_MESSAGE through a
					// reflective two-String setter.
					bundle.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1352047603, -658040800), String.class, String.class).invoke(bundle, PushManager.KEY_PUSH_MESSAGE, messageValue);
					KBPushMessage.PUSH_1DEPTH_CODE depth1Code = (KBPushMessage.PUSH_1DEPTH_CODE) pushMessage.getClass().getMethod(StringDecoder.decode(1759005496, 679781457, -78637179, new byte[] {}, -1819110141)).invoke(pushMessage);
					String depth1Value = (String) depth1Code.getClass().getMethod(StringDecoder.decode(-1380902981, -1951221156, -1662704682, new byte[] {}, 1794070012)).invoke(depth1Code);
					bundle.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1352047603, -658040800), String.class, String.class).invoke(bundle, PushManager.KEY_1DEPTH_CODE, depth1Value);
					KBPushMessage.PUSH_2DEPTH_CODE depth2Code = (KBPushMessage.PUSH_2DEPTH_CODE) pushMessage.getClass().getMethod(StringDecoder.decode(-1098293605, -317459299, 2035317710, new byte[] {})).invoke(pushMessage);
					String depth2Value = (String) depth2Code.getClass().getMethod(StringDecoder.decode(-1380902981, -1951221156, -1662704682, new byte[] {}, 1794070012)).invoke(depth2Code);
					bundle.getClass().getMethod(StringDecoder.decode(new byte[] {}, -1352047603, -658040800), String.class, String.class).invoke(bundle, PushManager.KEY_2DEPTH_CODE, depth2Value);
					// Intro is started with the application context, and the Bundle is attached
					// under PushManager.KEY_PUSH_BUNDLE.
					Intent intent = new Intent(getApplicationContext(), Intro.class);
					intent.getClass().getMethod(StringDecoder.decode(-1769655465, -1601444611, -54377192, new byte[] {}), String.class, Bundle.class).invoke(intent, PushManager.KEY_PUSH_BUNDLE, bundle);
					startActivity(intent);
				}
			} else if (id != R.id.btn_close) {
				// Clicks on any id other than the open id or R.id.btn_close return without
				// finishing. That includes a close button found under R.id.btn_change in onCreate.
				return;
			}
			// Reached after the open-button work, or for R.id.btn_close.
			finish();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	/**
	 * On every resume, the message is shown again by the same dispatch as afterLoadNative, or the
	 * static notice call runs when there is no message. A resume after afterLoadNative therefore
	 * loads the content a second time.
	 */
	@Override
	public void onResume() {
		try {
			super.onResume();
			// With no message, the same notice call as in afterLoadNative is made. Here the
			// argument array is sized 2 or 3 by a different comparison, and it must come out as 2
			// to match the two-String parameter list.
			if(pushMessage == null){
				String noticeTag = StringDecoder.decode(-657954334, new byte[] {}, 704399705);
				String noticeText = StringDecoder.decode(-233573837, -683900787, new byte[] {});
				Class<?> noticeClass = Class.forName(StringDecoder.decode(-2030401214, -398138220, new byte[] {}));
				String noticeMethodName = StringDecoder.decode(-1049320459, -2029486005, new byte[] {}, 991228409);
				Class[] noticeTypes = new Class[Integer.parseInt(StringDecoder.decode(-1384729436, new byte[] {}, -381135508, -221206532)) > 1 ? 2 : 1];
				noticeTypes[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = String.class;
				noticeTypes[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0] = String.class;
				Method noticeMethod = noticeClass.getMethod(noticeMethodName, noticeTypes);
				Object[] noticeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1384729436, new byte[] {}, -381135508, -221206532)) <= 3 ? 2 : 3];
				noticeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0] = noticeTag;
				noticeArgs[Integer.parseInt(StringDecoder.decode(-79214442, -222192291, 12801270, new byte[] {}, -1055792622)) > 0 ? 1 : 0] = noticeText;
				((Integer) noticeMethod.invoke(null, noticeArgs)).intValue();
			}else{
				// The same dispatch as in afterLoadNative. On this repeat, firstLoad is already
				// false for a signed template, so that template goes to the asset branch of
				// procWebView.
				if((KBPushMessage.PUSH_ACTION_TYPE) pushMessage.getClass().getMethod(StringDecoder.decode(1707988313, new byte[] {}, -1745817689), new Class[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]).invoke(pushMessage, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -1469381754, -134880126, 575379944)) > 1 ? 1 : 0]) == KBPushMessage.PUSH_ACTION_TYPE.PUSH_ACTION_WEBVIEW){
					procWebView(pushMessage);
				}else{
					procWebUrl(pushMessage);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and never checked at runtime, so the original Throwable is
		// thrown unchanged. The method never returns normally, and callers write throw
		// rethrow(...) only so the compiler sees that the path ends.
		throw (T) thrown;
	}
}
