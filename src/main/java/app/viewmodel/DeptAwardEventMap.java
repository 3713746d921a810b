/*
 * Builds a lookup table from EventMessageType ordinals to case numbers: 1 for DEPTSELECT, 2 for
 * AwardSet and 3 for AwardNOSet, while every other type keeps 0. Each entry is set in its own try,
 * so a constant missing at run time leaves only its own slot at 0.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessageType;

public class DeptAwardEventMap {
    public static final int[] $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType = new int[EventMessageType.values().length];

    static {
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.DEPTSELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.AwardSet.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tgdz$gkpttj$entity$EventMessageType[EventMessageType.AwardNOSet.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
