package com.solnoren.starpush.view;

import static com.solnoren.starpush.view.PushscreensHost.assertStep;
import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.solnoren.starpush.view.quickMenu.QuickMenuController;
import com.solnoren.starpush.view.quickMenu.QuickMenuItem;
import com.solnoren.starpush.view.totalmenu.PushMainMenuAccountFragment;
import com.solnoren.starpush.view.totalmenu.PushMainMenuNAccountFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs 3, 4 and 5: the tutorial, the notification settings, the total menus and the quick menu of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushscreensSettingsAndMenusTest {
    private static final int CONTAINER = 0x0f0f0f01;
    private PushMsgActivity screen;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(PushMsgActivity.class).create().start().get();
        FrameLayout container = new FrameLayout(screen);
        container.setId(CONTAINER);
        screen.setContentView(container);
    }

    private void show(Fragment fragment) {
        screen.getSupportFragmentManager().beginTransaction().add(CONTAINER, fragment).commitNow();
    }

    @Test
    public void tutorialStopsChoosingItsLayout() {
        assertStep("TutorialActivity.java", 63, () -> Robolectric.buildActivity(TutorialActivity.class).setup());
    }

    @Test
    public void notificationSettingsForBothUsersStopChoosingTheirLayouts() {
        assertStep("NotificationSettingFragment.java", 306, () -> show(new NotificationSettingFragment()));
        assertStep("NotificationSettingNAccntFragment.java", 52, () -> show(new NotificationSettingNAccntFragment()));
    }

    @Test
    public void totalMenusForBothUsersStopChoosingTheirLayouts() {
        assertStep("PushMainMenuAccountFragment.java", 1114, () -> show(new PushMainMenuAccountFragment()));
        assertStep("PushMainMenuNAccountFragment.java", 1867, () -> show(new PushMainMenuNAccountFragment()));
        // the main screen hands them their arguments first
        assertStep("PushMainMenuAccountFragment.java", 1503, () -> new PushMainMenuAccountFragment().applyArguments(new android.os.Bundle()));
        assertStep("PushMainMenuNAccountFragment.java", 1026, () -> new PushMainMenuNAccountFragment().applyArguments(new android.os.Bundle()));
    }

    @Test
    public void accountMenuRecentLoginDateSetterTakesNoDateWithoutThrowingOnNull() {
        // a user with no previous login: past the null, the setter stops at its first hidden string
        assertStep("PushMainMenuAccountFragment.java", 1184, () -> new PushMainMenuAccountFragment().setRecentLoginDate(null));
    }

    @Test
    public void accountMenuNoticeSetterTakesNoFlagWithoutThrowingOnNull() {
        assertStep("PushMainMenuAccountFragment.java", 1145, () -> new PushMainMenuAccountFragment().setNewNoticeYN(null));
    }

    @Test
    public void nonAccountMenuNoticeSetterTakesNoCodeWithoutThrowingOnNull() {
        assertStep("PushMainMenuNAccountFragment.java", 1899, () -> new PushMainMenuNAccountFragment().setNewNoticeYN(null));
    }

    @Test
    public void quickMenuBuildsItsItemsHandsTheChosenOneOnAndStopsAnimatingTheOpening() throws Exception {
        final List<String> heard = new ArrayList<String>();
        QuickMenuController controller = QuickMenuController.getInstance();
        controller.setCallback(new QuickMenuController.ICallback() {
            @Override
            public void onOpen() {
                heard.add("open");
            }

            @Override
            public void onClose() {
                heard.add("close");
            }

            @Override
            public void onItemClick(QuickMenuItem item) {
                heard.add(item.getTitle() + ":" + item.getSubtitle() + ":" + item.getBadge() + ":" + item.getLinkUrl());
            }
        });
        FrameLayout container = new FrameLayout(screen);
        controller.loadMenu(screen, container, new JSONObject("{\"items\":["
                + "{\"title\":\"Balance\",\"subtitle\":\"page\",\"badge\":\"MAIN_ACCOUNT\"},"
                + "{\"title\":\"Top\",\"subtitle\":\"script\",\"linkUrl\":\"scrollTo(0)\"}]}"));
        assertEquals(2, controller.items.size());
        assertEquals(2, container.getChildCount());
        controller.items.get(1).getLayout().performClick();
        controller.items.get(0).getButton().performClick();
        assertEquals("[Top:script:null:scrollTo(0), Balance:page:MAIN_ACCOUNT:null]", heard.toString());
        // the open and close button animates the items; the animation's listener stops at a hidden method name
        assertStep("QuickMenuControllerAnimationListener.java", 109, () -> QuickMenuController.getOpenCloseButton(controller).performClick());
    }
}
