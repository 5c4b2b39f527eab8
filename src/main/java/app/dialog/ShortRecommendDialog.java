/*
 * Recommendation dialog that shows the program currently held by the MainPosManager singleton and
 * lets the user jump to it. initData fills the title, description and poster from that shared
 * ProgramInfoBean, then wires three controls. The content area and the sure button both open
 * ShortVideoPlayAct for the program when it has streams, and the close icon only dismisses. Back
 * and outside taps cannot close it. Blur is signalled on in initData and off in onDestroy.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.DeviceViewModel;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;

import app.binding.DialogShowShortRecommendBinding;
import app.common.util.MainPosManager;
import app.common.util.PosterLoader;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.LiveEventSender;

public class ShortRecommendDialog extends ShortRecommendBaseFragment {
    /**
     * Reference taken in initData; the click handlers use this field, so they act on the program
     * that was shown even if the singleton is later given another bean.
     */
    public ProgramInfoBean programInfo;//Gloable Program Info

    @Override
    public DeviceViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_short_recommend;
    }

    @Override
    public float getWidthRatio() {
        return 0.9f;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
                }
            });
        }
        programInfo = MainPosManager.getInstance().getProgramInfoBean();
        // With no program in the singleton, the text and poster keep their layout defaults, and
        // both open actions only dismiss.
        if(programInfo != null){
            programInfo = MainPosManager.getInstance().getProgramInfoBean();
            String poster = programInfo.getPoster();
            String title = programInfo.getTitle();
            String descript = programInfo.getDescription();
            ((DialogShowShortRecommendBinding) getBinding()).tvTitle.setText(title);
            ((DialogShowShortRecommendBinding) getBinding()).tvDesc.setText(descript);
            // Passes default_img_avatar along with the poster string and target view to
            // PosterLoader.
            PosterLoader.showMainePoster(poster,((DialogShowShortRecommendBinding) getBinding()).ivAvatar, R.mipmap.default_img_avatar);
        }

        ((DialogShowShortRecommendBinding) getBinding()).ctContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DialogShowShortRecommendBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                // A program with a streaming count of zero or less is not opened, but the dialog
                // still closes below.
                if(programInfo != null && programInfo.getStreaming_count() > 0){
                    //finish Current Playing Activity
                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    //Jump to Short Video Play Page
                    MainPosManager.getInstance().setProgramInfoBean(programInfo);
                    // Any running ShortVideoPlayAct is finished first and the program is written
                    // back into the singleton, so the new player starts from this program's code
                    // with the source tag Short_Recommend.
                    Intent intent = new Intent(mContext,ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
                    intent.putExtra("KEY_VOD_FROM_SOURCE", "Short_Recommend");
                    startActivity(intent);
                }
                dismiss();
            }
        });
        ((DialogShowShortRecommendBinding) getBinding()).btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DialogShowShortRecommendBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                // Same path as tapping the content area: both controls open the player under the
                // same condition.
                if(programInfo != null && programInfo.getStreaming_count() > 0){
                    //finish Current Playing Activity
                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    //Jump to Short Video Play Page
                    MainPosManager.getInstance().setProgramInfoBean(programInfo);
                    Intent intent = new Intent(mContext,ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
                    intent.putExtra("KEY_VOD_FROM_SOURCE", "Short_Recommend");
                    startActivity(intent);
                }
                dismiss();
            }
        });
        ((DialogShowShortRecommendBinding) getBinding()).ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DialogShowShortRecommendBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                dismiss();
            }
        });

        // Signals blur on; onDestroy sends 0 on the same key.
        LiveEventSender.sendLiveEvent(1, "KEY_BLUR_CHANGE");
    }
    @Override
    public void onDestroy() {
        LiveEventSender.sendLiveEvent(0,"KEY_BLUR_CHANGE");
        super.onDestroy();
    }
}
