package com.ixveria.mxportal.asmaBroadband.constants;

import java.util.HashMap;
import java.util.Map;

public class ApiUrlsConstants {

    /**
     * A new map of the headers that all API calls share; callers add their own.
     */
    public static Map<String, String> urlHeaderMap() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }
}
