/*
 * Confirm dialog built in a chain: build(activity), then the sure button's text, title, message
 * and listener, then showConfirmDialog. The page blurs itself behind it (doDialogBlur) and removes
 * the blur in either listener call. Cancel, the back key and the sure button all close it.
 */
package app.alert;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import app.binding.ConfirmDialogBinding;

/**
 * The fields are plain public values that showConfirmDialog reads when it is called. Set them
 * before that call; setting them later does not change a dialog already shown.
 */
public class MessageDialog {
    public Activity activity;
    public String sureBtn;
    public String title;
    public String message;
    public ConfirmEventListener listener;

    public interface ConfirmEventListener {
        void onCancelEvent();

        void onSureEvent();
    }

    /**
     * Only stores the activity. Every setter returns this same instance, so the calls chain.
     */
    public static MessageDialog build(Activity activity) {
        MessageDialog dialog = new MessageDialog();
        dialog.activity = activity;
        return dialog;
    }

    public MessageDialog setSureBtn(String sureBtn) {
        this.sureBtn = sureBtn;
        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setEvent(ConfirmEventListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds and shows a new Dialog on each call and returns it so the caller can close it.
     */
    public Dialog showConfirmDialog() {
        Dialog dialog = new Dialog(activity);
        // Android requires window features to be requested before content is set, so this step
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText(title);
        binding.tvTips.setText(message);
        binding.btnSure.setText(sureBtn);
        binding.btnSure.setOnClickListener(v -> {
            // dismiss, unlike cancel, does not fire the cancel listener, so the sure button leads
            // only to onSureEvent.
            dialog.dismiss();
            if (listener != null) listener.onSureEvent();
        });
        // cancel goes through the OnCancelListener below, the same path the back key takes, so
        // both end in onCancelEvent.
        binding.btnCancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancelEvent();
        });
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show. The width is
            // the full screen and the height wraps the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
