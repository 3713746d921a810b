/*
 * Maps each EventMessageType ordinal to a small case number for a switch:
 * LISTNEEDREFREASH_CheckTaskOutline maps to 1 and DATA_REFRESH to 2. Every other constant stays at
 * 0.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessageType;

/**
 * EventMessageType 的 switch 映射
 */
@SuppressWarnings("unused")
public class EventTypeSwitchMap9 {
    public static final int[] SWITCH_MAP_EVENT_MESSAGE_TYPE = new int[EventMessageType.values().length];

    static {
        // NoSuchFieldError is raised when the named constant is absent from the enum at run time.
        // Catching it leaves that slot at 0 instead of failing class loading.
        try {
            SWITCH_MAP_EVENT_MESSAGE_TYPE[EventMessageType.LISTNEEDREFREASH_CheckTaskOutline.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_EVENT_MESSAGE_TYPE[EventMessageType.DATA_REFRESH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
