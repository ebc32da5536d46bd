package com.solnoren.kbbank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.view.customview.CustomAlertDialog;
import com.solnoren.kbbank.view.customview.CustomNfilterActivity;
import com.solnoren.kbbank.view.customview.ImageButtonBadge;
import com.solnoren.starpush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 5: the custom keypad screen, the custom views on their screens, and the app's dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppstartKeypadTest {
    private HandMainActivity main;

    @Before
    public void mainScreen() {
        main = Robolectric.buildActivity(HandMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), HandMainActivity.class)
                .putExtra(CommonActivity.EXTRA_PAGE_URL, "/home.html")).create().start().get();
    }

    @Test
    public void thePagesKeypadRequestOpensTheKeypadScreenWhichStopsAtTheTabletCheck() {
        main.showCustomKeypad(main, "PIN", 6, -2516352365369848050L, true, true, 1);
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CustomNfilterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(6, opened.getIntExtra(CommonActivity.EXTRA_KEYPAD_LENGTH, 0));
        assertEquals(-2516352365369848050L, opened.getLongExtra(CommonActivity.EXTRA_KEYPAD_TYPE, 0));
        try {
            Robolectric.buildActivity(CustomNfilterActivity.class, opened).setup();
            fail("the keypad screen was made");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "DeviceUtil.java", 71);
        }
    }

    @Test
    public void theLogoutDialogsMessageViewStopsAtItsHiddenOrientation() {
        try {
            LayoutInflater.from(main).inflate(R.layout.logout_timer_dialog, null);
            fail("the message view was made");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "DotNotificationView.java", 55);
        }
    }

    @Test
    public void aTabsBadgeShowsAndHides() {
        ImageButtonBadge tab = new ImageButtonBadge(main);
        tab.setDisplayNewBadge("N", true);
        assertTrue(tab.displayNewBadge);
        assertEquals("N", tab.newBadgeText);
        tab.setDisplayNewBadge("N", false);
        assertFalse(tab.displayNewBadge);
    }

    @Test
    public void theDialogsButtons() {
        main.showConfirmDialog("Saved.");
        CustomAlertDialog dialog = (CustomAlertDialog) main.activeDialog;
        assertEquals("Saved.", dialog.messageView.getText().toString());
        dialog.rightButton.performClick();
        assertFalse(dialog.isShowing());

        main.showConfirmDialog("Send?", "OK", "Cancel", (d, which) -> { }, (d, which) -> { });
        dialog = (CustomAlertDialog) main.activeDialog;
        try {
            dialog.rightButton.performClick();
            fail("the answer went on");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "CustomAlertDialogRightButtonListener.java", 29);
        }
    }
}
