/*
 * The player states that the player views report through onEventPlayerStatus(long); type is the
 * value reported.
 */
package com.zenvovia.framework.mvvm.config;

public enum PlayerStatusEnum {
    LOADING(0),
    START(1),
    PAUSE(2),
    BUFFER_START(3),
    BUFFER_END(4),
    PLAY_FINISH(5),
    PLAY_ERROR(6);

    private final long type;

    PlayerStatusEnum(long type) {
        this.type = type;
    }

    public long getType() {
        return type;
    }
}
