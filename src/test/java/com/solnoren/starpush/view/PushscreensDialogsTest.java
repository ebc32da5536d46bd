package com.solnoren.starpush.view;

import static com.solnoren.starpush.view.PushscreensHost.assertStep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.solnoren.starpush.R;
import com.solnoren.starpush.view.customDialog.PopupMemoDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 2: the memo and share dialogs that a page opens through its screen (CommonActivity). */
@RunWith(RobolectricTestRunner.class)
public class PushscreensDialogsTest {
    private PushMsgActivity screen;
    private final List<String> heard = new ArrayList<String>();
    private DialogInterface heardDialog;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(PushMsgActivity.class).create().start().get();
    }

    private PopupMemoDialog.OnClickListener listener(final String name) {
        return new PopupMemoDialog.OnClickListener() {
            @Override
            public void onAction(DialogInterface dialog) {
                heard.add(name);
                heardDialog = dialog;
            }
        };
    }

    @Test
    public void memoDialogHandsItselfToTheButtonsListenersAndTheShareDialogStops() {
        screen.showMemoSaveDialog(listener("save"), listener("close"));
        PopupMemoDialog dialog = screen.memoDialog;
        assertTrue(dialog.isShowing());
        dialog.contentView.findViewById(R.id.btn_save).performClick();
        dialog.contentView.findViewById(R.id.btn_close).performClick();
        assertEquals("[save, close]", heard.toString());
        assertSame(dialog, heardDialog);
        // typing a memo: the memo's watcher stops at its hidden method name before it keeps the text
        assertStep("PopupMemoDialogMemoWatcher.java", 37,
                () -> ((EditText) dialog.contentView.findViewById(R.id.edit_memo)).setText("rent"));
        assertNull(screen.getMemoMsg());

        assertStep("PopupShareDialog.java", 191, () -> screen.showShareDialog("Share this", d -> { }, d -> { }));
    }

    @Test
    public void changeDialogShowsTheSavedMemoAndSendsChangeDeleteAndCloseApart() {
        screen.showMemoChangeDialog("rent", listener("change"), listener("delete"), listener("close"));
        PopupMemoDialog dialog = screen.memoDialog;
        assertEquals("rent", ((EditText) dialog.contentView.findViewById(R.id.edit_memo)).getText().toString());
        assertEquals("rent", screen.getMemoMsg());
        dialog.contentView.findViewById(R.id.btn_delete).performClick();
        dialog.contentView.findViewById(R.id.btn_change).performClick();
        dialog.contentView.findViewById(R.id.btn_close).performClick();
        assertEquals("[delete, change, close]", heard.toString());
    }

    @Test
    public void aButtonWithoutListenerClosesTheDialogThroughAHiddenMethodName() {
        screen.showMemoSaveDialog(null, null);
        PopupMemoDialog dialog = screen.memoDialog;
        assertStep("PopupMemoDialogCloseClickListener.java", 23, () -> dialog.contentView.findViewById(R.id.btn_close).performClick());
        assertTrue(dialog.isShowing());
    }
}
