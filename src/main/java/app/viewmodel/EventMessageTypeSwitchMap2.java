/*
 * Holds a lookup table from EventMessageType ordinals to small case numbers, filled once when the
 * class is initialized.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessageType;

public class EventMessageTypeSwitchMap2 {
    /**
     * Sized to the enum's constant count; DEPTSELECT maps to 1 and so on through DICSELECTSIGMUTIL
     * at 5, and every other constant stays 0.
     */
    public static final int[] $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType = new int[EventMessageType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time skips
        // only its own entry instead of failing class initialization.
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.DEPTSELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.SYSUSERSELECTSIGNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.DATESELECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.TREESELECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.DICSELECTSIGMUTIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
