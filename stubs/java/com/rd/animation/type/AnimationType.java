// Stand-in for PageIndicatorView (com.rd): the indicator's animation types the code names.
package com.rd.animation.type;

public enum AnimationType {
    NONE, SCALE, FILL, SCALE_DOWN
}
