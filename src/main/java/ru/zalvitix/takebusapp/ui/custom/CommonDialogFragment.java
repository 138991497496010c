/*
 * Base dialog fragment. It builds a Dialog without a title, and on start sizes its window to 95%
 * of the screen width with a height that wraps the content. When the back key is released, an
 * optional OnDialogResultListener gets a negative result. Subclasses share the listener through
 * the protected field and report positive results with their own TResult type.
 */
package ru.zalvitix.takebusapp.ui.custom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class CommonDialogFragment<TResult> extends DialogFragment {

    protected OnDialogResultListener<TResult> dialogResultListener;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // For example, on a display 1080 pixels wide the dialog is (int)(1080 × 0.95) = 1026
            // pixels wide.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95F);
            Window window = getDialog().getWindow();
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            window.setAttributes(params);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());

        // Window features must be requested before any content is set, which is why this comes
        // straight after construction.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Fires for both key press and release; the listener is told once, on release.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    OnBackPressed();
                }
                // Returning false leaves the key unconsumed, so the dialog's own back handling
                // still runs after the listener is told.
                return false;
            }
        });

        return dialog;
    }

    /**
     * The parameter is a raw type, so any listener is accepted without a check against TResult.
     */
    public void setOnDialogResultListener(OnDialogResultListener dialogResultListener) {
        this.dialogResultListener = dialogResultListener;
    }

    protected void OnBackPressed() {
        if (dialogResultListener != null) {
            // With no listener set, the back key only goes through the dialog's default handling.
            dialogResultListener.onNegativeResult();
        }
    }

    protected void close() {
        onDismiss(getDialog());
    }

    /**
     * Callback for dialog outcomes: a typed result on the positive path, and no value on the
     * negative path.
     */
    public interface OnDialogResultListener<TResult> {
        void onPositiveResult(TResult result);
        void onNegativeResult();
    }
}
