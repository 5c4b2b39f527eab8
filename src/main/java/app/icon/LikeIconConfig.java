/*
 * Mutable holder that pairs the drawable resources for a like icon's on and off states with the
 * IconType they apply to; values go in through the constructor or setters and are read back
 * unchanged.
 */
package app.icon;

import androidx.annotation.DrawableRes;

import com.lanneto.focoShort.wigets.like.IconType;

public class LikeIconConfig {
    public @DrawableRes
    int onIconResourceId;
    public @DrawableRes int offIconResourceId;
    public IconType iconType;

    public LikeIconConfig(@DrawableRes int onIconResourceId, @DrawableRes int offIconResourceId, IconType iconType) {
        this.onIconResourceId = onIconResourceId;
        this.offIconResourceId = offIconResourceId;
        this.iconType = iconType;
    }


    public IconType getIconType(){
        return this.iconType;
    }
    public int getOffIconResourceId() {
        return offIconResourceId;
    }
    public int getOnIconResourceId() {
        return onIconResourceId;
    }

    public void setIconType(IconType iconType) {
        this.iconType = iconType;
    }

    public void setOffIconResourceId(@DrawableRes int offIconResourceId) {
        this.offIconResourceId = offIconResourceId;
    }

    public void setOnIconResourceId(@DrawableRes int onIconResourceId) {
        this.onIconResourceId = onIconResourceId;
    }

}
