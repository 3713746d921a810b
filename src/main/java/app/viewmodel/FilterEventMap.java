/*
 * Builds a lookup table from EventMessageType ordinals to case numbers: 1 for DICSELECTSIGNAL, 2
 * for TOOLSTYPESELECTSIGNAL and 3 for DATESELECT, while every other type keeps 0. Each entry is
 * set in its own try, so a constant missing at run time leaves the other entries filled.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessageType;

public class FilterEventMap {
    public static final int[] $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType = new int[EventMessageType.values().length];

    static {
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.DICSELECTSIGNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.TOOLSTYPESELECTSIGNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.DATESELECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
