/*
 * VIP popup that shows a single poster image and closes when its root view is tapped. getInstance
 * places the poster string in the arguments under KEY_VOD_CODE, and initData reads it back from
 * there. The base class injects dependencies on attach, and blur is signalled on when the data is
 * bound and off in onDestroy.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.DeviceViewModel;

import app.binding.UserVipDialogBinding;
import app.common.util.PosterLoader;
import com.zenvovia.framework.mvvm.util.LiveEventSender;

public class UserVipDialog extends HiltVipDialogBase {


    public static UserVipDialog getInstance(String poster) {
        UserVipDialog userVipDialog = new UserVipDialog();
        Bundle bundle = new Bundle();
        // The poster is stored under the KEY_VOD_CODE key, so initData must read that same key to
        // find it.
        bundle.putString("KEY_VOD_CODE", poster);
        userVipDialog.setArguments(bundle);
        return userVipDialog;
    }

    @Override
    public DeviceViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(DeviceViewModel.class);
    }

    public int getLayoutId() {
        return R.layout.dialog_user_vip;
    }

    public float getWidthRatio() {
        return 0.83f;
    }

    public void initData(@Nullable Bundle bundle) {
        if (getDialog() != null) {
            // Outside taps and the back key's down event are both blocked, so tapping the root is
            // the only way to dismiss.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
                }
            });
        }
        /**
         * bind message content
         */
        if (getArguments() != null) {
            String poster = getArguments().getString("KEY_VOD_CODE");
            PosterLoader.showMainePoster(poster, ((UserVipDialogBinding) getBinding()).ivAvatar, R.mipmap.default_img_avatar);

        }

        ((UserVipDialogBinding) getBinding()).rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserVipDialogBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                dismiss();
            }
        });

        // Signals blur on; the matching 0 is sent from onDestroy.
        LiveEventSender.sendLiveEvent(1, "KEY_BLUR_CHANGE");
    }
    @Override
    public void onDestroy() {
        LiveEventSender.sendLiveEvent(0,"KEY_BLUR_CHANGE");
        super.onDestroy();
    }

}
