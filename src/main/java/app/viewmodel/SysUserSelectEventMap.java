/*
 * Builds a lookup table that maps the ordinal of SYSUSERSELECTSIGNAL to case 1 and leaves every
 * other EventMessageType at 0.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessageType;

public class SysUserSelectEventMap {
    public static final int[] $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType = new int[EventMessageType.values().length];

    static {
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.SYSUSERSELECTSIGNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
