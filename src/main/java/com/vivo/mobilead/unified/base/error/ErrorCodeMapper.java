package com.vivo.mobilead.unified.base.error;

public class ErrorCodeMapper {
    /** The native express SDK's error codes to this SDK's; any other code means no ad (402114). */
    public static int fromTTCode(int code) {
        // Example: fromTTCode(-2) is 40216, while an unlisted code such as 999 falls through to
        // 402114.
        switch (code) {
            case -2: // network error
                return 40216;
            case 40006: // unknown slot id
                return 402115;
            case 107: // template render failed
                return 402129;
            default:
                return 402114;
        }
    }
}
