package com.solnoren.starpush.view.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.solnoren.starpush.R;

import java.lang.reflect.InvocationTargetException;

/**
 * 메모 다이얼로그: 푸시 메시지의 메모를 저장하는 다이얼로그(저장, 닫기)와 저장된 메모를 고치거나 지우는
 * 다이얼로그(변경, 삭제, 닫기). 입력한 메모는 다이얼로그가 들고 있고, 버튼은 각자의 리스너에게 다이얼로그를 넘긴다.
 */
public class PopupMemoDialog extends Dialog {
    public Context context = null;

    // 다이얼로그
    public Dialog dialog = null;
    public View contentView = null;

    /** 메모 변경 다이얼로그이면 true */
    public boolean changeMode = false;
    /** 저장 다이얼로그에 입력한 메모 */
    public String memo;
    /** 변경 다이얼로그에 입력한 메모 (처음에는 고칠 메모) */
    public String inputText;

    /** 저장 */
    public OnClickListener primaryListener;
    /** 닫기 */
    public OnClickListener secondaryListener;
    /** 삭제 */
    public OnClickListener tertiaryListener;
    /** 변경 */
    public OnClickListener callback;

    public PopupMemoDialog(Context context) {
        super(context);
        this.context = context;
        this.dialog = this;
    }

    /**
     * 메모 저장 다이얼로그 생성
     */
    public static PopupMemoDialog create(Context ctx, OnClickListener saveListener, OnClickListener closeListener) {
        PopupMemoDialog dialog = new PopupMemoDialog(ctx);
        dialog.primaryListener = saveListener;
        dialog.secondaryListener = closeListener;
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 메모 변경 다이얼로그 생성
     */
    public static PopupMemoDialog createChange(Context ctx, String memo, OnClickListener changeListener,
            OnClickListener deleteListener, OnClickListener closeListener) {
        PopupMemoDialog dialog = new PopupMemoDialog(ctx);
        dialog.changeMode = true;
        dialog.inputText = memo;
        dialog.callback = changeListener;
        dialog.tertiaryListener = deleteListener;
        dialog.secondaryListener = closeListener;
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog getDialog(PopupMemoDialog memoDialog) {
        return memoDialog.dialog;
    }

    public static Context getContext(PopupMemoDialog memoDialog) {
        return memoDialog.context;
    }

    public static String getMemo(PopupMemoDialog memoDialog) {
        return memoDialog.memo;
    }

    public static void setMemo(PopupMemoDialog memoDialog, String memo) {
        memoDialog.memo = memo;
    }

    public static String getInputText(PopupMemoDialog memoDialog) {
        return memoDialog.inputText;
    }

    public static void setInputText(PopupMemoDialog memoDialog, String inputText) {
        memoDialog.inputText = inputText;
    }

    /**
     * Content view 생성
     */
    private View buildContentView() {
        View view = LayoutInflater.from(context)
                .inflate(changeMode ? R.layout.popup_memo_change_layout : R.layout.popup_memo_layout, null);
        EditText memoEdit = view.findViewById(R.id.edit_memo);
        if (changeMode) {
            memoEdit.setText(inputText);
            memoEdit.addTextChangedListener(new PopupMemoDialogChangeMemoWatcher(this, memoEdit));
            memoEdit.setOnTouchListener(new PopupMemoDialogChangeClearTouchListener(this, memoEdit));
            view.findViewById(R.id.btn_close).setOnClickListener(new PopupMemoDialogChangeCloseClickListener(this));
            view.findViewById(R.id.btn_delete).setOnClickListener(new PopupMemoDialogDeleteClickListener(this));
            view.findViewById(R.id.btn_change).setOnClickListener(new PopupMemoDialogChangeClickListener(this));
        } else {
            memoEdit.addTextChangedListener(new PopupMemoDialogMemoWatcher(this, memoEdit));
            memoEdit.setOnTouchListener(new PopupMemoDialogClearTouchListener(this, memoEdit));
            view.findViewById(R.id.btn_save).setOnClickListener(new PopupMemoDialogSaveClickListener(this));
            view.findViewById(R.id.btn_close).setOnClickListener(new PopupMemoDialogCloseClickListener(this));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.contentView = buildContentView();
        setContentView(this.contentView);
    }

    /**
     * 다이얼로그 버튼 리스너
     */
    public interface OnClickListener {

        void onAction(DialogInterface dialog) throws
                ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }
}
