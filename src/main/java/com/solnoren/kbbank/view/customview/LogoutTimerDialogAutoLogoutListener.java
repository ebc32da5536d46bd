/*
 * Handles a click on the logout-timer dialog. It first calls, through reflection, a method on the
 * clicked dialog whose name is decoded at run time. It then asks the CommonActivity behind the
 * stored LogoutTimerDialog to run its auto-logout. Any failure is thrown on unchanged.
 */
package com.solnoren.kbbank.view.customview;

import android.content.DialogInterface;

import com.solnoren.kbbank.base.activity.CommonActivity;

import unnamed.StringDecoder;

/**
 * packageName    : com.solnoren.kbbank.view.customview
 * fileName       : LogoutTimerDialogAutoLogoutListener
 * 다이얼로그 클릭 시 자동 로그아웃을 처리하는 리스너
 */
public class LogoutTimerDialogAutoLogoutListener implements DialogInterface.OnClickListener {
    public final LogoutTimerDialog dialog;

    public LogoutTimerDialogAutoLogoutListener(LogoutTimerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The parameter named dialog hides the field, so the reflective call goes to the
            // clicked DialogInterface and the context lookup below goes to the stored
            // LogoutTimerDialog; the cast needs that context to be a CommonActivity.
            dialog.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -868929036, 190260231, 649040773, 949383634),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(446166037, -696583746, 1430160270, new byte[]{52}, 833678667)) > 1 ? 1 : 0])
                    .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(446166037, -696583746, 1430160270, new byte[]{52}, 833678667)) <= 1 ? 0 : 1]);
            ((CommonActivity)(LogoutTimerDialog.getDialogContext(this.dialog))).processAutoLogout();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...) to end the path.
        throw (T) thrown;
    }
}
