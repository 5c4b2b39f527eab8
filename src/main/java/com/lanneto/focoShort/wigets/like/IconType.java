/*
 * Kind of like icon a LikeIconConfig is for.
 */
package com.lanneto.focoShort.wigets.like;

public enum IconType {
    Heart,
    Thumb,
    Star
}
